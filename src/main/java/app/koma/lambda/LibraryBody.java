/*
 * Draws one tab icon: when changedArg passes the c.K check it shows either a badged icon for the
 * library route or a plain icon with its label, and otherwise calls c.N.
 */
package app.koma.lambda;

import K.M0_2;

public final class LibraryBody implements B4.e_2 {
    public final TopLevelTab level;
    public final int state;

    public LibraryBody(TopLevelTab topLevelTab, int i) {
        this.level = topLevelTab;
        this.state = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.o_2 c = (O.o_2) composerArg;
        int intValue = (Integer) changedArg;
        n4.q_2 unit = n4.q_2.a;
        if (c.K(intValue & 1, (intValue & 3) != 2 ? true : false)) {
            TopLevelTab level = this.level;
            int i;
            // The library tab shows a badge while its count is positive
            if (level.route.equals("library") && (i = state) > 0) {
                c.S(1330243626);
                K.D_2.b(W.f_2.d(-1857035784, new TabBadge(i, 0), c), null, W.f_2.d(616172026, new TabIcon(level, 0), c), c, 390);
                c.p(false);
            } else {
                c.S(1330896145);
                M0_2.b(level.icon, level.label, null, 0L, c, 0, 12);
                c.p(false);
            }
        } else {
            c.N();
        }
        return unit;
    }
}
