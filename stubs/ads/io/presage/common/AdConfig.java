// Stand-in for the Ogury Presage SDK's AdConfig class: only what ads/bridge uses; not the SDK.
package io.presage.common;

public class AdConfig {
}
