/*
 * Holds the suspended state of VideoFileCache's commit operation: label records where to resume,
 * result receives the value delivered on resumption, and J$0 plus L$0–L$4 keep its long and object
 * locals across the suspension.
 */
package com.startapp.sdk.ads.video.downloader.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.startapp.sdk.ads.video.downloader.impl.VideoFileCache", f = "VideoFileCache.kt", l = {250}, m = "commit",
        v = 1)
final class VideoFileCache$commit$1 extends ContinuationImpl {
    final VideoFileCache this$0;
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    public VideoFileCache$commit$1(final VideoFileCache outer, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks a resumption rather than a fresh call before control
        // re-enters this$0 with this object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, null, 0L, null, null, this);
    }
}
