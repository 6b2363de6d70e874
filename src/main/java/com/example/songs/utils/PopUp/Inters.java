/*
 * Shows a full-screen interstitial ad before starting an Activity, choosing the ad network from
 * ApiRes.ads_home. showThenStart stores the target in the static interIntent, and the ad callbacks
 * start it after the ad is dismissed or fails. The Google path depends on an ad preloaded by
 * LoadInterMediationAds into mInterstitialAd. Without that preload, ShowInterMediationAds just
 * starts the intent. The Facebook and AppLovin paths instead load on demand behind a
 * non-cancelable loading dialog. The AppLovin and Google paths cast ctx to Activity, so they need
 * an Activity context.
 */
package com.example.songs.utils.PopUp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.songs.R;
import com.example.songs.models.ApiRes;
import com.example.songs.utils.MyApps;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public class Inters {
    /**
     * New Facebook interstitial for each ShowFanAds call, kept in a field so its listener can show
     * it once it loads.
     */
    private static InterstitialAd interfb;

    /**
     * Set by a successful load, cleared by a failed load and by a shown ad, so non-null means a
     * loaded ad that has not been shown yet.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Overwritten by every showThenStart call, so a callback from an older ad starts whichever
     * intent was stored last.
     */
    public static Intent interIntent;


    public static MaxAdListener aplvnInterListener;
    public static MaxInterstitialAd appLvnInter;
    /**
     * Counts consecutive AppLovin load failures for the retry backoff, and is reset to 0 by a
     * successful load.
     */
    public static int retryAttempt;


    /**
     * Keeps intent as interIntent and, unless the app is offline, runs the interstitial of the
     * network named by ApiRes.ads_home before it; any other value starts intent at once.
     */
    public static void showThenStart(Context ctx, Intent intent) {
        interIntent = intent;
        // The offline check comes first, so no ad SDK is touched while offline.
        if (!MyApps.offlineMode) {
            if (ApiRes.ads_home.equals("ad")) {
                ShowInterMediationAds(ctx);
            } else if (ApiRes.ads_home.equals("fb")) {
                ShowFanAds(ctx);
            } else if (ApiRes.ads_home.equals("aplvn")) {
                showApplovinInter(ctx);
            } else {
                ctx.startActivity(intent);
            }
        } else {
            ctx.startActivity(intent);
        }
    }

    /**
     * Does nothing unless ads_home is "ad", leaving mInterstitialAd as it was. The load is
     * asynchronous, so the ad is only ready once onAdLoaded has run.
     */
    public static void LoadInterMediationAds(Activity activity) {

        if (ApiRes.ads_home.equals("ad")){
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // The request configuration is set before the load below, so it applies to this
            // request.
            RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);

            MobileAds.initialize(activity);

            // Network extras for the AdMob adapter, the same as those Spanduk.loadBanner sends
            // with banner requests.
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            extras.putString("IABUSPrivacy_String", "1---");
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,ApiRes.id_inter_home, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // Kept for the next ShowInterMediationAds call.
                            mInterstitialAd = interstitialAd;
                            Log.e("InterstitialAd loadded",String.valueOf(interstitialAd));

                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            super.onAdFailedToLoad(loadAdError);
                            // Cleared so a show attempt falls back to starting the intent instead
                            // of using an old ad.
                            mInterstitialAd = null;
                            Log.e("InterstitialAd error",String.valueOf(loadAdError));

                        }
                    });
        }

    }

    /**
     * Shows the loading dialog, builds and loads a Facebook interstitial, and shows it as soon as
     * it loads. On an error the dialog is closed and interIntent starts at once.
     */
    public static void ShowFanAds(Context ctx) {
        Dialog mDialog = new Dialog(ctx, R.style.Theme_AppCompat_Translucent);
        View view = LayoutInflater.from(ctx).inflate(R.layout.ads_load, null);
        // Non-cancelable, so only the listener callbacks below close it.
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        mDialog.show();
        AudienceNetworkAds.initialize(ctx);
        interfb = new InterstitialAd(ctx, ApiRes.id_inter_home);
        AdSettings.addTestDevice("d72b9e0b-6056-416b-bef6-f52215b6391b");
        InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialActivityDestroyed() {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The dialog was already dismissed in onAdLoaded, so only the intent is left to
                // start.
                ctx.startActivity(interIntent);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                mDialog.dismiss();
                ctx.startActivity(interIntent);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                interfb.show();
                mDialog.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedAdCompleted() {
            }

            @Override
            public void onRewardedAdServerSucceeded() {
            }

            @Override
            public void onRewardedAdServerFailed() {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

        };
        interfb.loadAd(interfb.buildLoadAdConfig().withAdListener(listener).build());
     }

    /**
     * Loads a fresh AppLovin interstitial behind the loading dialog. The dialog's visibility
     * decides whether a later callback may still show an ad or start the intent.
     */
    public static void showApplovinInter(Context ctx) {
        Dialog mDialog = new Dialog(ctx, R.style.Theme_AppCompat_Translucent);
        View view = LayoutInflater.from(ctx).inflate(R.layout.ads_load, null);
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        mDialog.show();
        // The cast throws ClassCastException if ctx is not an Activity.
        appLvnInter = new MaxInterstitialAd(ApiRes.id_inter_home, ((Activity) ctx));
        aplvnInterListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
                // Only while the loading dialog is up: once the user was sent on, a later load
                // shows nothing.
                if (mDialog.isShowing()) {
                    appLvnInter.showAd();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Closing the ad is what sends the user on to interIntent.
                ctx.startActivity(interIntent);

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                retryAttempt++;
                // The delay is 2^min(6, retryAttempt) seconds: the 1st failure waits 2 s, the 3rd
                // waits 8 s, and the 6th and every later one waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // The Handler is bound to the Looper of the thread running this callback. A
                // retry's result finds the dialog gone, so it neither shows an ad nor starts
                // interIntent again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appLvnInter.loadAd();
                    }
                }, delayMillis);
                // Only the first failure finds the dialog showing, so the user moves on at once
                // while the retries continue in the background.
                if (mDialog.isShowing()) {
                    ctx.startActivity(interIntent);
                    mDialog.dismiss();
                }

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                // Starts a new load, then moves the user on and closes the dialog.
                appLvnInter.loadAd();
                ctx.startActivity(interIntent);
                mDialog.dismiss();
            }
        };
        appLvnInter.setListener(aplvnInterListener);
        appLvnInter.loadAd();
    }


    /**
     * If a preloaded Google ad exists, it attaches callbacks and shows it, and interIntent starts
     * on dismissal or on a show failure; otherwise interIntent starts at once. Both callback paths
     * call LoadInterMediationAds to refill mInterstitialAd for the next call.
     */
    public static void ShowInterMediationAds(Context ctx){
    if (mInterstitialAd != null) {

        mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        LoadInterMediationAds((Activity) ctx);
                        ctx.startActivity(interIntent);
                        Log.e("Inter failed to load", String.valueOf(adError));
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Cleared once shown, so a call made before the reload finishes starts the
                        // intent without an ad.
                        mInterstitialAd = null;
                        Log.e("Inter was shown", "OK");

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Starts the destination first, then requests the next ad.
                        ctx.startActivity(interIntent);
                        LoadInterMediationAds((Activity) ctx);

                    }

                });
        mInterstitialAd.show((Activity) ctx);

    } else {
        ctx.startActivity(interIntent);
    }
    }





}
