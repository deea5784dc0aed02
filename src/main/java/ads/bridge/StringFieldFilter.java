package ads.bridge;

// Accepts a field that holds a String (BridgeFunctions' query of an object's strings).
public final class StringFieldFilter implements Filter {
    @Override
    public final boolean matches(Candidate candidate) {
        return candidate.field != null && candidate.value() instanceof String;
    }
}
