// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveMediationName class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}
