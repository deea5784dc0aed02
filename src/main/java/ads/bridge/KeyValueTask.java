package ads.bridge;

import android.text.TextUtils;

// The init report's stored mark (DataLoadTask) is read: with none stored, this is the first report of the install,
// which the mark now records; the report (ReportTask) goes out off the main thread.
public final class KeyValueTask extends Task {
    public final DataLoadTask source;
    public final String value;

    public KeyValueTask(DataLoadTask source, String value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void execute() {
        DataLoadTask source = this.source;
        boolean first = TextUtils.isEmpty(this.value);
        if (first) {
            source.store.writeValue(source.key, String.valueOf(System.currentTimeMillis()));
        }
        MainThreadRunner.postToBackground(new ReportTask(source.cacheStore, first));
    }
}
