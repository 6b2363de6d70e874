/*
 * Binds the fragment_setting layout, a LinearLayout root containing a SwitchCompat, the
 * share_layout row and the tv_term text. inflate builds the tree and passes the root to bind,
 * which finds the three views by id and either returns a filled holder or throws naming the first
 * id that was not found.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvTerm;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat notifySwitch, @NonNull LinearLayout shareLayout,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.notifySwitch = notifySwitch;
    this.shareLayout = shareLayout;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added via
    // addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run notify_switch, share_layout, tv_term; a break leaves id on the failing one, which
    // the message after the block reports.
    missingId: {
      id = R.id.notify_switch;
      SwitchCompat notifySwitch = rootView.findViewById(id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; a different root type throws
      // ClassCastException here.
      return new FragmentSettingBinding((LinearLayout) rootView, notifySwitch, shareLayout, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
