/*
 * Captures one ComicSummary and, when invoked, passes its comicId, title, coverUrl and type to the
 * g_2 callback, then returns Unit.
 */
package app.comic.actions;

import app.comic.model.ComicSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitEntryAction implements Function0 {
    public final int caseId;
    public final B4.g_2 host;
    public final ComicSummary entry;

    public SubmitEntryAction(B4.g_2 callback, ComicSummary comicSummary, int caseId) {
        this.caseId = caseId;
        this.host = callback;
        this.entry = comicSummary;
    }

    @Override
    public final Object invoke() {
        B4.g_2 callback = this.host;
        ComicSummary entry = this.entry;
        // All four branches make the same call, so caseId changes nothing about the outcome. Any
        // value other than 0, 1 or 2, including a negative one, takes the default branch.
        switch (this.caseId) {
            case 0:
                callback.f(entry.comicId, entry.title, entry.coverUrl, entry.type);
                return Unit.INSTANCE;
            case 1:
                callback.f(entry.comicId, entry.title, entry.coverUrl, entry.type);
                return Unit.INSTANCE;
            case 2:
                callback.f(entry.comicId, entry.title, entry.coverUrl, entry.type);
                return Unit.INSTANCE;
            default:
                callback.f(entry.comicId, entry.title, entry.coverUrl, entry.type);
                return Unit.INSTANCE;
        }
    }
}
