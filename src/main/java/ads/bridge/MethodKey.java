package ads.bridge;

import java.util.ArrayList;

// The key of a cached reflective method: the class searched (the target, or the target's class), the method name
// and the argument types.
public final class MethodKey {
    public final Class owner;
    public final String name;
    public final ArrayList argTypes;

    public MethodKey(Object target, String name, ArrayList argTypes) {
        this.owner = target instanceof Class ? (Class) target : target.getClass();
        this.name = name;
        this.argTypes = argTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey other = (MethodKey) obj;
        return this.owner == other.owner && this.name.equals(other.name) && this.argTypes.equals(other.argTypes);
    }

    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.argTypes.hashCode();
    }

    @Override
    public final String toString() {
        return this.owner.getName() + "." + this.name + this.argTypes;
    }
}
