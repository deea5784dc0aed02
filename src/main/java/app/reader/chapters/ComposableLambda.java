/*
 * Two-argument slot that hands its thunk to Y1_2.g with a content lambda chosen by kind:
 * chapterListPlaceholderLambda for kind 0, and SearchScreens.slotA for any other kind.
 */
package app.reader.chapters;

import app.comic.actions.SearchScreens;

import K.Y1_2;

public final class ComposableLambda implements B4.e_2 {
    public final B4.a_2 action;

    public final int kind;

    public ComposableLambda(int kind, B4.a_2 actionThunk) {
        this.kind = kind;
        this.action = actionThunk;

    }






    @Override
    public final Object invoke(Object obj, Object obj2) {

        n4.q_2 unit;

        W.e_2 _slot;
        switch(this.kind) {

            case 0:

                // This is the same test as in ComposeSectionLambda: with obj2 equal to 2, (2 & 3)
                // != 2 is false, and if K then returns false, N() is called and Y1_2.g is skipped.
                // Both kinds return n4.q_2.a.
                if(((O.o_2) obj).K(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {

                    Y1_2.g(this.action, null, false, null, BookDetailContentKt.chapterListPlaceholderLambda, (O.o_2) obj, 196608, 30);
                } else {
                    ((O.o_2) obj).N();
                }
                unit = n4.q_2.a;
                break;

            default:

                if(((O.o_2) obj).K(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {


                    _slot = SearchScreens.slotA;
                    Y1_2.g(this.action, null, false, null, _slot, (O.o_2) obj, 196608, 30);

                } else {
                    ((O.o_2) obj).N();
                }
                unit = n4.q_2.a;

                break;
        }
        return unit;
    }
}
