/*
 * Coroutine body that, when run, asks an AdManager to refresh ads for an activity unless dismiss
 * is set.
 */
package app.reader.chapters;

import android.app.Activity;

import app.ads.AdManager;

public final class ActivityFinishLambda extends t4.i_2 implements B4.e_2 {

    public final boolean dismiss;

    public final AdManager listener;
    public final Activity activity;


    public ActivityFinishLambda(boolean dismiss, AdManager adManager, Activity activity, r4.c_2 completion) {
        super(2, completion);
        this.dismiss = dismiss;
        this.listener = adManager;
        this.activity = activity;
    }

    /**
     * create copies the captured dismiss flag, AdManager and Activity into a fresh instance bound
     * to the new completion; invoke uses that instance and runs invokeSuspend with n4.q_2.a.
     */
    @Override
    public final r4.c_2 create(Object obj, r4.c_2 completion) {

        AdManager adManager = this.listener;
        Activity activity = this.activity;

        return new ActivityFinishLambda(this.dismiss, adManager, activity, completion);

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ActivityFinishLambda)create((M4.z_2) obj, (r4.c_2) obj2)).invokeSuspend(n4.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s4.a_2 suspended = s4.a_2.COROUTINE_SUSPENDED;


        S2.a_2.U(obj);


        // Ads are refreshed only when dismiss is false and the AdManager is non-null; a null
        // manager means nothing happens.
        if(!this.dismiss) {
            AdManager adManager = this.listener;
            if(adManager != null) {
                adManager.refreshAds(this.activity);
            }
        }



        return n4.q_2.a;
    }
}
