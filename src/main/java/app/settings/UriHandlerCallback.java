/*
 * Receives a picked Uri and, when it is non-null, builds a BackupJob over the backup manager, the
 * Uri and the shared state holder. It hands that job to B_2.z with the held scope.
 */
package app.settings;

import M4.B_2;
import M4.z_2;

import app.catalog.BackupManager;

import O.Y_2;

import android.net.Uri;

import B4.c_2;

import n4.q_2;

public final class UriHandlerCallback implements c_2 {
    public final int mode;
    public final BackupManager downloader;
    public final z_2 scope;
    public final Y_2 uriState;

    public UriHandlerCallback(z_2 coroutineScope, BackupManager backupManager, Y_2 state, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.downloader = backupManager;
        this.uriState = state;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri builds no job at all, so nothing else runs and q_2.a is still
                // returned.
                if (uri != null) {
                    BackupJob backupJob = new BackupJob(this.downloader, uri, this.uriState, null, 0);
                    B_2.z(this.scope, null, null, backupJob, 3);
                }
                return q_2.a;
            // Any mode other than 0 comes here and differs only in giving BackupJob tag 1.
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    BackupJob backupJob2 = new BackupJob(this.downloader, uri2, this.uriState, null, 1);
                    B_2.z(this.scope, null, null, backupJob2, 3);
                }
                return q_2.a;
        }
    }
}
