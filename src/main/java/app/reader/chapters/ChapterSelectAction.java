/*
 * Zero-argument action that forwards a chapter summary's url, together with a ComicDetail, to a
 * two-argument invoker.
 */
package app.reader.chapters;

import app.comic.model.ChapterSummary;
import app.comic.model.ComicDetail;

public final class ChapterSelectAction implements B4.a_2 {
    public final ChapterSummary state;
    public final ComicDetail target;
    public final B4.e_2 invoker;
    public ChapterSelectAction(B4.e_2 consumer2, ChapterSummary chapterSummary, ComicDetail comicDetail) {

        this.invoker = consumer2;
        this.state = chapterSummary;
        this.target = comicDetail;
    }

    @Override
    public final Object invoke() {
        String str = this.state.url;
        ComicDetail comicDetail = this.target;

        // The url is read from the summary each time invoke runs, and the invoker's return value
        // is discarded.
        this.invoker.invoke(str, comicDetail);

        return n4.q_2.a;
    }
}
