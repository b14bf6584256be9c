/*
 * Binds the fragment_large_file_scanning layout, a LinearLayout root holding the fileBox
 * FrameLayout and the scannerImg image view. It has the same two views as the duplicate-file
 * scanning binding but no waitText. inflate builds the views and passes the root to bind, which
 * finds both children by ID or throws naming the missing one.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentLargeFileScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fileBox;

  @NonNull
  public final AppCompatImageView scannerImg;

  private FragmentLargeFileScanningBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fileBox, @NonNull AppCompatImageView scannerImg) {
    this.rootView = rootView;
    this.fileBox = fileBox;
    this.scannerImg = scannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargeFileScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeFileScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's root. The parent, when given, only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_large_file_scanning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeFileScanningBinding bind(@NonNull View rootView) {
    int id;
    // fileBox is checked before scannerImg. id is assigned ahead of each lookup, so after a break
    // it names the absent view.
    missingId: {
      id = R.id.fileBox;
      FrameLayout fileBox = ViewBindings.findChildViewById(rootView, id);
      if (fileBox == null) {
        break missingId;
      }

      id = R.id.scannerImg;
      AppCompatImageView scannerImg = ViewBindings.findChildViewById(rootView, id);
      if (scannerImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLargeFileScanningBinding((LinearLayout) rootView, fileBox, scannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
