/*
 * Runs one of three cache jobs for BackupManager as a two-argument suspend task, chosen by
 * variant: 0 clears the image caches, 1 sums the size of the downloads folder and 2 sums the size
 * of the image_cache folder. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with n4.q_2.a, so each call works on its own instance.
 */
package app.catalog;

import java.io.File;

public final class CacheUsageTask extends t4.i_2 implements B4.e_2 {
    public final BackupManager owner;

    /**
     * Selects the job: 0 clears the caches, 1 measures downloads, and any other value measures
     * image_cache. create maps anything above 1 to 2.
     */
    public final int variant;

    public CacheUsageTask(BackupManager backupManager, r4.c_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = backupManager;
    }

    @Override
    public final r4.c_2 create(Object obj, r4.c_2 completion) {
        switch (this.variant) {
            case 0:
                return new CacheUsageTask(this.owner, completion, 0);
            case 1:
                return new CacheUsageTask(this.owner, completion, 1);
            default:
                return new CacheUsageTask(this.owner, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int variant = this.variant;
        M4.z_2 scope = (M4.z_2) obj;
        r4.c_2 completion = (r4.c_2) continuation;
        switch (variant) {
            case 0:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(n4.q_2.a);
            case 1:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(n4.q_2.a);
            default:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(n4.q_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        s4.a_2 suspended = s4.a_2.COROUTINE_SUSPENDED;
        BackupManager backupManager = this.owner;
        switch (variant) {
            case 0:
                S2.a_2.U(obj);
                // Clear both in-memory image caches, then delete the on-disk image cache.
                z2.d_2 memoryCache = (z2.d_2) q2.a_2.a(backupManager.context).c.getValue();
                if (memoryCache != null) {
                    memoryCache.a.c();
                    memoryCache.b.c();
                }
                return y4.i_2.J(new File(backupManager.context.getCacheDir(), "image_cache"));
            case 1:
                S2.a_2.U(obj);
                File file = new File(backupManager.context.getFilesDir(), "downloads");
                // Both size jobs return BackupManager.totalSize boxed as a Long. The downloads
                // folder sits under the files dir, while image_cache sits under the cache dir and
                // is the same folder that case 0 passes to y4.i_2.J.
                return new Long(BackupManager.totalSize(backupManager, file));
            default:
                S2.a_2.U(obj);
                File file2 = new File(backupManager.context.getCacheDir(), "image_cache");
                return new Long(BackupManager.totalSize(backupManager, file2));
        }
    }
}
