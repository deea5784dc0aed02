// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a video callback that marks its flag done.
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.VideoAdDetails;

import java.util.concurrent.atomic.AtomicBoolean;

public class b6 implements i2_2 {
    public static void a(b6 first, b6 second, AtomicBoolean flag, VideoAdDetails details, String result) {
        flag.set(true);
    }
}
