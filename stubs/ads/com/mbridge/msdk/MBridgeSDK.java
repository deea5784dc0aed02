// Stand-in for the Mintegral (MBridge) SDK's MBridgeSDK class: only what ads/bridge uses; not the SDK.
package com.mbridge.msdk;

public class MBridgeSDK {
}
