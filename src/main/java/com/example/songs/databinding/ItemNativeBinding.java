/*
 * Wraps the item_native layout, whose RelativeLayout root holds a native ad template view, a
 * native ad layout container and the parent_view layout. inflate builds the tree and hands it to
 * bind, which exposes the root as lytNativeList and finds the other three by id. A missing id
 * makes bind throw with that id's resource name instead of returning a holder.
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
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ItemNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytNativeList;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeListContainer;

  @NonNull
  public final RelativeLayout parentView;

  private ItemNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytNativeList, @NonNull TemplateView myTemplate,
      @NonNull NativeAdLayout nativeListContainer, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.lytNativeList = lytNativeList;
    this.myTemplate = myTemplate;
    this.nativeListContainer = nativeListContainer;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching happens through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root fails first with
      // ClassCastException; no break can occur before id is first assigned, so the throw always
      // has a value to report.
      RelativeLayout lytNativeList = (RelativeLayout) rootView;

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_list_container;
      NativeAdLayout nativeListContainer = rootView.findViewById(id);
      if (nativeListContainer == null) {
        break missingId;
      }

      id = R.id.parent_view;
      // parent_view is a separate child found by id, distinct from the root held in lytNativeList
      // and getRoot.
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      return new ItemNativeBinding((RelativeLayout) rootView, lytNativeList, myTemplate,
          nativeListContainer, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
