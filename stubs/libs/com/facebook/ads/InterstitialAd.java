// Stand-in for the Audience Network SDK's InterstitialAd (not served here): a load succeeds at
// once with a plain test ad; show() reports displayed, then dismissed; no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdExtendedListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdExtendedListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        private final InterstitialAdExtendedListener listener;

        private LoadConfig(InterstitialAdExtendedListener listener) {
            this.listener = listener;
        }
    }
}
