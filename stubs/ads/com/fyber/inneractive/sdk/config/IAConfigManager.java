// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAConfigManager class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
