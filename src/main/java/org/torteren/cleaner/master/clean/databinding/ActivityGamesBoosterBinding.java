/*
 * Wraps the activity_games_booster layout in a holder whose fields are typed views. inflate builds
 * the view tree and hands it to bind, which looks up six required child views by ID and stores
 * them in final fields. bind stops at the first lookup that returns null and throws a
 * NullPointerException naming that ID, so a constructed holder always has every field set. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_games_booster.
 */
public final class ActivityGamesBoosterBinding implements ViewBinding {
  /**
   * Top of the tree, cast from the View given to bind. The layout's root must be a LinearLayout,
   * or bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialButton add;

  public final TextView emptyGroup;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final TextView showHide;

  public final Toolbar toolbar;

  private ActivityGamesBoosterBinding(LinearLayout rootView, MaterialButton add,
      TextView emptyGroup, ProgressBar progress, RecyclerView recycler, TextView showHide,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.emptyGroup = emptyGroup;
    this.progress = progress;
    this.recycler = recycler;
    this.showHide = showHide;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root element gets no layout params derived
   * from a parent.
   */
  public static ActivityGamesBoosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGamesBoosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so LayoutInflater can build matching layout params
    // while the adding is left to the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_games_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGamesBoosterBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    // For example, a layout lacking toolbar leaves R.id.toolbar for the message below.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      TextView emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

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

      id = R.id.showHide;
      TextView showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGamesBoosterBinding((LinearLayout) rootView, add, emptyGroup, progress,
          recycler, showHide, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
