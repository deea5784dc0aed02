/*
 * Coroutine step that combines a favorite, a history entry, a Set and a Map into one NavItem.
 */
package app.reader.chapters;

import com.prinodor.reader.data.local.db.entity.FavoriteEntity;
import com.prinodor.reader.data.local.db.entity.HistoryEntity;

import java.util.Map;
import java.util.Set;

public final class FavoriteHistoryLambda extends t4.i_2 implements B4.h_2 {
    public FavoriteEntity favorite;
    public HistoryEntity history;
    public Set set;
    public Map map;

    /**
     * Nothing in this class assigns the four fields, and none are checked, so an unset field
     * reaches NavItem as null; the NavItem is returned without suspending.
     */
    public final Object invokeSuspend(Object obj) {
        FavoriteEntity favorite = this.favorite;
        HistoryEntity history = this.history;
        Set set = this.set;
        Map map = this.map;
        s4.a_2 suspended = s4.a_2.COROUTINE_SUSPENDED;
        S2.a_2.U(obj);
        return new NavItem(favorite, history, set, map);
    }

    public FavoriteHistoryLambda(int arity, r4.c_2 completion) {
        super(arity, completion);
    }
}
