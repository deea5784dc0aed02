package ads.bridge;

import java.util.List;

// The limits of a search of the field scanner as BridgeFunctions' query sets them (ScopeRegistry.params): from which
// depth values are matched (startIndex) and the elements of collections, maps and arrays read (endIndex), how many
// superclasses' fields are read (depth, -1 for all), from which depth weak references are followed (limit), the class
// name prefixes of the objects it reads the fields of (targets), how deep it goes (mode), and the kinds of filter and
// field source it is made with (resultType, filter).
public final class QueryParams {
    public int startIndex;
    public int endIndex;
    public int depth;
    public int limit;
    public List targets;
    public int mode;
    public Class resultType;
    public Class filter;
}
