package ads.bridge;

// A provider of a network's bridge: another name for NamedSource, which the network providers extend.
public abstract class AdProvider extends NamedSource {
}
