/*
 * Its mode picks one of three actions on a ReflectiveBridge: load a class by name, report whether
 * the bridge's name is set, or set that name.
 */
package ads.bridge;

import java.util.ArrayList;

public final class FieldAccessor implements AdValueExtractor {
    public final int mode;
    public final ReflectiveBridge target;

    public FieldAccessor(ReflectiveBridge reflectiveBridge, int value) {
        this.mode = value;
        this.target = reflectiveBridge;
    }

    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        switch (this.mode) {
            case 0:
                String className = (String) args.get(0);
                // The false flag is passed to loadClass unchanged.
                return this.target.loadClass(className, false);
            case 1:
                return this.target.name != null;
            // Any mode other than 0 or 1 stores the first argument as the bridge name and returns
            // it.
            default:
                String name = (String) BridgeHandler.getTypedArg(args, 0, String.class);
                this.target.name = name;
                return name;
        }
    }

}
