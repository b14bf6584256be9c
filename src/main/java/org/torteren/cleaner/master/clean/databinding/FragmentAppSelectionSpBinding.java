/*
 * Binds the app-selection layout variant that has only a size text view and a RecyclerView under a
 * LinearLayout root, with no action button. Inflation goes through the inflate overloads into
 * bind, or bind is called directly on an existing root. bind requires both children and throws,
 * naming the missing id, when either is absent.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentAppSelectionSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same field name as in the other app-selection binding, but it belongs to a different layout
   * resource.
   */
  @NonNull
  public final TextView appsSize;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAppSelectionSpBinding(@NonNull LinearLayout rootView, @NonNull TextView appsSize,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appsSize = appsSize;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSelectionSpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSelectionSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_selection_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSelectionSpBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups here; the first one missing decides which id the error reports.
    missingId: {
      id = R.id.appsSize;
      TextView appsSize = ViewBindings.findChildViewById(rootView, id);
      if (appsSize == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new FragmentAppSelectionSpBinding((LinearLayout) rootView, appsSize, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
