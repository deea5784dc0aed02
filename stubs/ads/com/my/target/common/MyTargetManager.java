// Stand-in for the myTarget SDK's MyTargetManager class: only what ads/bridge uses (the class itself); not the SDK.
package com.my.target.common;

public final class MyTargetManager {
}
