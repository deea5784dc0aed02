package ads.bridge;

// The SDK's service singleton as its callers reach the field scanner through it (secondary).
public final class ServiceLocator {
    public static ServiceLocator instance;
    public final FieldScanner secondary = new FieldScanner();

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
