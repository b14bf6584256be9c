/*
 * Binds the item_app_game_select layout: a ConstraintLayout root with a MaterialCardView named
 * add, an AppCompatImageView named icon and an AppCompatTextView named name. Both inflate
 * overloads inflate the layout and pass it to bind. Bind returns an instance only after finding
 * all three children, so no field is ever null.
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

import com.google.android.material.card.MaterialCardView;

import org.torteren.cleaner.master.clean.R;

@SuppressWarnings("unused")
public final class ItemAppGameSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView add;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private ItemAppGameSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView add, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.add = add;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the root rather than parent. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_app_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGameSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // add is looked up first, then icon, then name; a break leaves id at the first missing one.
    missingId: {
      id = R.id.add;
      MaterialCardView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemAppGameSelectBinding((ConstraintLayout) rootView, add, icon, name);
    }
    // Example: if add is absent, id stays R.id.add, the other two lookups are skipped, and the
    // message ends with the package name followed by :id/add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
