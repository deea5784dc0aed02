/*
 * Holds the suspended state of VideoFileCache's touch operation, saving two object locals in L$0
 * and L$1; on resumption invokeSuspend records the result, sets the sign bit of label and calls
 * this$0.b with itself as continuation.
 */
package com.startapp.sdk.ads.video.downloader.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.startapp.sdk.ads.video.downloader.impl.VideoFileCache", f = "VideoFileCache.kt", l = {250}, m = "touch",
        v = 1)
final class VideoFileCache$touch$1 extends ContinuationImpl {
    int label;
    Object result;
    final VideoFileCache this$0;
    Object L$0;
    Object L$1;
    public VideoFileCache$touch$1(final VideoFileCache outer, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
