/*
 * Keeps typed references to every view of the player screen layout, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the 34 child views by ID in a fixed order and calls the private constructor only
 * when all of them were found. A missing view ends bind with a NullPointerException that names its
 * ID, so no partly filled instance is ever returned. getRoot hands back the outer RelativeLayout
 * for placing on screen.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. Every field is final and is set once in the constructor.
 */
public final class PlayerMainFawwazBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final AppCompatSeekBar audioProgressControl;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout btnPlayer;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final RelativeLayout btndownload;

  @NonNull
  public final RelativeLayout btnlibrary;

  @NonNull
  public final RelativeLayout btnmenu;

  @NonNull
  public final RelativeLayout btnrete;

  @NonNull
  public final RelativeLayout btnshare;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView getImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imgArea;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final ImageView imglibrary;

  @NonNull
  public final ImageView imgrete;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final LinearLayout menuirate;

  /**
   * RoundedImageView from the makeramen library extends ImageView, so ImageView calls work on it
   * as well.
   */
  @NonNull
  public final RoundedImageView playerImg;

  @NonNull
  public final ProgressBar playerProgress;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final RelativeLayout rtexi;

  @NonNull
  public final TextView slidepanelTimeProgress;

  @NonNull
  public final TextView slidepanelTimeTotal;

  @NonNull
  public final TextView textInnstal;

  @NonNull
  public final TextView textdeskrp;

  @NonNull
  public final TextView textrate;

  /**
   * Declared as a LinearLayout, unlike timeTotal, which is a TextView, so setText is not available
   * on it; slidepanelTimeProgress and timeTotal are the TextView fields with time in their names.
   */
  @NonNull
  public final LinearLayout timeProgress;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument was found non-null. Parameter order must match the call at the end of bind, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private PlayerMainFawwazBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout adViewLayout, @NonNull AppCompatSeekBar audioProgressControl,
      @NonNull ImageView btnBackward, @NonNull ImageView btnForward, @NonNull ImageView btnPlay,
      @NonNull RelativeLayout btnPlayer, @NonNull ImageView btnRepeat,
      @NonNull RelativeLayout btndownload, @NonNull RelativeLayout btnlibrary,
      @NonNull RelativeLayout btnmenu, @NonNull RelativeLayout btnrete,
      @NonNull RelativeLayout btnshare, @NonNull ImageView download, @NonNull ImageView getImg,
      @NonNull ImageView image, @NonNull RelativeLayout imgArea, @NonNull ImageView imgdown,
      @NonNull ImageView imglibrary, @NonNull ImageView imgrete, @NonNull ImageView imgshare,
      @NonNull LinearLayout menuirate, @NonNull RoundedImageView playerImg,
      @NonNull ProgressBar playerProgress, @NonNull TextView playerTitle,
      @NonNull RelativeLayout rtexi, @NonNull TextView slidepanelTimeProgress,
      @NonNull TextView slidepanelTimeTotal, @NonNull TextView textInnstal,
      @NonNull TextView textdeskrp, @NonNull TextView textrate,
      @NonNull LinearLayout timeProgress, @NonNull TextView timeTotal,
      @NonNull LinearLayout titleArea) {
    // Plain assignment with no checks of its own; it relies on bind having verified each view
    // before the call.
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.audioProgressControl = audioProgressControl;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnPlayer = btnPlayer;
    this.btnRepeat = btnRepeat;
    this.btndownload = btndownload;
    this.btnlibrary = btnlibrary;
    this.btnmenu = btnmenu;
    this.btnrete = btnrete;
    this.btnshare = btnshare;
    this.download = download;
    this.getImg = getImg;
    this.image = image;
    this.imgArea = imgArea;
    this.imgdown = imgdown;
    this.imglibrary = imglibrary;
    this.imgrete = imgrete;
    this.imgshare = imgshare;
    this.menuirate = menuirate;
    this.playerImg = playerImg;
    this.playerProgress = playerProgress;
    this.playerTitle = playerTitle;
    this.rtexi = rtexi;
    this.slidepanelTimeProgress = slidepanelTimeProgress;
    this.slidepanelTimeTotal = slidepanelTimeTotal;
    this.textInnstal = textInnstal;
    this.textdeskrp = textdeskrp;
    this.textrate = textrate;
    this.timeProgress = timeProgress;
    this.timeTotal = timeTotal;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static PlayerMainFawwazBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's
    // layout_width and layout_height attributes are dropped until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMainFawwazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent turn the XML layout attributes into
    // LayoutParams. It also makes inflate return the layout's own root rather than parent, and
    // that root is the view bind must search.
    View root = inflater.inflate(R.layout.player_main_fawwaz, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMainFawwazBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return. id still holds the
    // ID that failed, and the code after the block reports it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is named. For example, if btn_play and titleArea are both missing, the message names
      // btn_play.
      id = R.id.adView;
      // findViewById checks rootView itself and its descendants. Its generic return is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException here
      // instead of yielding null.
      RelativeLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      RelativeLayout adViewLayout = rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.audio_progress_control;
      AppCompatSeekBar audioProgressControl = rootView.findViewById(id);
      if (audioProgressControl == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      ImageView btnBackward = rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_player;
      RelativeLayout btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      ImageView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btndownload;
      RelativeLayout btndownload = rootView.findViewById(id);
      if (btndownload == null) {
        break missingId;
      }

      id = R.id.btnlibrary;
      RelativeLayout btnlibrary = rootView.findViewById(id);
      if (btnlibrary == null) {
        break missingId;
      }

      id = R.id.btnmenu;
      RelativeLayout btnmenu = rootView.findViewById(id);
      if (btnmenu == null) {
        break missingId;
      }

      id = R.id.btnrete;
      RelativeLayout btnrete = rootView.findViewById(id);
      if (btnrete == null) {
        break missingId;
      }

      id = R.id.btnshare;
      RelativeLayout btnshare = rootView.findViewById(id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.getImg;
      ImageView getImg = rootView.findViewById(id);
      if (getImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgArea;
      RelativeLayout imgArea = rootView.findViewById(id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.imgdown;
      ImageView imgdown = rootView.findViewById(id);
      if (imgdown == null) {
        break missingId;
      }

      id = R.id.imglibrary;
      ImageView imglibrary = rootView.findViewById(id);
      if (imglibrary == null) {
        break missingId;
      }

      id = R.id.imgrete;
      ImageView imgrete = rootView.findViewById(id);
      if (imgrete == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = rootView.findViewById(id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.menuirate;
      LinearLayout menuirate = rootView.findViewById(id);
      if (menuirate == null) {
        break missingId;
      }

      id = R.id.playerImg;
      RoundedImageView playerImg = rootView.findViewById(id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.playerProgress;
      ProgressBar playerProgress = rootView.findViewById(id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.rtexi;
      RelativeLayout rtexi = rootView.findViewById(id);
      if (rtexi == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_progress;
      TextView slidepanelTimeProgress = rootView.findViewById(id);
      if (slidepanelTimeProgress == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_total;
      TextView slidepanelTimeTotal = rootView.findViewById(id);
      if (slidepanelTimeTotal == null) {
        break missingId;
      }

      id = R.id.text_innstal;
      TextView textInnstal = rootView.findViewById(id);
      if (textInnstal == null) {
        break missingId;
      }

      id = R.id.textdeskrp;
      TextView textdeskrp = rootView.findViewById(id);
      if (textdeskrp == null) {
        break missingId;
      }

      id = R.id.textrate;
      TextView textrate = rootView.findViewById(id);
      if (textrate == null) {
        break missingId;
      }

      id = R.id.time_progress;
      LinearLayout timeProgress = rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = rootView.findViewById(id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.titleArea;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout; otherwise ClassCastException is thrown.
      return new PlayerMainFawwazBinding((RelativeLayout) rootView, adView, adViewLayout,
          audioProgressControl, btnBackward, btnForward, btnPlay, btnPlayer, btnRepeat, btndownload,
          btnlibrary, btnmenu, btnrete, btnshare, download, getImg, image, imgArea, imgdown,
          imglibrary, imgrete, imgshare, menuirate, playerImg, playerProgress, playerTitle, rtexi,
          slidepanelTimeProgress, slidepanelTimeTotal, textInnstal, textdeskrp, textrate,
          timeProgress, timeTotal, titleArea);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing btn_play yields
    // a message ending in id/btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view, which keeps the
    // @NonNull on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
