/*
 * Builds two shared W.e_2 values once, at class load, from CallStatement 0 and CallStatement 1;
 * ReaderLambda and ContentLambda reuse them.
 */
package app.koma.lambda;

public abstract class AppSingletons {
    public static final W.e_2 firstSingleton;

    public static final W.e_2 secondSingleton;

    static {
        CallStatement s1 = new CallStatement(0);
        firstSingleton = new W.e_2(467759642, s1, false);
        CallStatement s2 = new CallStatement(1);
        secondSingleton = new W.e_2(466143851, s2, false);
    }
}
