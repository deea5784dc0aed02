/*
 * Routes a one-argument call to a static helper chosen by the index fixed at construction, so one
 * class serves many calls that capture no state. Indexes 0–8 cast the argument to a_2 and hand it
 * to clear or query helpers of the downloaded-chapter, favorite, history and read-chapter
 * implementations.
 */
package com.prinodor.reader.data.local.db.dao;

import T1.a_2;

import n4.q_2;

import x0.U_2;

public final class DaoCallDispatcher implements B4.c_2 {
    public final int index;
    public DaoCallDispatcher(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p) {
        Object result;
        switch (this.index) {
            case 0:
                result = DownloadedChapterDao_Impl.clearAllOnConnection((a_2) p);
                break;
            case 1:
                result = FavoriteDao_Impl.queryAllIds((a_2) p);
                break;
            case 2:
                result = FavoriteDao_Impl.runClearAll((a_2) p);
                break;
            case 3:
                result = HistoryDao_Impl.runGetAllOnce((a_2) p);
                break;
            case 4:
                result = HistoryDao_Impl.runClearAll((a_2) p);
                break;
            case 5:
                result = HistoryDao_Impl.runObserveLatest((a_2) p);
                break;
            case 6:
                result = HistoryDao_Impl.runObserveAll((a_2) p);
                break;
            case 7:
                result = ReadChapterDao_Impl.runGetAllOnce((a_2) p);
                break;
            case 8:
                result = ReadChapterDao_Impl.runClearAll((a_2) p);
                break;
            case 9:
                // Index 9 returns the argument itself after a cast to r2.e_2, which throws
                // ClassCastException for a non-null argument of another type.
                result = (r2.e_2) p;
                break;
            // Any index above 9 or below 0 casts the argument to U_2, ignores it and returns
            // q_2.a; the cast still fails on a non-null argument of another type.
            default:
                final U_2 token = (U_2) p;
                result = q_2.a;
                break;
        }
        return result;
    }
}
