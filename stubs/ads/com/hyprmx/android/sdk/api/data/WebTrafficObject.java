// Stand-in for the HyprMX SDK's internal WebTrafficObject class: only the field ads/bridge reads; not the SDK.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<String> urls;
}
