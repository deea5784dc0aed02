package ads.bridge;

import java.util.ArrayList;

// The root view registry (ListenerRegistry) under the name the view tracking gives it, with its listeners as
// viewListeners.
public final class Environment extends ListenerRegistry {
    public static final Environment INSTANCE = new Environment();
    public final ArrayList viewListeners = this.listeners;
}
