/*
 * Binds a string key and a DownloadedChapterDao_Impl into a one-argument function; invoke casts
 * its argument to a_2 and passes key, dao and that argument to getByUrlOnConnection for index 0.
 */
package com.prinodor.reader.data.local.db.dao;

import T1.a_2;

public final class DownloadedChapterDaoFunction implements B4.c_2 {
    public final int index;
    public final String key;
    public final DownloadedChapterDao_Impl dao;
    public DownloadedChapterDaoFunction(final String key, final DownloadedChapterDao_Impl dao, final int index) {
        this.index = index;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(final Object p) {
        Object result;
        switch (this.index) {
            case 0:
                result = DownloadedChapterDao_Impl.getByUrlOnConnection(this.key, this.dao, (a_2) p);
                break;
            // Every index other than 0, including negatives, runs observeForComicOnConnection with
            // the same key, dao and argument.
            default:
                result = DownloadedChapterDao_Impl.observeForComicOnConnection(this.key, this.dao, (a_2) p);
                break;
        }
        return result;
    }
}
