// Stand-in for the Tencent GDT (com.qq.e) SDK's ad manager, the type GDTAdSdk.getGDTAdManger returns to ads/bridge; not the SDK.
package com.qq.e.comm.managers;

public final class GDTAdManager {
    GDTAdManager() {
    }
}
