// Stand-in for the Fyber Marketplace (Inneractive) SDK's ImpressionData class: only the members ads/bridge calls; not the SDK.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    public String getAdvertiserDomain() {
        return null;
    }
}
