package ads.bridge;

import java.util.HashMap;

// The scope of a scenario's parameters (AdScenario): a script scope under the name the scenarios give it.
public final class ParamScope extends ExecutionContext {
    public ParamScope(HashMap entries, ExecutionContext parent, boolean functionScope) {
        super(entries, parent, functionScope);
    }
}
