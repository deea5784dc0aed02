/*
 * Carries the locals of ChapterDownloadManager.enqueueChapters across suspensions: a response, the
 * current ChapterSummary, an iterator, and the key, url and version strings. On resume it records
 * the result, sets the sign bit of label and calls enqueueChapters with null arguments and itself.
 */
package app.catalog;

import java.util.Iterator;
import app.comic.model.ChapterSummary;

public final class ReleaseParseContinuation extends t4.c_2 {
    public d2.d_2 response;

    public ChapterSummary entry;

    public Iterator iterator;

    public String key;

    public String url;

    public final ChapterDownloadManager owner;

    public Object result;

    public int label;

    public String version;

    public ReleaseParseContinuation(ChapterDownloadManager chapterDownloadManager, t4.c_2 completion) {
        super(completion);
        this.owner = chapterDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueueChapters(null, null, null, this);
    }
}
