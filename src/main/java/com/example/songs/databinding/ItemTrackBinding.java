/*
 * Gives typed access to the item_track layout, a CardView root containing the online layout, an
 * image, three text views and view_gallery_md. inflate builds the view tree and calls bind on its
 * root. bind stores the root as lytParent, then resolves six children by id in a fixed order. It
 * returns a holder only if all six are found, and otherwise throws naming the first id it could
 * not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final RelativeLayout online;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView titleArtist;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleOnline;

  @NonNull
  public final View viewGalleryMd;

  private ItemTrackBinding(@NonNull CardView rootView, @NonNull CardView lytParent,
      @NonNull RelativeLayout online, @NonNull ImageView onlineImg,
      @NonNull TextView titleArtist, @NonNull TextView titleDuration, @NonNull TextView titleOnline,
      @NonNull View viewGalleryMd) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.online = online;
    this.onlineImg = onlineImg;
    this.titleArtist = titleArtist;
    this.titleDuration = titleDuration;
    this.titleOnline = titleOnline;
    this.viewGalleryMd = viewGalleryMd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView lytParent = (CardView) rootView;

      // Lookups run online, onlineImg, title_artist, title_duration, title_online,
      // view_gallery_md; a break leaves id on the first missing one, e.g. title_artist when online
      // and onlineImg exist but it does not.
      id = R.id.online;
      RelativeLayout online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.onlineImg;
      ImageView onlineImg = rootView.findViewById(id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.title_artist;
      TextView titleArtist = rootView.findViewById(id);
      if (titleArtist == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = rootView.findViewById(id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_online;
      TextView titleOnline = rootView.findViewById(id);
      if (titleOnline == null) {
        break missingId;
      }

      id = R.id.view_gallery_md;
      // Declared as plain View, so the lookup accepts whatever widget carries view_gallery_md in
      // the layout.
      View viewGalleryMd = rootView.findViewById(id);
      if (viewGalleryMd == null) {
        break missingId;
      }

      return new ItemTrackBinding((CardView) rootView, lytParent, online, onlineImg, titleArtist,
          titleDuration, titleOnline, viewGalleryMd);
    }
    // Only the break path reaches this line; the successful path returns inside the block, so the
    // exception always refers to a real failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
