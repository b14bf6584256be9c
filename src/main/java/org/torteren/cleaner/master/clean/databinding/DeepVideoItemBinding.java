/*
 * Binds the deep_video_item layout to typed fields: a FrameLayout root with two TextView children
 * and one AppCompatImageView. Both inflate overloads end in bind. bind fetches duration, icon and
 * size by ID in that order, and either returns a holder with all three set or throws a
 * NullPointerException naming the first missing ID.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class DeepVideoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the inflated root to be a FrameLayout, or a
   * ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView size;

  private DeepVideoItemBinding(@NonNull FrameLayout rootView, @NonNull TextView duration,
      @NonNull AppCompatImageView icon, @NonNull TextView size) {
    this.rootView = rootView;
    this.duration = duration;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deep_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing view's ID. If duration is
    // absent, the message names duration even when icon is absent too.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new DeepVideoItemBinding((FrameLayout) rootView, duration, icon, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
