// Stand-in for the Yandex Mobile Ads SDK (monetization module)'s RewardData class: only what ads/bridge uses; not the SDK.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
