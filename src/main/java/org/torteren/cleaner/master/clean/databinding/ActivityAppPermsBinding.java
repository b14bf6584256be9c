/*
 * Binds the activity_app_perms layout and exposes its fragment container and toolbar. inflate
 * builds the tree and optionally attaches it, and bind checks both ids, throwing a
 * NullPointerException that names whichever id is missing first.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ActivityAppPermsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from id fragment_container, so the field name differs from the resource name given in a
   * missing-id message.
   */
  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private ActivityAppPermsBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAppPermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppPermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_perms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppPermsBinding bind(View rootView) {
    int id;
    missingId: {
      // fragment_container is checked before toolbar, so when both are absent only
      // fragment_container appears in the exception.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityAppPermsBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
