/*
 * Builds a table from DownloadStatus ordinals to the case numbers 1 to 4, so code can switch on
 * the enum by those numbers.
 */
package app.reader.chapters;

import com.prinodor.reader.data.local.db.model.DownloadStatus;

public abstract class DownloadStatusSwitchMap {

    public static final int[] $SwitchMap$com$koma$reader$data$local$db$model$DownloadStatus;

    static {
        // Each entry is set in its own try, so a constant missing at run time is skipped. That
        // slot, and any unlisted ordinal, stays 0; the index of FAILED, for example, holds 4.
        int[] ordinals = new int[DownloadStatus.values().length];
        try {
            ordinals[DownloadStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$koma$reader$data$local$db$model$DownloadStatus = ordinals;
    }
}
