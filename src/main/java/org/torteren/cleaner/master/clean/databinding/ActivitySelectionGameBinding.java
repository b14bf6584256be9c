/*
 * Binds activity_selection_game to three required children: a ProgressBar, a RecyclerView and a
 * Toolbar. inflate turns the layout into views and hands the root to bind. bind looks each child
 * up by ID and builds the holder only if all three are found; otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_selection_game.
 */
public final class ActivitySelectionGameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final Toolbar toolbar;

  private ActivitySelectionGameBinding(LinearLayout rootView, ProgressBar progress,
      RecyclerView recycler, Toolbar toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static ActivitySelectionGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectionGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selection_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectionGameBinding bind(View rootView) {
    int id;
    // The order of the lookups decides which missing view is reported. If both recycler and
    // toolbar are absent, the message names recycler.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires a LinearLayout root.
      return new ActivitySelectionGameBinding((LinearLayout) rootView, progress, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
