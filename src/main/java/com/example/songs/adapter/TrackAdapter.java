/*
 * Feeds a RecyclerView of online tracks in which some entries are ad slots; each TrackModel's
 * getViewType decides its row kind. getItemViewType reports that value, onCreateViewHolder
 * inflates item_track for VIEW_ITEM or item_native for VIEW_ADS, and onBindViewHolder fills only
 * track rows. An ad row starts loading its ad when its holder is constructed, choosing the ad
 * source from the static ApiRes.ads_home string and the unit from ApiRes.id_native_home. Taps on
 * either row kind go to the listener set through setOnItemClickListener.
 */
package com.example.songs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.example.songs.R;
import com.example.songs.model.TrackModel;
import com.example.songs.models.ApiRes;
import com.example.songs.utils.MyApps;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {

    /**
     * Optional; while it is null, taps on rows do nothing. Only the callback shape is used: the
     * AdapterView argument is always passed as null.
     */
    private AdapterView.OnItemClickListener thisOnItemClickListener;
    Context context;
    List<TrackModel> listOnline;
    /**
     * Compared against TrackModel.getViewType(); for any other value onCreateViewHolder returns
     * null.
     */
    public static final int VIEW_ITEM = 0, VIEW_ADS = 1;

    public TrackAdapter(Context context, List<TrackModel> listOnline) {
        this.context = context;
        this.listOnline = listOnline;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.thisOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_track, parent, false);
            return new ViewHolder(view);
        }
        if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_native, parent, false);
            return new NativeAdsHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Ad rows fall through with nothing to bind because NativeAdsHolder loads its ad in its
        // constructor, so a recycled ad holder keeps the ad it loaded when it was created.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            final TrackModel trackModel = listOnline.get(position);

            holder.trackTitle.setText(trackModel.getTrackTitle());
            holder.trackUser.setText(trackModel.getTrackUser());
            holder.trackDuration.setText(trackModel.getTrackDuration());

            // With MyApps.strict set, Glide fetches getTrackImg() and shows offline_music if that
            // fails. Otherwise no image is requested and the view is only made visible, keeping
            // whatever drawable it already had.
            if (MyApps.strict) {
                Glide.with(context).load(trackModel.getTrackImg()).error(R.drawable.offline_music).into(holder.trackImg);
            } else {
                holder.trackImg.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but getItemViewType and getItem still index the list
        // directly.
        return listOnline != null ? listOnline.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The same value selects the layout and holder class in onCreateViewHolder, so each
        // TrackModel decides whether its row is a track or an ad.
        return listOnline.get(position).getViewType();
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public TrackModel getItem(int position) {
        return listOnline.get(position);
    }

    /**
     * Holds the four views of an item_track row and sends taps on the whole row to the adapter's
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView trackImg;
        TextView trackTitle, trackUser, trackDuration;

        public ViewHolder(View view) {
            super(view);
            trackImg = view.findViewById(R.id.onlineImg);
            trackTitle = view.findViewById(R.id.title_online);
            trackUser = view.findViewById(R.id.title_artist);
            trackDuration = view.findViewById(R.id.title_duration);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (thisOnItemClickListener != null) {
                // getLayoutPosition gives the row's position as currently laid out. The parent is
                // null and the id is 0, so listeners can rely only on the view and the position.
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
            }
        }
    }

    /**
     * Extends the track holder so onCreateViewHolder can return it under the adapter's single
     * holder type. The super constructor still looks up the track view ids inside item_native, and
     * onBindViewHolder never reads those fields for ad rows.
     */
    public class NativeAdsHolder extends TrackAdapter.ViewHolder implements View.OnClickListener {
        private TemplateView adTemplateView;
        private NativeAdLayout fanTemplateView;
        /**
         * The native ad currently shown, kept so that this holder's loader can destroy it when a
         * newer ad replaces it.
         */
        private MaxAd aplvnNativeAd;
        private MaxNativeAdLoader aplvnNativeAdLoader;
        /**
         * iklannative wraps the whole ad slot and is hidden when a load fails; mAdContainer
         * receives the loaded MaxNativeAdView.
         */
        RelativeLayout iklannative, mAdContainer;

        public NativeAdsHolder(View view) {
            super(view);
            iklannative = view.findViewById(R.id.lytNativeList);
            adTemplateView = view.findViewById(R.id.my_template);
            fanTemplateView = view.findViewById(R.id.native_list_container);
            mAdContainer = view.findViewById(R.id.parent_view);

            loadNativeAd(view);
            view.setOnClickListener(this);
        }

        /**
         * Picks one of three ad paths by the exact value of ApiRes.ads_home ("ad", "fb" or
         * "aplvn") and makes only that path's container visible; any other value hides the slot.
         * ads_home must be non-null because equals is called on it.
         */
        private void loadNativeAd(View view) {
            if (ApiRes.ads_home.equals("ad")) {
                iklannative.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.GONE);
                adTemplateView.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.GONE);

                // A loaded NativeAd goes into the TemplateView with default styling; the
                // AdListener only switches the outer container's visibility.
                final AdLoader adLoader = new AdLoader.Builder(context, ApiRes.id_native_home)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                adTemplateView.setStyles(styles);
                                adTemplateView.setNativeAd(nativeAd);
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                iklannative.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded() {
                                iklannative.setVisibility(View.VISIBLE);
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (ApiRes.ads_home.equals("fb")) {
                iklannative.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                mAdContainer.setVisibility(View.GONE);

                // The SDK is initialized before the NativeBannerAd is created for the same
                // id_native_home unit.
                AudienceNetworkAds.initialize(context);
                final NativeBannerAd fanNativeBanner = new NativeBannerAd(context, ApiRes.id_native_home);
                AdSettings.addTestDevice("");

                NativeAdListener listener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    // A failed load hides the whole slot, so the row takes up no visible space.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        iklannative.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                .setBackgroundColor(context.getResources().getColor(R.color.trans))
                                .setTitleTextColor(context.getResources().getColor(R.color.black))
                                .setDescriptionTextColor(context.getResources().getColor(R.color.grey_60))
                                .setButtonColor(context.getResources().getColor(R.color.default_line_indicator_selected_color))
                                .setButtonTextColor(context.getResources().getColor(R.color.white));

                        // The ad is rendered in the HEIGHT_120 format with the colours above and
                        // appended to the container; earlier children are not removed.
                        View adView = NativeBannerAdView.render(context, fanNativeBanner, NativeBannerAdView.Type.HEIGHT_120, attributes);
                        fanTemplateView.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                // Request an ad
                fanNativeBanner.loadAd(
                        fanNativeBanner
                                .buildLoadAdConfig()
                                .withAdListener(listener)
                                .build());

            } else if (ApiRes.ads_home.equals("aplvn")) {
                iklannative.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                fanTemplateView.setVisibility(View.GONE);
                // Each holder creates its own MaxNativeAdLoader, so it destroys only the ads it
                // loaded itself.
                aplvnNativeAdLoader = new MaxNativeAdLoader(ApiRes.id_native_home, context);
                aplvnNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                        // The old ad is destroyed before the new one is stored, and removeAllViews
                        // leaves the container holding only the latest ad view.
                        if (aplvnNativeAd != null) {
                            aplvnNativeAdLoader.destroy(aplvnNativeAd);
                        }
                        // Save ad for cleanup.
                        aplvnNativeAd = ad;
                        mAdContainer.removeAllViews();
                        mAdContainer.addView(nativeAdView);
                    }

                    // A failed load leaves the container visible but empty; unlike the other two
                    // paths, nothing is hidden here.
                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                    }
                });
                aplvnNativeAdLoader.loadAd();
            } else {
                // For any other ads_home value, the row stays in the list but its ad slot
                // collapses.
                iklannative.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // Ad rows use the same click contract as track rows, so they also report their
            // position to the listener.
            if (thisOnItemClickListener != null) {
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
            }
        }
    }
}
