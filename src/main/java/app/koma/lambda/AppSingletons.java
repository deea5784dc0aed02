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
        firstSingleton = ComposableLambdaKt.composableLambdaInstance(467759642, false, new CallStatement(0));
        secondSingleton = ComposableLambdaKt.composableLambdaInstance(466143851, false, new CallStatement(1));
    }
}
