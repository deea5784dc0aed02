/*
 * Process-wide crash handler installed by AdSdkController. It reports the throwable, restarts the
 * controller, and then passes the crash to the handler installed before it. When there was none,
 * it kills the process and exits with code 10.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler{

    public final AdSdkController controller;

    public UncaughtExceptionReporter(AdSdkController controller) {
        this.controller = controller;
    }


    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Reporting failures are swallowed, so the restart and the chaining still happen.
        try {
            Log2.reportCrash(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable, null, null, false, false, false);
        } catch (Throwable ignored) {
        }

        this.controller.restart();
        Thread.UncaughtExceptionHandler defaultHandler = this.controller.defaultUncaughtHandler;
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            } catch (SecurityException ignored) {
            }
        }

    }

}
