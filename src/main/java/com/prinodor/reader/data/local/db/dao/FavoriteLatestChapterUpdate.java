/*
 * Captures a comic id and its new latest-chapter title, URL and time, then on invoke passes them
 * with the argument cast to a_2 to FavoriteDao_Impl.runUpdateLatestChapter.
 */
package com.prinodor.reader.data.local.db.dao;

import T1.a_2;

public final class FavoriteLatestChapterUpdate implements B4.c_2 {
    public final String comicId;
    public final String latestChapterTitle;
    public final long latestChapterTime;
    public final String latestChapterUrl;
    public FavoriteLatestChapterUpdate(final String comicId, final String latestChapterTitle, final String latestChapterUrl, final long latestChapterTime) {
        this.comicId = comicId;
        this.latestChapterTitle = latestChapterTitle;
        this.latestChapterTime = latestChapterTime;
        this.latestChapterUrl = latestChapterUrl;
    }

    @Override
    public final Object invoke(final Object p) {
        // The helper takes the time before the URL, unlike the constructor, so the order here must
        // match its parameters.
        return FavoriteDao_Impl.runUpdateLatestChapter(this.comicId, this.latestChapterTitle, this.latestChapterTime, this.latestChapterUrl, (a_2) p);
    }
}
