/*
 * Runs tasks on the main thread or on one background thread. The static initializer tries to start
 * a HandlerThread and, only if that yields no handler, creates a single-thread scheduled executor,
 * so background work goes to whichever one exists. The run methods execute in place when the
 * caller is already on the wanted side and post otherwise; every post method catches any Throwable
 * and logs it, dropping the task instead of throwing.
 */
package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class MainThreadRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler backgroundHandler;
    public static final ScheduledExecutorService backgroundExecutor;

    // Tries up to three times to start a background handler thread; falls back to a scheduled executor.
    static {
        Handler localHandler = null;
        ScheduledExecutorService localExecutor = null;
        for (int i = 0; i < 3; i++) {
            HandlerThread backgroundThread;
            try {
                try {
                    backgroundThread = new HandlerThread(StringFog.decrypt("", ""));
                    try {
                        backgroundThread.start();
                        // getLooper waits until the thread has prepared its looper, so the handler
                        // is usable at once, and the break ends the retries.
                        localHandler = new Handler(backgroundThread.getLooper());
                        break;
                    } catch (Throwable error) {
                        // the thread is released below
                    }
                } catch (Throwable error) {
                    // Constructing the thread failed, so there is nothing to quit.
                    backgroundThread = null;
                }
                // A thread that started but gave no handler is stopped before the next try.
                if (backgroundThread != null) backgroundThread.quitSafely();
                Log2.log(true, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            } catch (Throwable error) {
                Log2.log(true, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // An error outside the inner handling ends the retries at once, which leaves the
                // executor fallback.
                break;
            }
        }

        backgroundHandler = localHandler;
        // The executor exists only when no handler was made.
        if (localHandler == null) localExecutor = Executors.newSingleThreadScheduledExecutor();
        backgroundExecutor = localExecutor;
    }

    public static void runOnMainThread(Task task) {
        // Looper.myLooper is null on threads without a looper, so those threads post to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postToMainThread(task);
        }
    }

    public static void runOffMainThread(Task task) {
        // Only a caller on the main thread posts; any other thread, with or without a looper, runs
        // the task itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackground(task);
        } else {
            task.run();
        }
    }

    public static void postToMainThread(Task task) {
        try {
            mainHandler.post(task);
        } catch (Throwable error) {
            Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
    }

    public static void postToMainThreadDelayed(Task task, long delay) {
        try {
            mainHandler.postDelayed(task, delay);
        } catch (Throwable error) {
            Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
    }

    public static void postToBackground(Task task) {
        try {
            Handler localHandler = backgroundHandler;
            if (localHandler != null) {
                localHandler.post(task);
            } else {
                Executor localExecutor = backgroundExecutor;
                // With neither a handler nor an executor, the task is logged and dropped.
                if (localExecutor != null) localExecutor.execute(task);
                else Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }
        } catch (Throwable error) {
            Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
    }

    public static void postToBackgroundDelayed(Task task, long delay) {
        try {
            Handler localHandler = backgroundHandler;
            if (localHandler != null) {
                localHandler.postDelayed(task, delay);
            } else {
                ScheduledExecutorService localExecutor = backgroundExecutor;
                // Both paths take the delay in milliseconds.
                if (localExecutor != null) localExecutor.schedule(task, delay, TimeUnit.MILLISECONDS);
                else Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            }
        } catch (Throwable error) {
            Log2.log(false, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
    }

    // Posts to the main thread (the frame callbacks' changes, WebBridge)
    public static void post(Task task) {
        // Always posts, even from the main thread, so the task runs after the current message
        // finishes.
        postToMainThread(task);
    }

    // Runs the task on the main thread: in place when called there, else posted to it
    public static void execute(Task task) {
        runOnMainThread(task);
    }

    // Runs the task on the main thread after a delay (ms)
    public static void schedule(Task task, long delay) {
        // The task is always posted and never run in place, even with a delay of 0.
        postToMainThreadDelayed(task, delay);
    }
}
