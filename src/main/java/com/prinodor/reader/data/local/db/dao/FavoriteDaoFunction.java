/*
 * Wraps a FavoriteDao_Impl and an index into a one-argument function; invoke casts its argument to
 * a_2 and runs queryAllOnce for index 0 or queryObserveAll for every other index, including
 * negatives.
 */
package com.prinodor.reader.data.local.db.dao;

import T1.a_2;

public final class FavoriteDaoFunction implements B4.c_2 {
    public final int index;
    public final FavoriteDao_Impl dao;
    public FavoriteDaoFunction(final FavoriteDao_Impl dao, final int index) {
        this.index = index;
        this.dao = dao;
    }

    @Override
    public final Object invoke(final Object p) {
        Object result;
        switch (this.index) {
            case 0:
                result = FavoriteDao_Impl.queryAllOnce(this.dao, (a_2) p);
                break;
            default:
                result = FavoriteDao_Impl.queryObserveAll(this.dao, (a_2) p);
                break;
        }
        return result;
    }
}
