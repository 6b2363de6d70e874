/*
 * Binds the activity_rate_fawwaz layout, whose root must be a RelativeLayout, to typed fields: an
 * icon, a Lottie animation, a row of five star images and two text actions. inflate parses the
 * layout and hands its root to bind. bind looks up the eleven required children in a fixed order
 * and throws NullPointerException naming the first one it cannot find, so a binding is only built
 * when every field is non-null.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.songs.R;

public final class ActivityRateFawwazBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final FrameLayout image;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Container of the star row. The stars are looked up from the root, not from this view, so they
   * only have to be somewhere in the layout tree.
   */
  @NonNull
  public final LinearLayout scaleRatingBar;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRateFawwazBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
      @NonNull FrameLayout image, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayout scaleRatingBar, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView tvLater, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.image = image;
    this.lottie = lottie;
    this.scaleRatingBar = scaleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvLater = tvLater;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateFawwazBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are derived for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateFawwazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rate_fawwaz, parent, false);
    // The root is attached here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateFawwazBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If star_3 is absent, for example, the break leaves id
    // equal to R.id.star_3, so the message names star_3 and star_4 onward are never checked.
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.image;
      FrameLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      LinearLayout scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child has been found.
      return new ActivityRateFawwazBinding((RelativeLayout) rootView, icIcon, image, lottie,
          scaleRatingBar, star1, star2, star3, star4, star5, tvLater, tvSubmit);
    }
    // getResourceName gives a package:type/name string for the id, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
