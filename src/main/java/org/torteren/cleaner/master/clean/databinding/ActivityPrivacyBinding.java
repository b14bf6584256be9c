/*
 * Gives typed access to the views of activity_privacy: a CheckBox, a TextView and a MaterialButton
 * under a LinearLayout root. inflate builds the tree and calls bind. bind resolves the three views
 * by ID in that order and either returns a fully populated holder or throws a NullPointerException
 * naming the first ID it could not find.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_privacy.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox acceptCheckBox;

  public final TextView acceptText;

  public final MaterialButton btnStart;

  private ActivityPrivacyBinding(LinearLayout rootView, CheckBox acceptCheckBox,
      TextView acceptText, MaterialButton btnStart) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptText = acceptText;
    this.btnStart = btnStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root is left detached for the caller to place.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyBinding bind(View rootView) {
    int id;
    missingId: {
      // Example: a layout with acceptCheckBox but no acceptText breaks at the second check, with
      // id holding R.id.acceptText for the error message.
      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptText;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, acceptCheckBox, acceptText,
          btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
