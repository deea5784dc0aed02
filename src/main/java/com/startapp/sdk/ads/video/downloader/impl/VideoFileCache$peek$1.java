/*
 * Holds the suspended state of VideoFileCache's peek operation with two saved object locals;
 * invokeSuspend stores the delivered result, sets the sign bit of label and calls this$0.a again
 * with itself as continuation.
 */
package com.startapp.sdk.ads.video.downloader.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.startapp.sdk.ads.video.downloader.impl.VideoFileCache", f = "VideoFileCache.kt", l = {250}, m = "peek",
        v = 1)
final class VideoFileCache$peek$1 extends ContinuationImpl {
    final VideoFileCache this$0;

    int label;
    Object result;
    Object L$0;
    Object L$1;
    public VideoFileCache$peek$1(final VideoFileCache outer, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
