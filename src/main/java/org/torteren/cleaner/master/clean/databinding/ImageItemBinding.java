/*
 * Binds the image_item layout: a ConstraintLayout root with an AppCompatImageView named icon and
 * an AppCompatTextView named itemCount. Callers get an instance from inflate or bind, and in
 * either case bind checks both children before the private constructor runs.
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
public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView itemCount;

  private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView itemCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no container to resolve its layout attributes and stays unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // icon is looked up, then itemCount; the block exits with id set to whichever lookup returned
    // null.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemCount;
      AppCompatTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ImageItemBinding((ConstraintLayout) rootView, icon, itemCount);
    }
    // Example: if icon is found but itemCount is not, id equals R.id.itemCount, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
