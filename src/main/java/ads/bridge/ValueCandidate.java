package ads.bridge;

import java.lang.reflect.Field;

// A candidate of the field scanner (Candidate) as the web client lookup (WebClientFactory) reads its field and value.
public class ValueCandidate extends Candidate {
    public ValueCandidate(Field field, Object owner, Object element, Candidate parent) {
        super(field, owner, element, parent);
    }
}
