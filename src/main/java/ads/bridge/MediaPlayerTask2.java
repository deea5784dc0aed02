/*
 * Task that forwards a MediaPlayer event to the delegate of its MainThreadCompletionListener2
 * owner, passing the wrapper request and the player unchanged.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends Task {
    public final MainThreadCompletionListener2 owner;
    public final CompletionListenerWrapper request;
    public final MediaPlayer player;

    public MediaPlayerTask2(
            MainThreadCompletionListener2 owner,
            CompletionListenerWrapper request,
            MediaPlayer player) {
        this.owner = owner;
        this.request = request;
        this.player = player;
    }

    @Override
    public final void execute() {
        // owner.delegate is read when the task runs, not when it is built.
        owner.delegate.onPlayerEvent(request, player);
    }
}
