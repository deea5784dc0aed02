// Stand-in for the Ogury Presage SDK's RewardItem class: only the members ads/bridge calls; not the SDK.
package io.presage.common.network.models;

public class RewardItem {
    public String getValue() {
        return null;
    }
}
