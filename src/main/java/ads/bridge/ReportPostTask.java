/*
 * InitCallback that posts a DataLoadTask to the ValueStore background handler. The task targets
 * the reporter reached through host.config.manager and carries a decrypted string and a new
 * ValueStore wrapping this callback.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportPostTask extends InitCallback {

    public final InitStarter host;

    public ReportPostTask(InitStarter initStarter) {
        this.host = initStarter;
    }

    @Override
    public final void run() {
        ValueStore targetWrapper = this.host.config.manager.reporter;
        ValueStore.getBackgroundHandler().post(new DataLoadTask(targetWrapper, StringFog.decrypt("", ""), new ValueStore(this)));
    }
}
