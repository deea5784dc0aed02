// Stand-in for the Ogury Presage SDK's RewardItem class: only what ads/bridge uses; not the SDK.
package io.presage.common.network.models;

public class RewardItem {
}
