/*
 * Collects typed references to the fragment_home layout's views so callers skip repeated
 * findViewById calls. inflate builds the tree from the layout and hands its root to bind. bind
 * looks up eight children in a fixed order and takes the root RelativeLayout itself as relative.
 * It returns a holder only when every lookup succeeds, and otherwise throws with the resource name
 * of the first id that was not found.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardLooding;

  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final LinearLayout lythome;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recViewMusic;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativehome;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNoitem;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardLooding,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull LinearLayout lythome,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recViewMusic,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativehome,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNoitem) {
    this.rootView = rootView;
    this.cardLooding = cardLooding;
    this.coordinatorLyt = coordinatorLyt;
    this.lythome = lythome;
    this.progressBar1 = progressBar1;
    this.recViewMusic = recViewMusic;
    this.relative = relative;
    this.relativehome = relativehome;
    this.scrollView = scrollView;
    this.tvNoitem = tvNoitem;
  }

  /**
   * getRoot and the relative field return the same RelativeLayout instance, because bind passes
   * the root in for both.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root pick up the parent's layout
    // parameters without being added; addView below adds it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is card_looding, coordinator_lyt, lythome, progressBar1, recViewMusic,
    // relativehome, scrollView, tv_noitem; id is overwritten before each lookup, so a break leaves
    // it on the first absent view, e.g. progressBar1 missing means later ids are never looked up.
    missingId: {
      id = R.id.card_looding;
      LinearLayout cardLooding = rootView.findViewById(id);
      if (cardLooding == null) {
        break missingId;
      }

      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = rootView.findViewById(id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.lythome;
      LinearLayout lythome = rootView.findViewById(id);
      if (lythome == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recViewMusic;
      RecyclerView recViewMusic = rootView.findViewById(id);
      if (recViewMusic == null) {
        break missingId;
      }

      // relative needs no lookup or null check: it is the root cast to RelativeLayout, which
      // throws ClassCastException if the layout's root is another type.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.relativehome;
      RelativeLayout relativehome = rootView.findViewById(id);
      if (relativehome == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_noitem;
      TextView tvNoitem = rootView.findViewById(id);
      if (tvNoitem == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, cardLooding, coordinatorLyt, lythome,
          progressBar1, recViewMusic, relative, relativehome, scrollView, tvNoitem);
    }
    // The exception message joins a fixed prefix with the full resource name of id, the lookup
    // that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
