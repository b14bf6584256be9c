/*
 * Binds the fragment_duplicate_file_select layout: a LinearLayout root with the delete
 * MaterialButton, the emptyTV TextView and the recycler RecyclerView. The inflate overloads create
 * the view tree and hand its root to bind. bind finds each child by ID and returns a binding only
 * when all three exist, otherwise it throws naming the absent one.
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

public final class FragmentDuplicateFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView emptyTV;

  /**
   * Typed as RecyclerView, so a view with this ID that is not a RecyclerView fails its cast in
   * bind rather than being reported as missing.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentDuplicateFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton delete, @NonNull TextView emptyTV, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.delete = delete;
    this.emptyTV = emptyTV;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating detached and adding the root afterwards keeps the
    // returned root equal to the layout's root.
    View root = inflater.inflate(R.layout.fragment_duplicate_file_select, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateFileSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order is delete, emptyTV, recycler. id always holds the ID being looked up, so a break
    // leaves the missing view's ID in it.
    missingId: {
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a LinearLayout.
      return new FragmentDuplicateFileSelectBinding((LinearLayout) rootView, delete, emptyTV,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
