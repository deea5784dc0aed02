package ads.bridge;

import java.util.List;

// A request to the SDK (kind tells which). A search of the field scanner (kind 2, FieldScanner): what it looks for
// (a Filter), the call context whose owner lists the names of the fields it reads (all fields without one), and its
// limits. The web client lookup (WebClientFactory) sets them as filter, context and spec; BridgeFunctions' query as
// handler, extra and params. A tracker's request for the views of a target (AdViewTracker.provider): the script
// function that answers (function), the script it runs in (request) and its name.
public final class ScopeRegistry {
    public final int kind;
    public Object filter;
    public Object context;
    public final Object spec;
    public Object handler;
    public Object extra;
    public final Object params;
    public Object function;
    public Object request;
    public Object name;

    public ScopeRegistry(int kind) {
        this.kind = kind;
        this.spec = new ScopeSpec();
        this.params = new QueryParams();
    }

    // The search as its caller set it: under the lookup's names when it set a filter, else under the query's
    public final boolean setAsLookup() {
        return this.filter != null;
    }

    public final Filter searchFilter() {
        return (Filter) (setAsLookup() ? this.filter : this.handler);
    }

    public final List fieldNames() {
        Object source = setAsLookup() ? this.context : this.extra;
        return source instanceof CallContext && ((CallContext) source).owner instanceof List
                ? (List) ((CallContext) source).owner : null;
    }

    public final int maxDepth() {
        return setAsLookup() ? ((ScopeSpec) this.spec).limit : ((QueryParams) this.params).mode;
    }

    public final List deepTypes() {
        return setAsLookup() ? ((ScopeSpec) this.spec).entries : ((QueryParams) this.params).targets;
    }

    public final int superclassLevels() {
        return setAsLookup() ? ((ScopeSpec) this.spec).index : ((QueryParams) this.params).depth;
    }

    public final int matchFromDepth() {
        return setAsLookup() ? 0 : ((QueryParams) this.params).startIndex;
    }

    public final int itemsFromDepth() {
        return setAsLookup() ? 0 : ((QueryParams) this.params).endIndex;
    }

    public final int weakReferencesFromDepth() {
        return setAsLookup() ? 0 : ((QueryParams) this.params).limit;
    }
}
