/*
 * Binds the stop-scanning confirm dialog layout, which has a LinearLayout root and two Material
 * buttons, negativeBtn and positiveBtn. Callers inflate through one of the two inflate overloads,
 * which end in bind, or call bind on a root they already hold. bind checks both buttons in order
 * and throws if either is absent, so a returned binding always has both buttons set.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

public final class DialogStopScanningConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, which is narrower than the View that ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton negativeBtn;

  @NonNull
  public final MaterialButton positiveBtn;

  private DialogStopScanningConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton negativeBtn, @NonNull MaterialButton positiveBtn) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopScanningConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and its layout params are left for the
    // caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopScanningConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be made for it; the flag is handled
    // separately, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_stop_scanning_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopScanningConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard this block; negativeBtn is checked first, so when both buttons are
    // missing the error names negativeBtn.
    missingId: {
      id = R.id.negativeBtn;
      MaterialButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      MaterialButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DialogStopScanningConfirmBinding((LinearLayout) rootView, negativeBtn,
          positiveBtn);
    }
    // Converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
