// Stand-in for the Bigo Ads SDK's AdActivity class: only what ads/bridge uses; not the SDK.
package sg.bigo.ads.api;

import android.app.Activity;

public class AdActivity extends Activity {
}
