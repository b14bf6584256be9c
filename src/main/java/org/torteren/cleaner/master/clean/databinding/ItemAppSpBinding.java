/*
 * Binds the item_app_sp layout: a ConstraintLayout root with two AppCompatImageViews, arrow and
 * icon, and two AppCompatTextViews, name and permissions. The inflate overloads inflate the layout
 * and delegate to bind. Bind finds all four children by id before the private constructor runs, so
 * each public field is non-null on any instance.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

@SuppressWarnings("unused")
public final class ItemAppSpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView permissions;

  private ItemAppSpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView permissions) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.name = name;
    this.permissions = permissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run arrow, icon, name, permissions; after a break, id is the first of these that was
    // not found.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permissions;
      AppCompatTextView permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAppSpBinding((ConstraintLayout) rootView, arrow, icon, name, permissions);
    }
    // Example: with arrow, icon and name found but permissions absent, id is R.id.permissions, and
    // the message ends with the package name followed by :id/permissions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
