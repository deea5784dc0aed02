// Stand-in for the protobuf ByteString class bundled in the BidMachine (explorestack) SDK: only the members ads/bridge calls; not the SDK.
package com.explorestack.protobuf;

public final class ByteString {
    public String toStringUtf8() {
        return null;
    }
}
