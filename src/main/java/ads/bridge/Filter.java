/*
 * Single-method predicate that decides whether a Candidate adapter object is accepted.
 */
package ads.bridge;

public interface Filter {
    boolean matches(Candidate adapterObject);
}
