// Stand-in for the InMobi SDK's InMobiSdk class: only what ads/bridge uses; not the SDK.
package com.inmobi.sdk;

public class InMobiSdk {
}
