/*
 * Draws one tab icon: when changedArg passes the shouldExecute check it shows either a badged icon
 * for the library route or a plain icon with its label, and otherwise skips to the group end.
 */
package app.koma.lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LibraryBody implements Function2<Object, Object, Object> {
    public final TopLevelTab level;
    public final int state;

    public LibraryBody(TopLevelTab topLevelTab, int count) {
        this.level = topLevelTab;
        this.state = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        if (LoweredComposeKt.shouldExecute(c, intValue & 1, (intValue & 3) != 2 ? true : false)) {
            TopLevelTab level = this.level;
            int count;
            // The library tab shows a badge while its count is positive
            if (level.getRoute().equals("library") && (count = state) > 0) {
                c.startReplaceGroup(1330243626);
                BarWrappersKt.badgedTabIcon(level, count, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1330896145);
                BarWrappersKt.tabIcon(level, c, 0);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return unit;
    }
}
