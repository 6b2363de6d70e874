/*
 * Keeps typed references to the five child views of the popup layout. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up each view by ID and creates an
 * instance only if all five exist; otherwise it throws a NullPointerException naming the first
 * missing ID. getRoot returns the outer RelativeLayout.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class PopupMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textInnstal;

  @NonNull
  public final TextView textdesc;

  @NonNull
  public final TextView txttitle;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null.
   */
  private PopupMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
      @NonNull ImageView imageViewClose, @NonNull TextView textInnstal, @NonNull TextView textdesc,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.imageViewClose = imageViewClose;
    this.textInnstal = textInnstal;
    this.textdesc = textdesc;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the popup's own root for bind to search, while
    // parent, when given, still supplies LayoutParams. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id set to the missing ID. Checks run in order,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_innstal;
      TextView textInnstal = rootView.findViewById(id);
      if (textInnstal == null) {
        break missingId;
      }

      id = R.id.textdesc;
      TextView textdesc = rootView.findViewById(id);
      if (textdesc == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = rootView.findViewById(id);
      if (txttitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PopupMainBinding((RelativeLayout) rootView, icIcon, imageViewClose, textInnstal,
          textdesc, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
