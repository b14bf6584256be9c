/*
 * Wraps the activity_clean_progress layout, whose root is a ConstraintLayout, in an object holding
 * five image views, two text views and a toolbar. inflate builds the tree from the layout resource
 * and hands it to bind. bind searches for the eight ids in field order, stops at the first one it
 * cannot find, and throws NullPointerException with that id's resource name. Only when all eight
 * are found does it call the private constructor, so a binding always has every view.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_clean_progress.
 */
public final class ActivityCleanProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * app1 to app4 are separate fields resolved by four separate ids; no array links them.
   */
  public final AppCompatImageView app1;

  public final AppCompatImageView app2;

  public final AppCompatImageView app3;

  public final AppCompatImageView app4;

  public final AppCompatImageView progressImg;

  public final TextView size;

  public final TextView sizeValue;

  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityCleanProgressBinding(ConstraintLayout rootView, AppCompatImageView app1,
      AppCompatImageView app2, AppCompatImageView app3, AppCompatImageView app4,
      AppCompatImageView progressImg, TextView size, TextView sizeValue, Toolbar toolbar) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.app4 = app4;
    this.progressImg = progressImg;
    this.size = size;
    this.sizeValue = sizeValue;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no layout params from a
   * container.
   */
  public static ActivityCleanProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCleanProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below does the attaching, so parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clean_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root, because it is cast to ConstraintLayout after
   * the lookups.
   */
  public static ActivityCleanProgressBinding bind(View rootView) {
    int id;
    // The labeled block gives the eight checks one shared failure path; a break skips the
    // constructor and lands on the error code below.
    missingId: {
      id = R.id.app1;
      AppCompatImageView app1 = ViewBindings.findChildViewById(rootView, id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app2;
      AppCompatImageView app2 = ViewBindings.findChildViewById(rootView, id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app3;
      AppCompatImageView app3 = ViewBindings.findChildViewById(rootView, id);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.app4;
      AppCompatImageView app4 = ViewBindings.findChildViewById(rootView, id);
      if (app4 == null) {
        break missingId;
      }

      id = R.id.progressImg;
      AppCompatImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      // size and sizeValue are looked up separately; either one missing stops the search.
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeValue;
      TextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the argument order matches the constructor.
      return new ActivityCleanProgressBinding((ConstraintLayout) rootView, app1, app2, app3, app4,
          progressImg, size, sizeValue, toolbar);
    }
    // Example: if app1 through app3 exist but app4 does not, id is R.id.app4 at the break, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
