/*
 * Adds a banner ad to a caller's RelativeLayout, choosing the network from ApiRes.ads_home.
 * showBanner handles "fb", "ad" and "aplvn", while showBannerPlayer handles only "fb" and "aplvn",
 * so with "ad" it adds nothing. Any other value leaves the container empty. Google banners go
 * through loadBanner, which sizes them from getAdSize before loading.
 */
package com.example.songs.utils.PopUp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.example.songs.models.ApiRes;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Spanduk {

    /**
     * Each call adds a new banner view to container.
     */
    public static void showBannerPlayer(Context context, RelativeLayout container) {
        if (ApiRes.ads_home.equals("fb")) {
            AudienceNetworkAds.initialize(context);
            AdView adView = new AdView(context, ApiRes.id_banner_home, AdSize.BANNER_HEIGHT_50);
            AdSettings.addTestDevice("485db406-ac87-4aed-8342-aceeab68fb0f");
            container.addView(adView);
            adView.loadAd();

        } else if (ApiRes.ads_home.equals("aplvn")) {
            // The cast throws ClassCastException if context is not an Activity.
            MaxAdView adView = new MaxAdView(ApiRes.id_banner_home, ((Activity) context));
            container.addView(adView);
            adView.loadAd();
        }
    }

    public static void showBanner(Context context, RelativeLayout container) {
        if (ApiRes.ads_home.equals("fb")) {
            AudienceNetworkAds.initialize(context);
            AdView adView = new AdView(context, ApiRes.id_banner_home, AdSize.BANNER_HEIGHT_50);
            AdSettings.addTestDevice("485db406-ac87-4aed-8342-aceeab68fb0f");
            container.addView(adView);
            adView.loadAd();

        } else if (ApiRes.ads_home.equals("ad")) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            // The ad unit id is set before loading. The size is applied in loadBanner just before
            // loadAd.
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
            adView.setAdUnitId(ApiRes.id_banner_home);
            container.addView(adView);
            Spanduk.loadBanner(adView, ((Activity)context));


        } else if (ApiRes.ads_home.equals("aplvn")) {
            MaxAdView adView = new MaxAdView(ApiRes.id_banner_home, ((Activity) context));
            container.addView(adView);
            adView.loadAd();
        }
    }
    /**
     * Builds a request with the same AdMob extras as the interstitial, then sets the adaptive size
     * before loadAd, since the size must be set before the banner loads.
     */
    public static void loadBanner(com.google.android.gms.ads.AdView mAdView, Activity activity) {

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        extras.putString("IABUSPrivacy_String", "1---");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.setAdSize(getAdSize(activity));
        mAdView.loadAd(adRequest);
    }

    /**
     * Turns the screen width into dp for an anchored adaptive banner. For example, 1080 px at
     * density 2.75 is 392.7, which the cast truncates to 392 dp.
     */
    public static com.google.android.gms.ads.AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

}
