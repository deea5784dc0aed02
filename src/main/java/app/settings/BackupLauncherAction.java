/*
 * Calls the held launcher's a with one fixed input chosen by mode: a JSON file name, a list of
 * accepted MIME types ending in the wildcard type, or the notification permission name.
 */
package app.settings;

import B4.a_2;

import c.f_2;

import n4.q_2;

public final class BackupLauncherAction implements a_2 {
    public final int mode;
    public final f_2 launcher;

    public BackupLauncherAction(f_2 resultLauncher, int i) {
        this.mode = i;
        this.launcher = resultLauncher;
    }

    @Override 
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.launcher.a("koma-backup.json");
                return q_2.a;
            case 1:
                this.launcher.a(new String[]{"application/json", "text/plain", "*/*"});
                return q_2.a;
            default:
                this.launcher.a("android.permission.POST_NOTIFICATIONS");
                return q_2.a;
        }
    }
}
