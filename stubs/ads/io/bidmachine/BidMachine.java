// Stand-in for the BidMachine SDK's BidMachine class: only what ads/bridge uses; not the SDK.
package io.bidmachine;

public class BidMachine {
    // the version this stand-in reports; no real SDK stands behind it
    public static final String VERSION = "0.0.0";
}
