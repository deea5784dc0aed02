/*
 * Captures the arguments of a downloaded-chapter row and replays them into
 * BookDetailContentKt.DownloadedChapterItem whenever invoke runs. invoke receives a composer and
 * an Integer, and the stored values keep the order of the constructor's parameters.
 */
package app.reader.chapters;

import app.comic.model.ChapterSummary;

import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity;

public final class DownloadChapterAction implements B4.e_2 {
    /**
     * Holds the ChapterSummary given first; it is passed on as DownloadedChapterItem's first
     * argument.
     */
    public final ChapterSummary bookState;
    public final boolean showSelection;
    public final boolean checked;
    public final DownloadedChapterEntity chapter;
    public final B4.a_2 onSelect;
    public final B4.a_2 onLongPress;

    public DownloadChapterAction(ChapterSummary chapterSummary, boolean showSelection, boolean checked, DownloadedChapterEntity downloadedChapterEntity, B4.a_2 onSelect, B4.a_2 onLongPress, int changed) {

        this.bookState = chapterSummary;
        this.showSelection = showSelection;
        this.checked = checked;
        this.chapter = downloadedChapterEntity;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    /**
     * obj2 must be a non-null Integer, because getClass is called on it, but its value is not
     * passed on. obj is cast to the composer, and n4.q_2.a is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        O.o_2 compose = (O.o_2) obj;
        int y8 = O.b_2.y(1);
        BookDetailContentKt.DownloadedChapterItem(this.bookState, this.showSelection, this.checked, this.chapter, this.onSelect, this.onLongPress, compose, y8);
        return n4.q_2.a;
    }
}
