// Stand-in for the Tencent GDT (com.qq.e) SDK's GDTAdSdk class: only the members ads/bridge calls; not the SDK.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static GDTAdManager adManager;

    public static synchronized GDTAdManager getGDTAdManger() {
        if (adManager == null) {
            adManager = new GDTAdManager();
        }
        return adManager;
    }
}
