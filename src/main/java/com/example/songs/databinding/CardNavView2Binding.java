/*
 * Turns the card_nav_view_2 layout into one object with typed references to its views. inflate
 * builds the view tree and hands its root to bind, which finds the image, name and selected_layout
 * children, or throws naming the first id it cannot find. The root must be a LinearLayout, and it
 * is returned both by getRoot and as itemLayout.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class CardNavView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout selectedLayout;

  private CardNavView2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemLayout, @NonNull TextView name,
      @NonNull LinearLayout selectedLayout) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.name = name;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNavView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNavView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // addView below does the attaching when asked; parent therefore has to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_nav_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNavView2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so a break leaves id on the first missing view:
    // if image is found but name is absent, the exception below names R.id.name.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // itemLayout is the root itself rather than a lookup; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      return new CardNavView2Binding((LinearLayout) rootView, image, itemLayout, name,
          selectedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
