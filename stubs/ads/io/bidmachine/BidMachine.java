// Stand-in for the BidMachine SDK's BidMachine class: only what ads/bridge uses; not the SDK.
package io.bidmachine;

public class BidMachine {
}
