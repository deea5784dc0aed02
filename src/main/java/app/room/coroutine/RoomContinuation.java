/*
 * Holds the saved state of one suspending call into p3.a_2.B. The label records where to resume,
 * and the other fields keep the database, the block and both flags across a suspension.
 */
package app.room.coroutine;

import androidx.room.E_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public E_2 database;
    public B4.c_2 block;
    public boolean transactional;
    public boolean readOnly;

    public RoomContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object actionResult) {
        this.result = actionResult;
        // Sign bit flags that the call is resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters p3.a_2.B with this object as its continuation, so the call carries on from the
        // step stored in label.
        return p3.a_2.B(null, null, this, false, false);
    }
}
