/*
 * Checks whether configuration can still arrive, and reports an init error if it cannot. With no
 * network connection it reports NO_NETWORK_CONNECTION and stops. With a connection but isLoading
 * false, it reports CONFIG_LOAD_TIMEOUT. Each field is read under the AdConfig3 lock, and the
 * report goes to initErrorReporter with that reporter's own callback.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NoConnectionCheckTask extends Task {
    public final AdConfig3 manager;

    public NoConnectionCheckTask(AdConfig3 adConfig3) {
        this.manager = adConfig3;
    }

    @Override
    public final void run() {
        AdConfig3 adConfig33 = this.manager;
        NetworkState networkState;
        synchronized (adConfig33) {
            networkState = adConfig33.requestManager;
        }
        // The lock is held only while reading the field, so the connectivity check runs outside
        // it.
        if (!networkState.monitor.isConnected()) {
            InitErrorReporter reporter = this.manager.listener.initErrorReporter;
            ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            reporter.report(reporter.callback, iSAdQualityInitError, StringFog.decrypt("", ""));
            return;
        }
        AdConfig3 adConfig34 = this.manager;
        boolean loading;
        synchronized (adConfig34) {
            loading = adConfig34.isLoading;
        }
        if (!loading) {
            InitErrorReporter reporter2 = this.manager.listener.initErrorReporter;
            ISAdQualityInitError iSAdQualityInitError2 = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            reporter2.report(reporter2.callback, iSAdQualityInitError2, StringFog.decrypt("", ""));
        }
    }
}
