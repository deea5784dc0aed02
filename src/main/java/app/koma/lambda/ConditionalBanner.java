/*
 * Draws the navigation bar only while visible is true, passing a composable lambda around a
 * BottomNavBarContent built from content, onDismiss and index.
 */
package app.koma.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalBanner implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final NavDestination content;
    public final Function1 onDismiss;
    public final int index;

    public ConditionalBanner(boolean visible, NavDestination content, Function1 onDismiss, int index) {
        this.visible = visible;
        this.content = content;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        if (LoweredComposeKt.shouldExecute(composer, intValue & 1, (intValue & 3) != 2 ? true : false)) {
            if (visible) {
                // Each branch calls startReplaceGroup with its own key and the endReplaceGroup() below follows both, so
                // when visible is false only that pair runs and the bar is not drawn.
                composer.startReplaceGroup(1761618705);
                BarWrappersKt.navigationBar(
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, 2044868423, true, new BottomNavBarContent(content, onDismiss, index)),
                        composer,
                        0);
            } else {
                composer.startReplaceGroup(1753371837);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
