/*
 * Calls E1_2.a only while visible is true, passing a W.f_2.d wrapper around a BottomNavBarContent
 * built from content, onDismiss and index.
 */
package app.koma.lambda;

import K.E1_2;

public final class ConditionalBanner implements B4.e_2 {
    public final boolean visible;
    public final F1.A_2 content;
    public final B4.c_2 onDismiss;
    public final int index;

    public ConditionalBanner(boolean visible, F1.A_2 content, B4.c_2 onDismiss, int index) {
        this.visible = visible;
        this.content = content;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.o_2 composer = (O.o_2) composerArg;
        int intValue = (Integer) changedArg;
        n4.q_2 unit = n4.q_2.a;
        if (composer.K(intValue & 1, (intValue & 3) != 2 ? true : false)) {
            if (visible) {
                // Each branch calls S with its own key and the p(false) below follows both, so
                // when visible is false only that S and p pair runs and E1_2.a is not called.
                composer.S(1761618705);
                E1_2.a(null,
                        0L,
                        0L,
                        0.0F,
                        null,
                        W.f_2.d(2044868423, new BottomNavBarContent(content, onDismiss, index), composer),
                        composer,
                        196608);
            } else {
                composer.S(1753371837);
            }
            composer.p(false);
        } else {
            composer.N();
        }
        return unit;
    }
}
