/*
 * Binds the rate_layout layout: a LinearLayout root with the btnRate MaterialButton, the rateLater
 * TextView and the ratingBar view from the com.willy.ratingbar library. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by ID and throws with the first
 * missing ID, so every field of a returned binding is set.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

import org.torteren.cleaner.master.clean.R;

public final class RateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final TextView rateLater;

  /**
   * Declared as BaseRatingBar. The view with this ID must be that class or a subclass, or its cast
   * in bind fails.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  private RateLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRate,
      @NonNull TextView rateLater, @NonNull BaseRatingBar ratingBar) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.rateLater = rateLater;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The parent only supplies layout parameters, and attaching is done below
    // so the right root reaches bind.
    View root = inflater.inflate(R.layout.rate_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks btnRate, rateLater, ratingBar in that order. Setting id first means a break leaves
    // the missing view's ID behind.
    missingId: {
      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.rateLater;
      TextView rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RateLayoutBinding((LinearLayout) rootView, btnRate, rateLater, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
