/*
 * ResultMapper that ignores its arguments and returns the boxed resource id of the library's MRAID
 * web view.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return R.id.inneractive_webview_mraid;
    }
}
