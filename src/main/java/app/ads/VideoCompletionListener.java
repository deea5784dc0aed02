/*
 * Forwards the StartApp video-completed callback to AdManager.runOnce, passing the AtomicBoolean
 * and action it was built with. The variant field chooses a switch branch, and every branch makes
 * the same call with the same arguments.
 */
package app.ads;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCompletionListener implements VideoListener {
    public final int variant;
    public final AtomicBoolean loadingFlag;
    public final Function0<kotlin.Unit> onComplete;

    public VideoCompletionListener(AtomicBoolean loadingFlag, Function0<kotlin.Unit> onComplete, int variant) {
        this.variant = variant;
        this.loadingFlag = loadingFlag;
        this.onComplete = onComplete;
    }

    @Override
public final void onVideoCompleted() {
		switch (variant) {
			case 0:
			AdManager.runOnce(loadingFlag, onComplete);
			break;
			default:
			AdManager.runOnce(loadingFlag, onComplete);
			break;
		}
	}
}
