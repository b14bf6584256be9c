/*
 * Maps the activity_perms layout to typed fields: a Toolbar and two included sub-layouts, each
 * wrapped in its own ItemPermissionBinding. bind finds the container view for each include by ID,
 * passes it to ItemPermissionBinding.bind, and keeps the nested holder rather than the raw View.
 * Any ID it cannot find ends bind with a NullPointerException that names it.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_perms.
 */
public final class ActivityPermsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested holder over the view with ID storageAccess. The child views of that view are reached
   * through this holder.
   */
  public final ItemPermissionBinding storageAccess;

  public final Toolbar toolbar;

  public final ItemPermissionBinding usageAccess;

  private ActivityPermsBinding(LinearLayout rootView, ItemPermissionBinding storageAccess,
      Toolbar toolbar, ItemPermissionBinding usageAccess) {
    this.rootView = rootView;
    this.storageAccess = storageAccess;
    this.toolbar = toolbar;
    this.usageAccess = usageAccess;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPermsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.storageAccess;
      // Fetched as a plain View because ItemPermissionBinding handles its inner structure. It is
      // bound at once, before toolbar is looked up, so this binding runs even if toolbar later
      // turns out to be missing.
      View storageAccess = ViewBindings.findChildViewById(rootView, id);
      if (storageAccess == null) {
        break missingId;
      }
      ItemPermissionBinding binding_storageAccess = ItemPermissionBinding.bind(storageAccess);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usageAccess;
      View usageAccess = ViewBindings.findChildViewById(rootView, id);
      if (usageAccess == null) {
        break missingId;
      }
      // Same pattern as storageAccess, and it gives the holder its second nested binding.
      ItemPermissionBinding binding_usageAccess = ItemPermissionBinding.bind(usageAccess);

      return new ActivityPermsBinding((LinearLayout) rootView, binding_storageAccess, toolbar,
          binding_usageAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
