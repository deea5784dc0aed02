package ads.bridge;

import java.util.HashMap;
import java.util.HashSet;

// A scope of a running script: its variables (vars, also named entries), the scope around it, and the top scope (root, also named scope) where
// a script's functions run. pending holds the statements of this scope that took their second branch (else, catch).
public class ExecutionContext {
    public final HashMap vars;
    public final HashMap entries;
    public final ExecutionContext parent;
    public final boolean functionScope;
    public final ExecutionContext root;
    public final ExecutionContext scope;
    public final HashSet pending = new HashSet();

    public ExecutionContext(HashMap vars, ExecutionContext parent, boolean functionScope) {
        this.vars = vars != null ? vars : new HashMap();
        this.entries = this.vars;
        this.parent = parent;
        this.functionScope = functionScope;
        this.root = parent == null ? this : parent.root;
        this.scope = this.root;
    }

    // The nearest scope that declares the name, or null
    public final ExecutionContext find(String name) {
        for (ExecutionContext context = this; context != null; context = context.parent) {
            if (context.vars.containsKey(name)) {
                return context;
            }
        }
        return null;
    }

    public final boolean has(String name) {
        return find(name) != null;
    }

    public final Object lookup(String name) {
        ExecutionContext context = find(name);
        return context == null ? null : context.vars.get(name);
    }

    // Sets the variable where it is declared; a name declared nowhere becomes a variable of the top scope
    public final void assign(Object value, String name) {
        ExecutionContext context = find(name);
        (context == null ? this.root : context).vars.put(name, value);
    }
}
