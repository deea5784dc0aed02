// Stand-in for the ADN (io.adn) SDK's FullscreenAdActivity class: only what ads/bridge uses; not the SDK.
package io.adn.sdk.internal.ui.fullscreen;

import android.app.Activity;

public class FullscreenAdActivity extends Activity {
}
