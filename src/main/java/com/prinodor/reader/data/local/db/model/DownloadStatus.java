/*
 * Enumerates the four download states; getEntries returns one value built from values() when the
 * class loads.
 */
package com.prinodor.reader.data.local.db.model;

public enum DownloadStatus {
    QUEUED,
    DOWNLOADING,
    COMPLETED,
    FAILED;

    private static final kotlin.enums.EnumEntries<DownloadStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<DownloadStatus> getEntries() {
        return $ENTRIES;
    }
}
