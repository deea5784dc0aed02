// Stand-in for the Ogury SDK's OguryReward class: only what ads/bridge uses; not the SDK.
package com.ogury.ad;

public class OguryReward {
}
