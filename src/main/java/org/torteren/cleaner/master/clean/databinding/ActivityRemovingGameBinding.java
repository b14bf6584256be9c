/*
 * Gives typed access to the views of activity_removing_game: a ProgressBar, a RecyclerView, a
 * MaterialButton and a Toolbar below a LinearLayout root. Both inflate overloads produce the tree
 * and pass it to bind, which checks each ID in turn and throws a NullPointerException naming the
 * first absent one. The fields are final and set once in the private constructor, so a holder's
 * references stay fixed for its lifetime.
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

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_removing_game.
 */
public final class ActivityRemovingGameBinding implements ViewBinding {
  /**
   * Root of the bound tree, as returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final MaterialButton remove;

  public final Toolbar toolbar;

  private ActivityRemovingGameBinding(LinearLayout rootView, ProgressBar progress,
      RecyclerView recycler, MaterialButton remove, Toolbar toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
    this.remove = remove;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRemovingGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView, so parent must then be non-null.
   * Otherwise the root stays detached.
   */
  public static ActivityRemovingGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_removing_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRemovingGameBinding bind(View rootView) {
    int id;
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

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRemovingGameBinding((LinearLayout) rootView, progress, recycler, remove,
          toolbar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
