/*
 * Builds two shared composable lambdas once, at class load, from CallStatement 0 and CallStatement
 * 1; ReaderLambda and ContentLambda reuse them.
 */
package app.koma.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppSingletons {
    public static final ComposableLambda firstSingleton;

    public static final ComposableLambda secondSingleton;

    static {
        CallStatement s1 = new CallStatement(0);
        firstSingleton = ComposableLambdaKt.composableLambdaInstance(467759642, false, s1);
        CallStatement s2 = new CallStatement(1);
        secondSingleton = ComposableLambdaKt.composableLambdaInstance(466143851, false, s2);
    }
}
