package ads.bridge;

import java.util.ArrayList;

// A native function the script calls: its arguments and the call's context in, its value out. Some are written
// under the name apply; a function implements one of the two names, and each name calls the other.
public interface ResultMapper {
    default Object extract(ArrayList targets, CallContext context) { return apply(targets, context); }

    default Object apply(ArrayList targets, CallContext context) { return extract(targets, context); }
}
