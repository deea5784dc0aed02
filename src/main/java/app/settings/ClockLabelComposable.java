/*
 * Turns the stored int into a label, for example 7 becomes "7 jam", and passes it to g3_2.b.
 */
package app.settings;

import K.g3_2;

import B4.e_2;

import O.o_2;

import n4.q_2;

public final class ClockLabelComposable implements e_2 {
    public final int label;

    public ClockLabelComposable(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Skips drawing when the composer reports nothing to recompose.
        if (composer.K(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // K receives bit 0 of the flags and whether the low two bits differ from 2: flags 3
            // give 1 and true, and flags 2 give 0 and false.
            g3_2.b(this.label + " jam", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        return q_2.a;
    }
}
