// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public int width;
    public int height;

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public RequestParameters build() {
            return params;
        }
    }
}
