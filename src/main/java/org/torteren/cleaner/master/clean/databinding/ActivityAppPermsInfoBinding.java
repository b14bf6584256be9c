/*
 * Inflates the activity_app_perms_info layout and binds its thirteen child views, among them a
 * RecyclerView and a toolbar, into public final fields. inflate creates the tree with attach
 * false, adds it to the parent if asked, and passes the root to bind. bind looks up the ids one by
 * one in a labeled block; all thirteen must be found, or it throws a NullPointerException naming
 * the first missing resource, so a binding never holds null views.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.torteren.cleaner.master.clean.R;

public final class ActivityAppPermsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the inflated root to that
   * type.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView appIconImg;

  public final AppCompatTextView appName;

  public final MaterialButton detail;

  public final AppCompatImageView normIc;

  public final MaterialCardView normPermBox;

  public final AppCompatTextView normPermSize;

  public final AppCompatTextView normPermText;

  public final AppCompatTextView permissions;

  public final AppCompatImageView sensPermIc;

  public final RecyclerView sensPermRecycler;

  public final AppCompatTextView sensPermSize;

  public final AppCompatTextView sensPermText;

  public final Toolbar toolbar;

  /**
   * Private; reached only from bind after every view has been found, so no argument is null.
   */
  private ActivityAppPermsInfoBinding(ConstraintLayout rootView,
      AppCompatImageView appIconImg, AppCompatTextView appName,
      MaterialButton detail, AppCompatImageView normIc,
      MaterialCardView normPermBox, AppCompatTextView normPermSize,
      AppCompatTextView normPermText, AppCompatTextView permissions,
      AppCompatImageView sensPermIc, RecyclerView sensPermRecycler,
      AppCompatTextView sensPermSize, AppCompatTextView sensPermText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.appName = appName;
    this.detail = detail;
    this.normIc = normIc;
    this.normPermBox = normPermBox;
    this.normPermSize = normPermSize;
    this.normPermText = normPermText;
    this.permissions = permissions;
    this.sensPermIc = sensPermIc;
    this.sensPermRecycler = sensPermRecycler;
    this.sensPermSize = sensPermSize;
    this.sensPermText = sensPermText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAppPermsInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the result is detached and its root layout attributes are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAppPermsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than the parent, so bind searches
    // under the right view.
    View root = inflater.inflate(R.layout.activity_app_perms_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppPermsInfoBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it at the failing id for the error
    // message.
    missingId: {
      id = R.id.appIconImg;
      AppCompatImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.detail;
      MaterialButton detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.normIc;
      AppCompatImageView normIc = ViewBindings.findChildViewById(rootView, id);
      if (normIc == null) {
        break missingId;
      }

      id = R.id.normPermBox;
      MaterialCardView normPermBox = ViewBindings.findChildViewById(rootView, id);
      if (normPermBox == null) {
        break missingId;
      }

      id = R.id.normPermSize;
      AppCompatTextView normPermSize = ViewBindings.findChildViewById(rootView, id);
      if (normPermSize == null) {
        break missingId;
      }

      id = R.id.normPermText;
      AppCompatTextView normPermText = ViewBindings.findChildViewById(rootView, id);
      if (normPermText == null) {
        break missingId;
      }

      id = R.id.permissions;
      AppCompatTextView permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }

      id = R.id.sensPermIc;
      AppCompatImageView sensPermIc = ViewBindings.findChildViewById(rootView, id);
      if (sensPermIc == null) {
        break missingId;
      }

      id = R.id.sensPermRecycler;
      // Looked up like any other view; bind sets no adapter or layout manager on it.
      RecyclerView sensPermRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sensPermRecycler == null) {
        break missingId;
      }

      id = R.id.sensPermSize;
      AppCompatTextView sensPermSize = ViewBindings.findChildViewById(rootView, id);
      if (sensPermSize == null) {
        break missingId;
      }

      id = R.id.sensPermText;
      AppCompatTextView sensPermText = ViewBindings.findChildViewById(rootView, id);
      if (sensPermText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root of a type other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAppPermsInfoBinding((ConstraintLayout) rootView, appIconImg, appName,
          detail, normIc, normPermBox, normPermSize, normPermText, permissions, sensPermIc,
          sensPermRecycler, sensPermSize, sensPermText, toolbar);
    }
    // For example, if sensPermRecycler is absent, the nine lookups before it succeed, id is
    // R.id.sensPermRecycler, and the message ends in ":id/sensPermRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
