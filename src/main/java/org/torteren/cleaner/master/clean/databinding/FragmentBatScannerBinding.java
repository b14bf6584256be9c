/*
 * Binds the battery-scanner fragment layout, which has a progress text view and two images,
 * progressImg and scanImg, under a LinearLayout root. Callers inflate through one of the inflate
 * overloads, which end in bind, or call bind on a root they already hold. bind looks the three
 * children up in order and throws on the first missing one, so every field of a returned binding
 * is non-null. The same three child ids and types appear in FragmentCpuScanningBinding, but each
 * class binds its own layout resource.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentBatScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a ProgressBar; any progress value shown here must be set as text.
   */
  @NonNull
  public final TextView progress;

  @NonNull
  public final AppCompatImageView progressImg;

  @NonNull
  public final AppCompatImageView scanImg;

  private FragmentBatScannerBinding(@NonNull LinearLayout rootView, @NonNull TextView progress,
      @NonNull AppCompatImageView progressImg, @NonNull AppCompatImageView scanImg) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressImg = progressImg;
    this.scanImg = scanImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout params, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bat_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatScannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is progress, progressImg, scanImg. For example, with progressImg and scanImg
    // both absent, the break happens at progressImg and that id is reported.
    missingId: {
      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The layout's root must be a LinearLayout or this cast throws.
      return new FragmentBatScannerBinding((LinearLayout) rootView, progress, progressImg, scanImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by its resource name, which is more useful than the
    // bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
