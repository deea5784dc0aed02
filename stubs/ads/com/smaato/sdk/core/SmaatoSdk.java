// Stand-in for the Smaato SDK's SmaatoSdk class: only what ads/bridge uses; not the SDK.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
