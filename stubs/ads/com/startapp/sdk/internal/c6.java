// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a video callback that marks its flag done.
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.VideoAdDetails;

import java.util.concurrent.atomic.AtomicBoolean;

public class c6 implements i2_2 {
    public void a(c6 other, AtomicBoolean flag, VideoAdDetails details, String result) {
        flag.set(true);
    }
}
