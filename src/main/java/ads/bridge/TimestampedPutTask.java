/*
 * Writes a value under its key, then records the current time in milliseconds under a second key
 * built from the first.
 */
package ads.bridge;

import java.util.Calendar;

public final class TimestampedPutTask extends Task {
    public final String key;
    public final ValueStore target;
    public final String value;

    public TimestampedPutTask(ValueStore targetWrapper, String str, String str2) {
        this.target = targetWrapper;
        this.key = str;
        this.value = str2;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        this.target.writeValue(this.key, this.value);
        ValueStore targetWrapper = this.target;
        // The timestamp key is built from this task's key, so each key gets a timestamp entry of
        // its own.
        String timestampKey = ErrorLogger.appendDecryptedToString("", "", new StringBuilder().append(this.key));
        String prefix = StringConstants.APP_PREFIX_KEY;
        // Written after the value, so the timestamp follows the value it describes.
        targetWrapper.writeValue(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
