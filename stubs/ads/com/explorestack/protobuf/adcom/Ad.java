// Stand-in for the AdCOM Ad model bundled in the BidMachine (explorestack) SDK: only the members ads/bridge calls; not the SDK.
package com.explorestack.protobuf.adcom;

import java.util.List;

public class Ad {
    public static class Display {
        public static class Banner {
            public List<Object> getExtProtoList() {
                return null;
            }
        }

        public Banner getBanner() {
            return null;
        }
    }

    public static class Video {
        public String getAdm() {
            return null;
        }
    }

    public String getAdomain(int index) {
        return null;
    }

    public List<Object> getExtProtoList() {
        return null;
    }
}
