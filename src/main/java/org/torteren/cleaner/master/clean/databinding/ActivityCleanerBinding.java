/*
 * Binds the activity_cleaner layout, a LinearLayout root, to fifteen public final view fields:
 * five CheckBox and ProgressBar pairs, one MaterialButton, three text views and a toolbar. inflate
 * builds the tree from the resource, optionally attaches it to a parent, and passes it to bind.
 * bind looks up all fifteen ids in the same order as the fields, breaking out at the first missing
 * one to throw a NullPointerException that names it. Only when every lookup succeeds does it build
 * the holder, so each field of a returned binding refers to a view in the tree under rootView.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_cleaner.
 */
public final class ActivityCleanerBinding implements ViewBinding {
  /**
   * Root of the tree and the only private field; getRoot exposes it as a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Each CheckBox field sits next to a ProgressBar field with the same prefix, such as adsSpam,
   * apks, appCache, sysCache and uninstallRed; the pairing exists only in the names and the field
   * order.
   */
  public final CheckBox adsSpamCheckBox;

  public final ProgressBar adsSpamProgress;

  public final CheckBox apksCheckBox;

  public final ProgressBar apksProgress;

  public final CheckBox appCacheCheckBox;

  public final ProgressBar appCacheProgress;

  /**
   * Looked up through R.id.optbutton; the field name copies the id exactly, including its lower
   * case.
   */
  public final MaterialButton optbutton;

  public final TextView scanPath;

  public final TextView sizeType;

  public final CheckBox sysCacheCheckBox;

  public final ProgressBar sysCacheProgress;

  public final Toolbar toolbar;

  public final TextView totalSize;

  public final CheckBox uninstallRedCheckBox;

  public final ProgressBar uninstallRedProgress;

  /**
   * Takes the fifteen views in alphabetical id order; a caller's argument list must match this
   * order exactly, since several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityCleanerBinding(LinearLayout rootView, CheckBox adsSpamCheckBox,
      ProgressBar adsSpamProgress, CheckBox apksCheckBox, ProgressBar apksProgress,
      CheckBox appCacheCheckBox, ProgressBar appCacheProgress, MaterialButton optbutton,
      TextView scanPath, TextView sizeType, CheckBox sysCacheCheckBox, ProgressBar sysCacheProgress,
      Toolbar toolbar, TextView totalSize, CheckBox uninstallRedCheckBox,
      ProgressBar uninstallRedProgress) {
    this.rootView = rootView;
    this.adsSpamCheckBox = adsSpamCheckBox;
    this.adsSpamProgress = adsSpamProgress;
    this.apksCheckBox = apksCheckBox;
    this.apksProgress = apksProgress;
    this.appCacheCheckBox = appCacheCheckBox;
    this.appCacheProgress = appCacheProgress;
    this.optbutton = optbutton;
    this.scanPath = scanPath;
    this.sizeType = sizeType;
    this.sysCacheCheckBox = sysCacheCheckBox;
    this.sysCacheProgress = sysCacheProgress;
    this.toolbar = toolbar;
    this.totalSize = totalSize;
    this.uninstallRedCheckBox = uninstallRedCheckBox;
    this.uninstallRedProgress = uninstallRedProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and leaves the tree unattached.
   */
  public static ActivityCleanerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * To attach the root, pass a non-null parent with attachToParent true; the root is added as
   * parent's last child after inflation.
   */
  public static ActivityCleanerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false gives the root layout params for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the fifteen lookups in sequence; the view passed in must be this layout's LinearLayout
   * root, or the final cast throws ClassCastException.
   */
  public static ActivityCleanerBinding bind(View rootView) {
    int id;
    // Every step assigns id before calling findChildViewById, so a break always leaves id at the
    // view that was not found.
    missingId: {
      id = R.id.adsSpamCheckBox;
      CheckBox adsSpamCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (adsSpamCheckBox == null) {
        break missingId;
      }

      id = R.id.adsSpamProgress;
      ProgressBar adsSpamProgress = ViewBindings.findChildViewById(rootView, id);
      if (adsSpamProgress == null) {
        break missingId;
      }

      id = R.id.apksCheckBox;
      CheckBox apksCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (apksCheckBox == null) {
        break missingId;
      }

      id = R.id.apksProgress;
      ProgressBar apksProgress = ViewBindings.findChildViewById(rootView, id);
      if (apksProgress == null) {
        break missingId;
      }

      // From here on, each pair checks the CheckBox before its ProgressBar, so when both are
      // missing the CheckBox's id is reported.
      id = R.id.appCacheCheckBox;
      CheckBox appCacheCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCacheCheckBox == null) {
        break missingId;
      }

      id = R.id.appCacheProgress;
      ProgressBar appCacheProgress = ViewBindings.findChildViewById(rootView, id);
      if (appCacheProgress == null) {
        break missingId;
      }

      id = R.id.optbutton;
      MaterialButton optbutton = ViewBindings.findChildViewById(rootView, id);
      if (optbutton == null) {
        break missingId;
      }

      id = R.id.scanPath;
      TextView scanPath = ViewBindings.findChildViewById(rootView, id);
      if (scanPath == null) {
        break missingId;
      }

      id = R.id.sizeType;
      TextView sizeType = ViewBindings.findChildViewById(rootView, id);
      if (sizeType == null) {
        break missingId;
      }

      id = R.id.sysCacheCheckBox;
      CheckBox sysCacheCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sysCacheCheckBox == null) {
        break missingId;
      }

      id = R.id.sysCacheProgress;
      ProgressBar sysCacheProgress = ViewBindings.findChildViewById(rootView, id);
      if (sysCacheProgress == null) {
        break missingId;
      }

      // The toolbar check falls between sysCacheProgress and totalSize because the steps follow
      // the field order, not the screen layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSize;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.uninstallRedCheckBox;
      CheckBox uninstallRedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (uninstallRedCheckBox == null) {
        break missingId;
      }

      id = R.id.uninstallRedProgress;
      ProgressBar uninstallRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (uninstallRedProgress == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the arguments mirror the constructor's
      // parameter order.
      return new ActivityCleanerBinding((LinearLayout) rootView, adsSpamCheckBox, adsSpamProgress,
          apksCheckBox, apksProgress, appCacheCheckBox, appCacheProgress, optbutton, scanPath,
          sizeType, sysCacheCheckBox, sysCacheProgress, toolbar, totalSize, uninstallRedCheckBox,
          uninstallRedProgress);
    }
    // Example: if the first five views exist but appCacheProgress does not, the sixth step breaks
    // with id equal to R.id.appCacheProgress, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
