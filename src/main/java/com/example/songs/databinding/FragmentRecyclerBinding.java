/*
 * Gives typed access to the fragment_recycler layout: two ad containers, the nosong layout, a
 * progress bar and a RecyclerView under a RelativeLayout root. inflate loads the layout and hands
 * its root to bind, which finds the five children in order and builds the holder. The first absent
 * id stops bind and is named in a NullPointerException, so a returned holder has none of its
 * fields null.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout nosong;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recView;

  private FragmentRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout adViewLayout,
      @NonNull RelativeLayout nosong, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.nosong = nosong;
    this.progressBar = progressBar;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater only borrows parent for layout parameters; adding to
    // parent is done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is adView, adViewLayout, nosong, progressBar, recView; because id is set before
    // each lookup, the thrown message names exactly the first one missing, e.g. nosong when both
    // ad containers exist but it does not.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      RelativeLayout adViewLayout = rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.nosong;
      RelativeLayout nosong = rootView.findViewById(id);
      if (nosong == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      // Unlike the children, the root is never looked up; it is only cast, so a root that is not a
      // RelativeLayout ends in ClassCastException.
      return new FragmentRecyclerBinding((RelativeLayout) rootView, adView, adViewLayout, nosong,
          progressBar, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
