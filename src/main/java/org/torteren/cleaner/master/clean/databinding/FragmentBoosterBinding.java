/*
 * Binds the booster fragment layout: a LinearLayout root with cloud and rocket-fire images, four
 * plain line views, a progress text and image, and a FrameLayout named rocketBox. Both inflate
 * overloads end in bind, which looks up the nine children in order and throws on the first one
 * that is absent. A returned binding therefore always has all nine references. The line views are
 * kept as plain View, so code that animates or styles them can use only View methods without a
 * cast.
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

public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clouds;

  /**
   * Bound as a plain View with no narrower type, as are line2 through line4.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView progress;

  @NonNull
  public final AppCompatImageView progressImg;

  /**
   * A FrameLayout container, so callers can position or move its children as one group.
   */
  @NonNull
  public final FrameLayout rocketBox;

  @NonNull
  public final AppCompatImageView rocketFireImg;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private FragmentBoosterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView clouds,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView progress, @NonNull AppCompatImageView progressImg,
      @NonNull FrameLayout rocketBox, @NonNull AppCompatImageView rocketFireImg) {
    this.rootView = rootView;
    this.clouds = clouds;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.progress = progress;
    this.progressImg = progressImg;
    this.rocketBox = rocketBox;
    this.rocketFireImg = rocketFireImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups feed one exit; the first failure ends the search. For example, if line3 is
    // missing, clouds, line1 and line2 are found, and the error names line3 even if later views
    // are also missing.
    missingId: {
      id = R.id.clouds;
      AppCompatImageView clouds = ViewBindings.findChildViewById(rootView, id);
      if (clouds == null) {
        break missingId;
      }

      id = R.id.line1;
      // Assigned to View, so any widget type with this id is accepted, unlike typed lookups where
      // the assignment casts.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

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

      id = R.id.rocketBox;
      // The FrameLayout type is asserted by this assignment; a different widget type with this id
      // would fail with ClassCastException.
      FrameLayout rocketBox = ViewBindings.findChildViewById(rootView, id);
      if (rocketBox == null) {
        break missingId;
      }

      id = R.id.rocketFireImg;
      AppCompatImageView rocketFireImg = ViewBindings.findChildViewById(rootView, id);
      if (rocketFireImg == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and passes the children in constructor order.
      return new FragmentBoosterBinding((LinearLayout) rootView, clouds, line1, line2, line3, line4,
          progress, progressImg, rocketBox, rocketFireImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error from the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
