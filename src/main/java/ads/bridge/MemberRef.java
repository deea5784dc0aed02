package ads.bridge;

import java.lang.reflect.Field;

// A candidate of the field scanner (Candidate) as a type matcher (TypeMatcher) reads its member and value: the kind
// the scanner makes.
public final class MemberRef extends ValueCandidate {
    public MemberRef(Field field, Object owner, Object element, Candidate parent) {
        super(field, owner, element, parent);
    }
}
