/*
 * Binds the prompt dialog layout, giving typed access to an addNow Material button and two image
 * views, arrow and close, under a LinearLayout root. Inflating and binding follow one path: the
 * layout is inflated, optionally attached to a parent, and then passed to bind. bind resolves the
 * three children in a fixed order and throws on the first one it cannot find, naming that id.
 * After construction the fields never change.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addNow;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView close;

  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addNow,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.addNow = addNow;
    this.arrow = arrow;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that attach the root themselves, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if arrow is absent, addNow is found first, then the break leaves id at R.id.arrow.
    missingId: {
      id = R.id.addNow;
      MaterialButton addNow = ViewBindings.findChildViewById(rootView, id);
      if (addNow == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPromptBinding((LinearLayout) rootView, addNow, arrow, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
