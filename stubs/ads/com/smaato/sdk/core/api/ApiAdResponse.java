// Stand-in for the Smaato SDK's internal ApiAdResponse class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private final byte[] body;
    private final String creativeId;

    public ApiAdResponse(byte[] body, String creativeId) {
        this.body = body;
        this.creativeId = creativeId;
    }

    public byte[] getBody() {
        return body;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
