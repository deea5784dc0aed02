/*
 * One-argument counterpart of ToggleSetAction that updates the same Set state with the chapter url
 * each time it is called.
 */
package app.reader.chapters;

import app.comic.model.ChapterSummary;

import java.util.Set;

import O.Y_2;

public final class ToggleSetCallback implements B4.c_2 {
    public final boolean enable;
    public final ChapterSummary source;
    public final Y_2 selection;
    public ToggleSetCallback(boolean enable, ChapterSummary bookState, Y_2 mutableStateHolder) {

        this.enable = enable;
        this.source = bookState;
        this.selection = mutableStateHolder;

    }

    /**
     * The Boolean argument is only null-checked. The enable value fixed in the constructor alone
     * chooses o4.D_2.W or o4.D_2.X, so true and false arguments act alike.
     */
    @Override
    public final Object invoke(Object obj) {

        ((Boolean) obj).getClass();

        String str;

        str = this.source.url;
        boolean enable = this.enable;
        Y_2 mutableStateHolder = this.selection;

        mutableStateHolder.setValue(enable ? o4.D_2.W((Set) mutableStateHolder.getValue(), str) : o4.D_2.X((Set) mutableStateHolder.getValue(), str));

        return n4.q_2.a;
    }
}
