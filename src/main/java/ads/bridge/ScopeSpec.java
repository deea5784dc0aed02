package ads.bridge;

import java.util.List;

// The limits of a search of the field scanner as the web client lookup sets them (ScopeRegistry.spec): how many
// superclasses' fields it reads (index, -1 for all), the class name prefixes of the objects it reads the fields of
// (entries), how deep it goes (limit), and the kinds of filter and field source it is made with.
public final class ScopeSpec {
    public int index;
    public List entries;
    public int limit;
    public Class filterType;
    public Class contextType;
}
