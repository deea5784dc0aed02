package ads.bridge;

// The SDK's remote config holder (ConfigHolder) under the name the SDK's start reads its one instance by
// (ConfigStore.getInstance).
public abstract class ConfigStore extends ConfigHolder {
}
