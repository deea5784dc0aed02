/*
 * Runnable that carries four untyped arguments and a selector and performs one of two deferred
 * jobs. Selector 0 forwards a context, listener, ad and string to b0_2.a. Any other value treats
 * the arguments as a list of schedulers, a WorkRef, a WorkConfig and a WorkDatabase.
 */
package app.adapter;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.b0_2;

import java.util.List;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.Configuration;

public final class DispatchRunnable implements Runnable {

    /**
     * What each argument slot must hold depends on selector; a mismatch shows up only as a
     * ClassCastException when run executes.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int selector;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                b0_2.a((Context) this.firstArg, (AdEventListener) this.secondArg,
                        (Ad) this.thirdArg, (String) this.fourthArg);
                break;
            default:
                List<Scheduler> items = (List<Scheduler>) this.firstArg;
                WorkGenerationalId mgr = (WorkGenerationalId) this.secondArg;
                Configuration scheduler = (Configuration) this.thirdArg;
                WorkDatabase db = (WorkDatabase) this.fourthArg;

                // Each scheduler is asked to cancel the work with mgr's id before
                // Schedulers.schedule receives the same list, so cancellation always comes before
                // rescheduling.
                for (Scheduler item : items) {
                    item.cancel(mgr.getWorkSpecId());
                }
                Schedulers.schedule(scheduler, db, items);
                break;
        }
    }
}
