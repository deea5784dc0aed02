/*
 * Enumerates the four download states; getEntries returns one value built from values() when the
 * class loads.
 */
package com.prinodor.reader.data.local.db.model;

import a.a_2;

public enum DownloadStatus {
    QUEUED,
    DOWNLOADING,
    COMPLETED,
    FAILED;

    private static final u4.a_2 $ENTRIES = a_2.z(values());

    public static u4.a_2 getEntries() {
        return $ENTRIES;
    }
}
