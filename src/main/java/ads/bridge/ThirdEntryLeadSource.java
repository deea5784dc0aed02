package ads.bridge;

// A provider of ClassAvailability's registry whose network nothing names (UnnamedNetworkSource).
public final class ThirdEntryLeadSource extends UnnamedNetworkSource {
}
