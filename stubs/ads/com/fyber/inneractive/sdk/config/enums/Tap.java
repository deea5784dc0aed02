// Stand-in for the Fyber Marketplace (Inneractive) SDK's Tap enum: only what ads/bridge uses (the type); not the SDK.
package com.fyber.inneractive.sdk.config.enums;

public enum Tap {
}
