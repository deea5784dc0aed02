package ads.bridge;

import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;

import java.util.HashMap;

// The bridge to the myTarget SDK that MyTargetNetworkAdapter hands out: named by the SDK's version, it finds the
// SDK's class; no function of the script reads myTarget.
public final class MyTargetReflectiveBridge extends AdapterBase {
    public MyTargetReflectiveBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return MyTargetVersion.VERSION;
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, MyTargetManager.class);
    }

    @Override
    public final HashMap createMethodMap() {
        return new HashMap();
    }
}
