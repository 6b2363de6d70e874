/*
 * Holds typed references to the views of the item_save layout, whose root is a CardView. inflate
 * builds the tree and passes its root to bind, which takes the root as lytParent and finds the
 * image, three text views and view_gallery_md by id. bind returns only when all five lookups
 * succeed; otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class ItemSaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView genreArtist;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleOffline;

  @NonNull
  public final View viewGalleryMd;

  private ItemSaveBinding(@NonNull CardView rootView, @NonNull TextView genreArtist,
      @NonNull CardView lytParent, @NonNull ImageView onlineImg, @NonNull TextView titleDuration,
      @NonNull TextView titleOffline, @NonNull View viewGalleryMd) {
    this.rootView = rootView;
    this.genreArtist = genreArtist;
    this.lytParent = lytParent;
    this.onlineImg = onlineImg;
    this.titleDuration = titleDuration;
    this.titleOffline = titleOffline;
    this.viewGalleryMd = viewGalleryMd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView attaches the root when attachToParent is
    // true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genre_artist;
      TextView genreArtist = rootView.findViewById(id);
      if (genreArtist == null) {
        break missingId;
      }

      // lytParent is the root itself, cast rather than searched, so it and getRoot refer to the
      // same CardView; a root of another type throws ClassCastException here.
      CardView lytParent = (CardView) rootView;

      id = R.id.onlineImg;
      ImageView onlineImg = rootView.findViewById(id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = rootView.findViewById(id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_offline;
      TextView titleOffline = rootView.findViewById(id);
      if (titleOffline == null) {
        break missingId;
      }

      id = R.id.view_gallery_md;
      // Typed as plain View, so any widget with view_gallery_md passes; callers needing a specific
      // class must cast it themselves.
      View viewGalleryMd = rootView.findViewById(id);
      if (viewGalleryMd == null) {
        break missingId;
      }

      return new ItemSaveBinding((CardView) rootView, genreArtist, lytParent, onlineImg,
          titleDuration, titleOffline, viewGalleryMd);
    }
    // id still holds the lookup that broke out, e.g. title_offline if the earlier three were
    // found, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
