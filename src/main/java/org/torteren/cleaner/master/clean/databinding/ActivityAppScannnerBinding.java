/*
 * Wraps the activity_app_scannner layout in an object that holds its root ConstraintLayout plus
 * direct references to three image views and a toolbar, so callers read fields instead of
 * searching the tree. A caller either calls inflate, which builds the tree from the layout
 * resource and passes it to bind, or calls bind on a tree it already has. bind either returns a
 * holder whose looked-up fields are all non-null or throws.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_app_scannner.
 */
public final class ActivityAppScannnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it receives.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView appIconImg;

  public final AppCompatImageView progressImg;

  public final AppCompatImageView scanImg;

  public final Toolbar toolbar;

  private ActivityAppScannnerBinding(ConstraintLayout rootView, AppCompatImageView appIconImg,
      AppCompatImageView progressImg, AppCompatImageView scanImg, Toolbar toolbar) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.progressImg = progressImg;
    this.scanImg = scanImg;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  public static ActivityAppScannnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppScannnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params that suit the
    // parent, and attaching is left to the next step; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_app_scannner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_app_scannner, because it is cast to ConstraintLayout
   * once every lookup succeeds.
   */
  public static ActivityAppScannnerBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it holding the id that was not
    // found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.appIconImg;
      AppCompatImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.progressImg;
      AppCompatImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.scanImg;
      AppCompatImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAppScannnerBinding((ConstraintLayout) rootView, appIconImg, progressImg,
          scanImg, toolbar);
    }
    // Example: if progressImg is absent, the block breaks with id equal to R.id.progressImg, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
