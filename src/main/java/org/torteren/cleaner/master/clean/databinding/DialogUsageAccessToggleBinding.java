/*
 * Binds the usage-access toggle dialog layout, which has a close image, a continue button and an
 * included sub-layout, all under a LinearLayout root. inflate leads to bind, which looks up each
 * child in order and throws on the first one that is absent. The included sub-layout is not kept
 * as a raw view; its root is passed to LayoutUsageSwitchBinding.bind, and the resulting nested
 * binding is stored, so its children are reached through usageAppLayout rather than directly from
 * this class.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

public final class DialogUsageAccessToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final LayoutUsageSwitchBinding usageAppLayout;

  private DialogUsageAccessToggleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialButton continueBtn,
      @NonNull LayoutUsageSwitchBinding usageAppLayout) {
    this.rootView = rootView;
    this.close = close;
    this.continueBtn = continueBtn;
    this.usageAppLayout = usageAppLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageAccessToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageAccessToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_usage_access_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageAccessToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the break leaves id pointing at the child
    // that was not found.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.usageAppLayout;
      // The include's root is fetched as a plain View because only its id is checked here; its
      // typed children are resolved by the nested bind.
      View usageAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageAppLayout == null) {
        break missingId;
      }
      // This runs only after the include's root was found, so any failure inside the nested bind
      // comes from that class, not from this method's missingId path.
      LayoutUsageSwitchBinding binding_usageAppLayout = LayoutUsageSwitchBinding.bind(usageAppLayout);

      return new DialogUsageAccessToggleBinding((LinearLayout) rootView, close, continueBtn,
          binding_usageAppLayout);
    }
    // Reached only from the three breaks above; id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
