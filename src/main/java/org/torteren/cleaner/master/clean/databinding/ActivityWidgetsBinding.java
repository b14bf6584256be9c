/*
 * Binds activity_widgets: two MaterialButton fields, a Toolbar and two included sub-layouts, each
 * wrapped in its own nested holder, Widget4x1Binding or Widget4x2Binding. inflate creates the tree
 * and defers to bind. bind looks up five IDs in order, binds each include as soon as its container
 * is found, and throws a NullPointerException naming the first ID it cannot resolve. The resulting
 * holder exposes each include's views through those nested holders rather than as raw Views.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_widgets.
 */
public final class ActivityWidgetsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton addToHome4x1;

  public final MaterialButton addToHome4x2;

  public final Toolbar toolbar;

  /**
   * Nested holder over the view with ID widget4x1, built by Widget4x1Binding.bind during this
   * class's bind.
   */
  public final Widget4x1Binding widget4x1;

  public final Widget4x2Binding widget4x2;

  private ActivityWidgetsBinding(LinearLayout rootView, MaterialButton addToHome4x1,
      MaterialButton addToHome4x2, Toolbar toolbar, Widget4x1Binding widget4x1,
      Widget4x2Binding widget4x2) {
    this.rootView = rootView;
    this.addToHome4x1 = addToHome4x1;
    this.addToHome4x2 = addToHome4x2;
    this.toolbar = toolbar;
    this.widget4x1 = widget4x1;
    this.widget4x2 = widget4x2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWidgetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWidgetsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWidgetsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addToHome4x1;
      MaterialButton addToHome4x1 = ViewBindings.findChildViewById(rootView, id);
      if (addToHome4x1 == null) {
        break missingId;
      }

      id = R.id.addToHome4x2;
      MaterialButton addToHome4x2 = ViewBindings.findChildViewById(rootView, id);
      if (addToHome4x2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget4x1;
      // Looked up as a plain View and converted by the nested bind right after its null check. The
      // include is therefore bound before widget4x2 is searched for.
      View widget4x1 = ViewBindings.findChildViewById(rootView, id);
      if (widget4x1 == null) {
        break missingId;
      }
      Widget4x1Binding binding_widget4x1 = Widget4x1Binding.bind(widget4x1);

      id = R.id.widget4x2;
      View widget4x2 = ViewBindings.findChildViewById(rootView, id);
      if (widget4x2 == null) {
        break missingId;
      }
      Widget4x2Binding binding_widget4x2 = Widget4x2Binding.bind(widget4x2);

      return new ActivityWidgetsBinding((LinearLayout) rootView, addToHome4x1, addToHome4x2,
          toolbar, binding_widget4x1, binding_widget4x2);
    }
    // For example, a layout missing addToHome4x2 leaves id at R.id.addToHome4x2, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
