/*
 * Describes one of six ad-provider variants chosen by kind: kinds 0 to 4 have their own cases, and
 * any other value falls to default. For each kind it supplies a source name, a target class, a key
 * and a fresh adapter. Kind 0 yields to kind 1: when ClassAvailability reports the kind-1 spec as
 * available, getSourceName returns null for kind 0 and getTargetClass throws
 * ClassNotFoundException.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class NetworkSpec extends AdProvider {
    /**
     * Chooses the branch in every switch below; it is fixed at construction.
     */
    public final int kind;

    public NetworkSpec(int i) {
        this.kind = i;
    }

    @Override
    public String getSourceName() {
        switch (this.kind) {
            case 0:
                // A fresh NetworkSpec(1) lets ClassAvailability test the UnityServices variant.
                // When that test succeeds, kind 0 reports no source.
                if (ClassAvailability.isAvailable(new NetworkSpec(1))) {
                    return null;
                }
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public Class getTargetClass() throws ClassNotFoundException {
        switch (this.kind) {
            case 0:
                if (ClassAvailability.isAvailable(new NetworkSpec(1))) {
                    throw new ClassNotFoundException();
                }
                return AdUnitActivity.class;
            case 1:
                return UnityServices.class;
            // Kinds 2, 3, 4 and default all return IronSourceAdQuality; they differ only in name,
            // key and adapter.
            case 2:
                return IronSourceAdQuality.class;
            case 3:
                return IronSourceAdQuality.class;
            case 4:
                return IronSourceAdQuality.class;
            default:
                return IronSourceAdQuality.class;
        }
    }

    @Override
    public String getKey() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public AdapterBase getFactory() {
        // Each call builds a new adapter. The type depends on kind: UnityAdapter, ServiceAdapter,
        // NullAdapter, NoOpAdConfig or DefaultSession, and EmptyFormatter for any other value.
        switch (this.kind) {
            case 0:
                return new UnityAdapter(StringFog.decrypt("", ""));
            case 1:
                return new ServiceAdapter(StringFog.decrypt("", ""));
            case 2:
                return new NullAdapter(StringFog.decrypt("", ""));
            case 3:
                return new NoOpAdConfig(StringFog.decrypt("", ""));
            case 4:
                return new DefaultSession(StringFog.decrypt("", ""));
            default:
                return new EmptyFormatter(StringFog.decrypt("", ""));
        }
    }
}
