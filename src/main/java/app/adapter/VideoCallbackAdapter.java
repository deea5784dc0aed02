/*
 * Forwards a string result to b6 or c6, depending on selector, together with two i2_2 objects, a
 * shared AtomicBoolean and the video ad details. With selector 0 both i2_2 objects must be b6
 * instances. Otherwise both must be c6, and the call goes to the first one.
 */
package app.adapter;

import com.startapp.sdk.ads.video.VideoAdDetails;
import com.startapp.sdk.internal.b6;
import com.startapp.sdk.internal.c6;
import com.startapp.sdk.internal.i2_2;
import com.startapp.sdk.internal.ih;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCallbackAdapter implements ih {

    public final int selector;
    public final i2_2 primary;
    public final i2_2 secondary;
    /**
     * Passed on by reference, so any change the callee makes to it is visible to whoever else
     * holds the same object.
     */
    public final AtomicBoolean flag;
    public final VideoAdDetails details;

    public VideoCallbackAdapter(i2_2 primary, i2_2 secondary, AtomicBoolean flag,
                                VideoAdDetails details, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.details = details;
    }

    @Override
    public final void a(String result) {
        switch (this.selector) {
            case 0:
                b6.a((b6) this.primary, (b6) this.secondary, this.flag, this.details, result);
                break;
            default:
                ((c6) this.primary).a((c6) this.secondary, this.flag, this.details, result);
                break;
        }
    }
}
