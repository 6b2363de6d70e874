/*
 * Binds the splash layout, whose only looked-up child is a RoundedImageView. inflate builds the
 * tree and passes its root to bind. bind returns an instance when that view exists and otherwise
 * throws a NullPointerException naming its ID.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SplashMainFawwazBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idImgsplash;

  private SplashMainFawwazBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idImgsplash) {
    this.rootView = rootView;
    this.idImgsplash = idImgsplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMainFawwazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashMainFawwazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root. With attachToParent set to
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.splash_main_fawwaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashMainFawwazBinding bind(@NonNull View rootView) {
    // Reports the ID of the view if it is missing.
    int id;
    // With a single lookup, the label still routes a null result past the return to the error
    // message built below.
    missingId: {
      id = R.id.id_imgsplash;
      RoundedImageView idImgsplash = rootView.findViewById(id);
      if (idImgsplash == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SplashMainFawwazBinding((RelativeLayout) rootView, idImgsplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
