/*
 * Holds the single process-wide cache that every TypefaceResolver uses.
 */
package font;

public abstract class FontCache {
    public static final m2.c_2 cache = new m2.c_2();
    static {
        new K2.i_2();
    }
}
