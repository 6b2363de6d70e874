/*
 * Keeps typed references to the progress bar and the RecyclerView of the search layout. The
 * inflate overloads build the tree and pass its root to bind. bind finds both views by ID and
 * constructs an instance only when each exists; otherwise it throws a NullPointerException that
 * names the missing ID.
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

public final class SearchMainFawwazBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewSearch;

  private SearchMainFawwazBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewSearch) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recViewSearch = recViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainFawwazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainFawwazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_main_fawwaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainFawwazBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If progressBar is missing, recViewSearch is never looked up and the message names
    // progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recViewSearch;
      RecyclerView recViewSearch = rootView.findViewById(id);
      if (recViewSearch == null) {
        break missingId;
      }

      // Both views were found; the cast needs the root to be a RelativeLayout.
      return new SearchMainFawwazBinding((RelativeLayout) rootView, progressBar, recViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
