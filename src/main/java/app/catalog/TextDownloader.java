/*
 * Fetches text by running a ResultLoader, built from the two strings and the index, on T4.d_2.b
 * through M4.B_2.K. The given continuation receives the outcome, and fetchText wraps
 * TextFetcher.fetchText as a two-argument function.
 */
package app.catalog;

import app.net.TextFetcher;
import app.text.TextLoadContinuation;

public final class TextDownloader {
    public final B4.e_2 fetchText = new A0.x_2(2, TextFetcher.INSTANCE, TextFetcher.class, "fetchText", "fetchText(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);

    public final Object downloadText(String first, String second, int index, TextLoadContinuation continuation) {
        T4.e_2 io = M4.M_2.a;
        return M4.B_2.K(T4.d_2.b, new ResultLoader(this, first, second, index, null, 0), continuation);
    }
}
