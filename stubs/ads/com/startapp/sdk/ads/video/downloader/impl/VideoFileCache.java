// Stand-in for the Start.io SDK's video file cache, with only the suspending members its continuation copies in com/startapp resume: each completes at once.
package com.startapp.sdk.ads.video.downloader.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class VideoFileCache {
    public Object a(Object key, Object file, long size, Object url, Object listener, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public Object a(long bytesNeeded, Object exclude, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public Object a(Object key, Continuation<Object> continuation) {
        return null;
    }

    public Object b(Object key, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
