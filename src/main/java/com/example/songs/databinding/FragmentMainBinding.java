/*
 * Wraps the fragment_main layout, a RelativeLayout root holding a library bottom navigation view,
 * a FrameLayout container and a plain view. inflate builds the tree and passes its root to bind,
 * which resolves the three children by id in order. If any is absent, bind throws naming that id;
 * otherwise every field of the returned holder is set.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomifyNavigationView bottomifyNavLight;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View viewGalleryMd;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomifyNavigationView bottomifyNavLight,
      @NonNull FrameLayout fragmentContainer, @NonNull View viewGalleryMd) {
    this.rootView = rootView;
    this.bottomifyNavLight = bottomifyNavLight;
    this.fragmentContainer = fragmentContainer;
    this.viewGalleryMd = viewGalleryMd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw, with
    // id still holding the failing lookup, for example fragment_container when the nav view exists
    // but the container does not.
    missingId: {
      id = R.id.bottomify_nav_light;
      BottomifyNavigationView bottomifyNavLight = rootView.findViewById(id);
      if (bottomifyNavLight == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_gallery_md;
      // viewGalleryMd is typed as plain View, so any view class carrying view_gallery_md satisfies
      // the lookup.
      View viewGalleryMd = rootView.findViewById(id);
      if (viewGalleryMd == null) {
        break missingId;
      }

      return new FragmentMainBinding((RelativeLayout) rootView, bottomifyNavLight, fragmentContainer,
          viewGalleryMd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
