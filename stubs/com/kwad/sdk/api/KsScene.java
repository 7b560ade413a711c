// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    public int adNum = 1;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
