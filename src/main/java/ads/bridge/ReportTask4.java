/*
 * Adds deltas measured against the owning FlushScheduler's last flush to a report payload, then
 * sends it through the store's logger client. Nothing happens when the SDK manager is stopped.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Adds timing metadata to a report payload and sends it
public final class ReportTask4 implements Runnable {

    public final JSONObject payload;
    public final boolean flag;
    public final long timestamp;
    public final int count;
    public final FlushScheduler owner;

    public ReportTask4(final FlushScheduler owner, final JSONObject payload, final boolean flag, final long timestamp, final int count) {
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        final FlushScheduler owner = this.owner;
        final JSONObject payload = this.payload;
        final boolean flag = this.flag;
        final long timestamp = this.timestamp;
        final int count = this.count;

        // The stopped check runs when the task runs, not when it is created, so a task queued
        // before shutdown sends nothing.
        final SdkManager instance = SdkManager.getInstance();
        boolean stopped;
        synchronized (instance) {
            stopped = instance.stopped;
        }
        if (stopped) {
            return;
        }
        try {
            // A time delta is written only when both values are positive. For example,
            // lastFlushTime 1000 and timestamp 1600 put 600, while a zero on either side leaves
            // the key out.
            if (owner.lastFlushTime > 0L && timestamp > 0L) {
                payload.put(StringFog.decrypt("", ""), timestamp - owner.lastFlushTime);
            }
            // Counts follow the same rule: flushCount 3 and count 5 add 2.
            if (owner.flushCount > 0 && count > 0) {
                payload.put(StringFog.decrypt("", ""), count - owner.flushCount);
            }
            payload.put(StringFog.decrypt("", ""), flag);
        } catch (Exception ex) {
            final String logTag = FlushScheduler.logTag;
            Log2.logException(logTag, logTag, StringFog.decrypt("", ""), ex, null, false);
        }

        ((ReportHolder) ((AdStore) owner.config.store).holder).core.logger.client.send(StringFog.decrypt("", ""), payload, null, null);
    }

}
