/*
 * Shows a placement on the given activity when run, by calling ApiRequest.show with both boolean
 * flags false and the activity as a one-element list. The ApiRequest is the wrapper's session
 * field, cast when the task runs, so that field must hold an ApiRequest.
 */
package ads.bridge;

import android.app.Activity;

import app.common.ContentCaptureSessionWrapper;

import java.util.Collections;
import java.util.List;

public final class ShowInterstitialTask extends Task {
  public final ContentCaptureSessionWrapper bridge;
  public final String placement;
  public final Activity activity;

  @Override
  public final void run() {
    ApiRequest apiRequest = (ApiRequest) this.bridge.session;
    List<Activity> list = Collections.singletonList(this.activity);
    ApiRequest.show(apiRequest, this.placement, false, false, list);
  }

  public ShowInterstitialTask(
      ContentCaptureSessionWrapper bridge, String placement, Activity activity) {
    this.bridge = bridge;
    this.placement = placement;
    this.activity = activity;
  }
}
