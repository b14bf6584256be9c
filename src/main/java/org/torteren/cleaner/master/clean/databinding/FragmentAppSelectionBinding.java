/*
 * Binds the app-selection fragment layout, giving typed access to a size text view, a coolDown
 * Material button and a RecyclerView under a LinearLayout root. The inflate overloads inflate the
 * layout, attach it by hand if asked, and pass the root to bind. bind resolves appsSize, coolDown
 * and recycler in that order and throws on the first one absent, so a returned binding has all
 * three set. The fields are final and refer to views inside the one root.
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

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

public final class FragmentAppSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named appsSize in the layout; this class only exposes it and sets no text.
   */
  @NonNull
  public final TextView appsSize;

  @NonNull
  public final MaterialButton coolDown;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAppSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView appsSize,
      @NonNull MaterialButton coolDown, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appsSize = appsSize;
    this.coolDown = coolDown;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For fragment use, the usual call passes the container with attachToParent false, so params
    // fit the container while the fragment manager does the adding.
    View root = inflater.inflate(R.layout.fragment_app_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order; if both coolDown and recycler are missing, the error names
    // coolDown because the loop stops at the first failure.
    missingId: {
      id = R.id.appsSize;
      TextView appsSize = ViewBindings.findChildViewById(rootView, id);
      if (appsSize == null) {
        break missingId;
      }

      id = R.id.coolDown;
      MaterialButton coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAppSelectionBinding((LinearLayout) rootView, appsSize, coolDown, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
