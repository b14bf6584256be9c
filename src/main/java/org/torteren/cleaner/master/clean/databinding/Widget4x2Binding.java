/*
 * Inflates or wraps the widget_4x2 layout and exposes its root and seven child views as typed
 * final fields. Both inflate overloads lead into bind. bind looks up each child by ID under the
 * root, then either builds the binding or throws an exception naming the first ID it could not
 * find. The binding holds nothing but these view references, so it can be rebuilt from the same
 * view at any time.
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

public final class Widget4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as root, because bind passes the cast root view for
   * both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout timeBox;

  @NonNull
  public final LinearLayout wgBoost;

  @NonNull
  public final ProgressBar wgBoostProgressBar;

  @NonNull
  public final LinearLayout wgClean;

  @NonNull
  public final ProgressBar wgCleanProgressBar;

  @NonNull
  public final TextView wgRam;

  @NonNull
  public final TextView wgStorage;

  /**
   * Private so that instances come only from bind, which has already checked that every view was
   * found and is non-null.
   */
  private Widget4x2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout timeBox, @NonNull LinearLayout wgBoost,
      @NonNull ProgressBar wgBoostProgressBar, @NonNull LinearLayout wgClean,
      @NonNull ProgressBar wgCleanProgressBar, @NonNull TextView wgRam,
      @NonNull TextView wgStorage) {
    this.rootView = rootView;
    this.root = root;
    this.timeBox = timeBox;
    this.wgBoost = wgBoost;
    this.wgBoostProgressBar = wgBoostProgressBar;
    this.wgClean = wgClean;
    this.wgCleanProgressBar = wgCleanProgressBar;
    this.wgRam = wgRam;
    this.wgStorage = wgStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, exactly as calling the three-argument overload with null and false.
   */
  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches afterwards. The parent only supplies layout params while
    // inflating, and the view is added once, through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x2Binding bind(@NonNull View rootView) {
    // The root itself must be a RelativeLayout. Any other view type fails here with a
    // ClassCastException before any child lookup runs.
    RelativeLayout root = (RelativeLayout) rootView;

    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path.
    // Lookups run in a fixed order, so if both wg_ram and wg_storage are missing, the exception
    // names wg_ram.
    missingId: {
      id = R.id.timeBox;
      LinearLayout timeBox = ViewBindings.findChildViewById(rootView, R.id.timeBox);
      if (timeBox == null) {
        break missingId;
      }

      id = R.id.wg_boost;
      LinearLayout wgBoost = ViewBindings.findChildViewById(rootView, R.id.wg_boost);
      if (wgBoost == null) {
        break missingId;
      }

      id = R.id.wg_boost_progressBar;
      ProgressBar wgBoostProgressBar = ViewBindings.findChildViewById(rootView, R.id.wg_boost_progressBar);
      if (wgBoostProgressBar == null) {
        break missingId;
      }

      id = R.id.wg_clean;
      LinearLayout wgClean = ViewBindings.findChildViewById(rootView, R.id.wg_clean);
      if (wgClean == null) {
        break missingId;
      }

      id = R.id.wg_clean_progressBar;
      ProgressBar wgCleanProgressBar = ViewBindings.findChildViewById(rootView, R.id.wg_clean_progressBar);
      if (wgCleanProgressBar == null) {
        break missingId;
      }

      id = R.id.wg_ram;
      TextView wgRam = ViewBindings.findChildViewById(rootView, R.id.wg_ram);
      if (wgRam == null) {
        break missingId;
      }

      id = R.id.wg_storage;
      TextView wgStorage = ViewBindings.findChildViewById(rootView, R.id.wg_storage);
      if (wgStorage == null) {
        break missingId;
      }

      return new Widget4x2Binding((RelativeLayout) rootView, root, timeBox, wgBoost, wgBoostProgressBar,
          wgClean, wgCleanProgressBar, wgRam, wgStorage);
    }
    // getResourceName turns the numeric ID into its full name in the package:type/entry form, for
    // example ending in id/wg_ram, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
