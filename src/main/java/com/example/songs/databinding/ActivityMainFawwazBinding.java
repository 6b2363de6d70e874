/*
 * Binds the activity_main_fawwaz layout to typed fields. inflate parses the layout and passes its
 * root to bind, which looks up each required child by id and throws as soon as one is absent. The
 * root must be a DrawerLayout. The appBar child is wrapped in its own AppBarMainBinding, so its
 * toolbar is reached through appBar.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class ActivityMainFawwazBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar layout; its root is the view with id appBar.
   */
  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout menuirate;

  @NonNull
  public final Button rateapps;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textrate;

  private ActivityMainFawwazBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBar,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout menuirate,
      @NonNull Button rateapps, @NonNull RelativeLayout relative, @NonNull TextView textrate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.menuirate = menuirate;
    this.rateapps = rateapps;
    this.relative = relative;
    this.textrate = textrate;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFawwazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand when attachToParent is true, so
   * parent must be non-null in that case. A null parent also means no LayoutParams are built for
   * the root from a container.
   */
  @NonNull
  public static ActivityMainFawwazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fawwaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFawwazBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break out of the labeled block reports exactly
    // the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw for a missing toolbar before the remaining ids
      // are checked.
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.menuirate;
      LinearLayout menuirate = rootView.findViewById(id);
      if (menuirate == null) {
        break missingId;
      }

      id = R.id.rateapps;
      Button rateapps = rootView.findViewById(id);
      if (rateapps == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textrate;
      TextView textrate = rootView.findViewById(id);
      if (textrate == null) {
        break missingId;
      }

      return new ActivityMainFawwazBinding((DrawerLayout) rootView, binding_appBar, fragmentContainer,
          menuirate, rateapps, relative, textrate);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
