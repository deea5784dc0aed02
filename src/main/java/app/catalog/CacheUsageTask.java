/*
 * Runs one of three cache jobs for BackupManager as a two-argument suspend task, chosen by
 * variant: 0 clears the image caches, 1 sums the size of the downloads folder and 2 sums the size
 * of the image_cache folder. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with Unit, so each call works on its own instance.
 */
package app.catalog;

import java.io.File;

public final class CacheUsageTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BackupManager owner;

    /**
     * Selects the job: 0 clears the caches, 1 measures downloads, and any other value measures
     * image_cache. create maps anything above 1 to 2.
     */
    public final int variant;

    public CacheUsageTask(BackupManager backupManager, kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = backupManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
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
    public final Object invoke(Object scopeArg, Object continuation) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (variant) {
            case 0:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CacheUsageTask) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        BackupManager backupManager = this.owner;
        switch (variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Clear both in-memory image caches, then delete the on-disk image cache.
                coil.memory.MemoryCache memoryCache = coil.Coil.imageLoader(backupManager.getContext()).getMemoryCache();
                if (memoryCache != null) {
                    memoryCache.clear();
                }
                return kotlin.io.FilesKt.deleteRecursively(new File(backupManager.getContext().getCacheDir(), "image_cache"));
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                File downloadsDir = new File(backupManager.getContext().getFilesDir(), "downloads");
                // Both size jobs return BackupManager.totalSize boxed as a Long. The downloads
                // folder sits under the files dir, while image_cache sits under the cache dir and
                // is the same folder that case 0 passes to deleteRecursively.
                return new Long(backupManager.totalSize(downloadsDir));
            default:
                kotlin.ResultKt.throwOnFailure(result);
                File imageCacheDir = new File(backupManager.getContext().getCacheDir(), "image_cache");
                return new Long(backupManager.totalSize(imageCacheDir));
        }
    }
}
