/*
 * Gives typed access to the views of the dialog_exit layout, whose root is a RelativeLayout.
 * inflate builds the view tree and passes its root to bind, which collects the three buttons, the
 * card, the icon and the two text views. bind checks all seven ids and stops at the first one the
 * tree lacks, so any instance it returns has every field filled.
 */
package com.example.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.songs.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final Button later;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView textdesc;

  @NonNull
  public final TextView txttitle;

  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull CardView card, @NonNull ImageView icIcon, @NonNull Button later, @NonNull Button ok,
      @NonNull TextView textdesc, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.icIcon = icIcon;
    this.later = later;
    this.ok = ok;
    this.textdesc = textdesc;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the inflater's caller here (false is always passed) and done with
    // addView only on request, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, card, ic_icon, later, ok, textdesc, txttitle in that order; findViewById
    // searches the root and its whole subtree, so each view may sit at any depth.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      ImageView icIcon = rootView.findViewById(id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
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

      // The root is cast only after all seven lookups pass, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than a missing-id message.
      return new DialogExitBinding((RelativeLayout) rootView, cancel, card, icIcon, later, ok,
          textdesc, txttitle);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
