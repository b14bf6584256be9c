/*
 * Binds the period_paywall2 layout: a LinearLayout root with the check image view and the
 * perInfoTV, perTV and price TextViews. Its fields, IDs and lookup order match those of the
 * period_paywall binding, and only the inflated layout differs. inflate creates the views and
 * calls bind, which resolves the four children or throws naming the first missing ID.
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

public final class PeriodPaywall2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView perInfoTV;

  @NonNull
  public final TextView perTV;

  @NonNull
  public final TextView price;

  /**
   * Private. Only bind creates instances, after confirming all four views exist.
   */
  private PeriodPaywall2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView check,
      @NonNull TextView perInfoTV, @NonNull TextView perTV, @NonNull TextView price) {
    this.rootView = rootView;
    this.check = check;
    this.perInfoTV = perInfoTV;
    this.perTV = perTV;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPaywall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPaywall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is attached below, so bind gets the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.period_paywall2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPaywall2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go check, perInfoTV, perTV, price. id is set before each, so the exception below
    // reports the first one missing.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.perInfoTV;
      TextView perInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (perInfoTV == null) {
        break missingId;
      }

      id = R.id.perTV;
      TextView perTV = ViewBindings.findChildViewById(rootView, id);
      if (perTV == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws.
      return new PeriodPaywall2Binding((LinearLayout) rootView, check, perInfoTV, perTV, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
