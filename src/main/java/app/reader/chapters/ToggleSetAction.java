/*
 * Zero-argument action that rewrites a Set held in a Y_2 state using the chapter summary's url;
 * the direction is fixed at construction.
 */
package app.reader.chapters;

import app.comic.model.ChapterSummary;

import java.util.Set;

import O.Y_2;

public final class ToggleSetAction implements B4.a_2 {

    public final boolean enable;
    public final ChapterSummary source;
    public final Y_2 selection;

    public ToggleSetAction(boolean enable, ChapterSummary chapterSummary, Y_2 mutableStateHolder) {

        this.enable = enable;
        this.source = chapterSummary;
        this.selection = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        String str = this.source.url;
        boolean enable = this.enable;
        Y_2 mutableStateHolder = this.selection;
        // enable true picks o4.D_2.W and false picks o4.D_2.X, each given the current Set and the
        // url; the returned Set becomes the new state value.
        mutableStateHolder.setValue(enable ? o4.D_2.W((Set) mutableStateHolder.getValue(), str) : o4.D_2.X((Set) mutableStateHolder.getValue(), str));
        return n4.q_2.a;
    }
}
