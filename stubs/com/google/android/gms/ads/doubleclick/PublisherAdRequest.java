// Stand-in for the ads SDK's PublisherAdRequest (the SDK isn't served and an ad service is not rebuilt).
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
