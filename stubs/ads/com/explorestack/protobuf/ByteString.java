// Stand-in for the protobuf ByteString class bundled in the BidMachine (explorestack) SDK: only the members ads/bridge calls; not the SDK.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
