/*
 * Binds the fragment_duplicate_file_scanning layout: a LinearLayout root holding the fileBox
 * FrameLayout, the scannerImg image view and the waitText TextView. Either inflate overload builds
 * the views and calls bind. bind resolves the three children by ID and throws if any is absent, so
 * every field of a returned binding is non-null.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentDuplicateFileScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fileBox;

  @NonNull
  public final AppCompatImageView scannerImg;

  @NonNull
  public final TextView waitText;

  private FragmentDuplicateFileScanningBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fileBox, @NonNull AppCompatImageView scannerImg,
      @NonNull TextView waitText) {
    this.rootView = rootView;
    this.fileBox = fileBox;
    this.scannerImg = scannerImg;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateFileScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateFileScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, so the value given
    // to bind is the layout's root.
    View root = inflater.inflate(R.layout.fragment_duplicate_file_scanning, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateFileScanningBinding bind(@NonNull View rootView) {
    int id;
    // Checks fileBox, then scannerImg, then waitText. Because id is updated before each lookup,
    // the first null leaves id pointing at that view.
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

      id = R.id.waitText;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentDuplicateFileScanningBinding((LinearLayout) rootView, fileBox, scannerImg,
          waitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing ID, for example id/waitText when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
