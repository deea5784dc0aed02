/*
 * Holds the suspended state of VideoFileCache's ensureSpace operation, keeping one int local in
 * I$0 and two object locals in L$0 and L$1 between suspension and resumption.
 */
package com.startapp.sdk.ads.video.downloader.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.startapp.sdk.ads.video.downloader.impl.VideoFileCache", f = "VideoFileCache.kt", l = {250}, m = "ensureSpace",
        v = 1)
final class VideoFileCache$ensureSpace$1 extends ContinuationImpl {
    final VideoFileCache this$0;
    int label;
    Object result;
    Object L$0;
    Object L$1;
    int I$0;
    public VideoFileCache$ensureSpace$1(final VideoFileCache outer, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption before a(...) is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(0, null, this);
    }
}
