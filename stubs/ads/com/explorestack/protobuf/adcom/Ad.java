// Stand-in for the AdCOM Ad model bundled in the BidMachine (explorestack) SDK: only the members ads/bridge calls; not the SDK.
package com.explorestack.protobuf.adcom;

import java.util.List;

public class Ad {
    public static class Display {
        public static class Banner {
            private final List<Object> extProtoList;

            public Banner(List<Object> extProtoList) {
                this.extProtoList = extProtoList;
            }

            public List<Object> getExtProtoList() {
                return extProtoList;
            }
        }

        private final Banner banner;

        public Display(Banner banner) {
            this.banner = banner;
        }

        public Banner getBanner() {
            return banner;
        }
    }

    public static class Video {
        private final String adm;

        public Video(String adm) {
            this.adm = adm;
        }

        public String getAdm() {
            return adm;
        }
    }

    private final List<String> adomain;
    private final List<Object> extProtoList;

    public Ad(List<String> adomain, List<Object> extProtoList) {
        this.adomain = adomain;
        this.extProtoList = extProtoList;
    }

    public String getAdomain(int index) {
        return adomain.get(index);
    }

    public List<Object> getExtProtoList() {
        return extProtoList;
    }
}
