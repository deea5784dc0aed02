package ads.bridge;

// The base of the network bridges the providers hand out (getFactory): a ReflectiveBridge named after its network,
// which also says whether it is one of the SDK's own bridges that read no network (isN3Bridge: NullAdapter,
// DefaultSession).
public abstract class AdapterBase extends ReflectiveBridge {
    public AdapterBase(String name) {
        super(name);
    }

    public boolean isN3Bridge() {
        return false;
    }

    // The SDK's own bridges read no network, so nothing makes them wait
    @Override
    public boolean shouldInitImmediately() {
        return isN3Bridge();
    }

    // For a bridge's findClassByName: the one of its network's classes that goes by the name asked for, full or
    // simple (AppOpenAd.AppOpenAdLoadCallback: "AppOpenAdLoadCallback"), or null
    public static Class classNamed(String className, Class... classes) {
        for (Class networkClass : classes) {
            if (networkClass.getName().equals(className) || networkClass.getSimpleName().equals(className)) {
                return networkClass;
            }
        }
        return null;
    }

    // A network's version as its SDK's package declares it (the jar's manifest), where the SDK has no call for it
    public static String packageVersion(Class sdkClass) {
        Package sdkPackage = sdkClass.getPackage();
        return sdkPackage != null ? sdkPackage.getImplementationVersion() : null;
    }
}
