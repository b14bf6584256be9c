/*
 * Binds the activity_deep_clean layout, a LinearLayout holding a FragmentContainerView and a
 * toolbar, to public final fields. Both inflate overloads create the tree and pass it to bind;
 * bind looks up the two ids in order and builds the holder only if both views exist, otherwise it
 * throws NullPointerException naming the first missing id.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_deep_clean.
 */
public final class ActivityDeepCleanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private ActivityDeepCleanBinding(LinearLayout rootView, FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false.
   */
  public static ActivityDeepCleanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeepCleanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent; attaching,
    // if any, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_deep_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two sequential lookups share a single error exit below the labeled block.
   */
  public static ActivityDeepCleanBinding bind(View rootView) {
    int id;
    missingId: {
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

      // Reached only when the fragment container and the toolbar were both found.
      return new ActivityDeepCleanBinding((LinearLayout) rootView, fragmentContainer, toolbar);
    }
    // Example: with the toolbar absent, id is R.id.toolbar here, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
