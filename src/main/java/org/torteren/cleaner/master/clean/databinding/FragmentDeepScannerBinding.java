/*
 * Binds the fragment_deep_scanner layout, whose LinearLayout root holds the scanPath TextView and
 * the searchBox and searchIc image views. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up all three children by ID and either builds the binding or throws,
 * naming the first view it could not find.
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

public final class FragmentDeepScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanPath;

  @NonNull
  public final AppCompatImageView searchBox;

  @NonNull
  public final AppCompatImageView searchIc;

  private FragmentDeepScannerBinding(@NonNull LinearLayout rootView, @NonNull TextView scanPath,
      @NonNull AppCompatImageView searchBox, @NonNull AppCompatImageView searchIc) {
    this.rootView = rootView;
    this.scanPath = scanPath;
    this.searchBox = searchBox;
    this.searchIc = searchIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent below instead,
    // so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_deep_scanner, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepScannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order scanPath, searchBox, searchIc. id is set before each one, so after
    // a break it identifies the missing view.
    missingId: {
      id = R.id.scanPath;
      TextView scanPath = ViewBindings.findChildViewById(rootView, id);
      if (scanPath == null) {
        break missingId;
      }

      id = R.id.searchBox;
      AppCompatImageView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIc;
      AppCompatImageView searchIc = ViewBindings.findChildViewById(rootView, id);
      if (searchIc == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new FragmentDeepScannerBinding((LinearLayout) rootView, scanPath, searchBox, searchIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
