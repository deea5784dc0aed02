package ads.bridge;

// The SDK's own web view client (GuardedWebViewClient): a web view whose client is one already reports to the SDK.
public interface DefaultClient {
}
