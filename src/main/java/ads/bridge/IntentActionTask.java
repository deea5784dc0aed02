/*
 * Reacts to a received Intent on behalf of a Gate. For one action it reads a boolean extra and
 * schedules one of three main-thread tasks: FlagClearTask when the extra is true, otherwise
 * ListenerNotifier or ResetTask depending on Gate.checkContext. Intents with other actions are
 * ignored, and any exception is logged instead of thrown.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionTask extends Task {
    public final Context context;
    public final Intent intent;
    public final Gate owner;

    public IntentActionTask(Gate gate, Intent intent, Context context) {
        this.owner = gate;
        this.intent = intent;
        this.context = context;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        Intent rxIntent = this.intent;
        final Gate gate = this.owner;
        try {
            // getAction can return null, and the equals call then throws; the catch below absorbs
            // that.
            if (rxIntent.getAction().equals(StringFog.decrypt("", ""))) {
                Logger.log(Gate.TAG, StringFog.decrypt("", ""));
                boolean booleanExtra = rxIntent.getBooleanExtra(StringFog.decrypt("", ""), false);
                Context context = this.context;
                if (booleanExtra) {
                    Logger.log(Gate.TAG, StringFog.decrypt("", ""));
                    MainThreadRunner.runOnMainThread(new FlagClearTask(this));
                } else {
                    if (Gate.checkContext(gate, context)) {
                        MainThreadRunner.runOnMainThread(new ListenerNotifier(this));
                    } else {
                        MainThreadRunner.runOnMainThread(new ResetTask(this));
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(Gate.TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
