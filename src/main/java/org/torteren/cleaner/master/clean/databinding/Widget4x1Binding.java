/*
 * Binds the widget_4x1 layout, a RelativeLayout root holding the wgClean LinearLayout, a
 * ProgressBar, and four TextViews for used and total size with their unit types. The layout's IDs
 * use a wg_ prefix with underscores, and each becomes a camel-case field, so R.id.wg_totalSize
 * maps to wgTotalSize. inflate builds the views and calls bind. bind looks up all six children and
 * throws naming the first one missing.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class Widget4x1Binding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, so bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wgClean;

  @NonNull
  public final TextView wgTotalSize;

  @NonNull
  public final TextView wgTotalSizeType;

  /**
   * A ProgressBar, so a view with the wg_usedProgressBar ID that is not a ProgressBar fails its
   * cast in bind.
   */
  @NonNull
  public final ProgressBar wgUsedProgressBar;

  @NonNull
  public final TextView wgUsedSize;

  @NonNull
  public final TextView wgUsedSizeType;

  /**
   * Private. Parameters follow the field order and arrive from bind already null-checked.
   */
  private Widget4x1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout wgClean,
      @NonNull TextView wgTotalSize, @NonNull TextView wgTotalSizeType,
      @NonNull ProgressBar wgUsedProgressBar, @NonNull TextView wgUsedSize,
      @NonNull TextView wgUsedSizeType) {
    this.rootView = rootView;
    this.wgClean = wgClean;
    this.wgTotalSize = wgTotalSize;
    this.wgTotalSizeType = wgTotalSizeType;
    this.wgUsedProgressBar = wgUsedProgressBar;
    this.wgUsedSize = wgUsedSize;
    this.wgUsedSizeType = wgUsedSizeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root has no container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If it did, the inflater would return the parent, and the
    // RelativeLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.widget_4x1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x1Binding bind(@NonNull View rootView) {
    int id;
    // Looks up the six IDs in field order. id holds the current ID, so breaking out leaves the
    // missing one for the message below.
    missingId: {
      id = R.id.wg_clean;
      LinearLayout wgClean = ViewBindings.findChildViewById(rootView, id);
      if (wgClean == null) {
        break missingId;
      }

      id = R.id.wg_totalSize;
      TextView wgTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (wgTotalSize == null) {
        break missingId;
      }

      id = R.id.wg_totalSizeType;
      TextView wgTotalSizeType = ViewBindings.findChildViewById(rootView, id);
      if (wgTotalSizeType == null) {
        break missingId;
      }

      id = R.id.wg_usedProgressBar;
      ProgressBar wgUsedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wgUsedProgressBar == null) {
        break missingId;
      }

      id = R.id.wg_usedSize;
      TextView wgUsedSize = ViewBindings.findChildViewById(rootView, id);
      if (wgUsedSize == null) {
        break missingId;
      }

      id = R.id.wg_usedSizeType;
      TextView wgUsedSizeType = ViewBindings.findChildViewById(rootView, id);
      if (wgUsedSizeType == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // RelativeLayout.
      return new Widget4x1Binding((RelativeLayout) rootView, wgClean, wgTotalSize, wgTotalSizeType,
          wgUsedProgressBar, wgUsedSize, wgUsedSizeType);
    }
    // The message carries the resource name with its underscores intact, for example
    // id/wg_usedSize, not the camel-case field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
