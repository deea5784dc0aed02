/*
 * Runnable whose only action is calling the static n0_2.c.
 */
package app.adapter;

import com.startapp.sdk.internal.n0_2;

public final class CleanupRunnable implements Runnable {

    @Override
    public final void run() {
        n0_2.c();
    }
}
