package ads.bridge;

import java.lang.reflect.Field;

// A value the field scanner (FieldScanner) reached: read from a field of an object (field, also named member) or an
// element of a collection, map or array (element), and the candidate it was reached through (parent).
public class Candidate {
    public final Field field;
    public final Field member;
    public final Object owner;
    public final Object element;
    public final Candidate parent;

    public Candidate(Field field, Object owner, Object element, Candidate parent) {
        this.field = field;
        this.member = field;
        this.owner = owner;
        this.element = element;
        this.parent = parent;
    }

    public final Object value() {
        if (this.field == null) {
            return this.element;
        }
        try {
            this.field.setAccessible(true);
            return this.field.get(this.owner);
        } catch (IllegalAccessException error) {
            throw new IllegalStateException(error);
        }
    }

    public final Object getValue() {
        return value();
    }
}
