// Stand-in for the Pangle (ByteDance) SDK's TTAdSdk class: only what ads/bridge uses; not the SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
