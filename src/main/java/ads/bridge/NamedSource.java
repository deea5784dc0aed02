package ads.bridge;

// A factory and display name for a target class
public abstract class NamedSource {

    public abstract String getSourceName();
    public abstract String getKey();
    public abstract ReflectiveBridge getFactory();
    public abstract Class getTargetClass() throws ClassNotFoundException;
    public String getDisplayName() {
        return this.getKey();
    }
}
