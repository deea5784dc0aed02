/*
 * Captures the nine arguments of BookDetailScreen, including an AdManager held in label and a
 * NavOptionsBuilder held in chapter. It replays them in constructor order whenever invoke runs
 * with a composer.
 */
package app.reader.chapters;

import app.ads.AdManager;

public final class ChapterDownloadAction2 implements B4.e_2 {
    public final String bookId;
    public final String bookTitle;
    public final String coverUrl;
    public final NavOptionsBuilder chapter;
    public final boolean isFavorite;

    public final AdManager label;
    public final B4.a_2 onClick;
    public final B4.c_2 onLongClick;
    public final B4.e_2 content;
    public ChapterDownloadAction2(String str, String str2, String str3, NavOptionsBuilder navOptionsBuilder, boolean isFavorite, AdManager adManager, B4.a_2 actionThunk, B4.c_2 booleanAction, B4.e_2 consumer2, int changed) {

        this.bookId = str;
        this.bookTitle = str2;
        this.coverUrl = str3;
        this.chapter = navOptionsBuilder;
        this.isFavorite = isFavorite;
        this.label = adManager;
        this.onClick = actionThunk;
        this.onLongClick = booleanAction;
        this.content = consumer2;

    }

    /**
     * obj2 must be a non-null Integer, since getClass is called on it, but its value is unused.
     * The composer cast from obj goes in after the nine stored values, followed by O.b_2.y(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        O.o_2 compose = (O.o_2) obj;
        int y8 = O.b_2.y(1);
        BookDetailContentKt.BookDetailScreen(this.bookId, this.bookTitle, this.coverUrl, this.chapter, this.isFavorite, this.label, this.onClick, this.onLongClick, this.content, compose, y8);
        return n4.q_2.a;
    }
}
