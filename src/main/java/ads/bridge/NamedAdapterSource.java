/*
 * Interface pairing a name with the ResultSnapshot that stands as its adapter.
 */
package ads.bridge;

public interface NamedAdapterSource {
    ResultSnapshot getAdapter();

    String getName();
}
