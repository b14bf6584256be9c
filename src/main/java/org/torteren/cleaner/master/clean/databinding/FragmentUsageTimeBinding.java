/*
 * Binds the fragment_usage_time layout, whose root is a ConstraintLayout, to a
 * CircularProgressIndicator, a RecyclerView and an AppCompatTextView, each found by id. Both
 * inflate overloads lead to bind, and bind builds an instance only when all three children exist.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.torteren.cleaner.master.clean.R;

@SuppressWarnings("unused")
public final class FragmentUsageTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView totalTimeText;

  /**
   * Reachable only from bind, so each reference it stores has already been checked for null.
   */
  private FragmentUsageTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView totalTimeText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params while returning
    // the root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_usage_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run progressBar, recycler, totalTimeText; a break leaves id set to the first of
    // these that was not found.
    missingId: {
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.totalTimeText;
      AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentUsageTimeBinding((ConstraintLayout) rootView, progressBar, recycler,
          totalTimeText);
    }
    // Example: with progressBar present and recycler absent, id is R.id.recycler, its resource
    // name goes into the message, and totalTimeText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
