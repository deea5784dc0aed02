// Stand-in for the Smaato SDK's internal ApiAdResponse class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public byte[] getBody() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }
}
