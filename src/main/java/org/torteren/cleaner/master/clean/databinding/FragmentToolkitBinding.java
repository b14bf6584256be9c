/*
 * Wraps the fragment_toolkit layout: it inflates or takes a root ScrollView, looks up twelve
 * AppCompatTextView children by id, and exposes them as final fields. Both inflate overloads end
 * in bind. Bind is the only caller of the private constructor, so every instance holds a non-null
 * reference in each field. A layout that lacks any of the ids, or whose root is not a ScrollView,
 * raises an exception instead of producing an instance.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

@SuppressWarnings("unused")
public final class FragmentToolkitBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its static type is fixed by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView batteryInfoBtn;

  @NonNull
  public final AppCompatTextView batteryMonitorBtn;

  @NonNull
  public final AppCompatTextView boostBtn;

  @NonNull
  public final AppCompatTextView deepCleanBtn;

  @NonNull
  public final AppCompatTextView duplicateFileCleanBtn;

  @NonNull
  public final AppCompatTextView gameBoostBtn;

  @NonNull
  public final AppCompatTextView imageCleanBtn;

  @NonNull
  public final AppCompatTextView junkCleanBtn;

  @NonNull
  public final AppCompatTextView largeFileCleanBtn;

  @NonNull
  public final AppCompatTextView sensitiveAppsBtn;

  @NonNull
  public final AppCompatTextView uninstallAppsBtn;

  @NonNull
  public final AppCompatTextView usageTimeBtn;

  /**
   * Private, so instances come only from bind, after each child has been found; the constructor
   * itself stores the references without checking them.
   */
  private FragmentToolkitBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView batteryInfoBtn, @NonNull AppCompatTextView batteryMonitorBtn,
      @NonNull AppCompatTextView boostBtn, @NonNull AppCompatTextView deepCleanBtn,
      @NonNull AppCompatTextView duplicateFileCleanBtn, @NonNull AppCompatTextView gameBoostBtn,
      @NonNull AppCompatTextView imageCleanBtn, @NonNull AppCompatTextView junkCleanBtn,
      @NonNull AppCompatTextView largeFileCleanBtn, @NonNull AppCompatTextView sensitiveAppsBtn,
      @NonNull AppCompatTextView uninstallAppsBtn, @NonNull AppCompatTextView usageTimeBtn) {
    this.rootView = rootView;
    this.batteryInfoBtn = batteryInfoBtn;
    this.batteryMonitorBtn = batteryMonitorBtn;
    this.boostBtn = boostBtn;
    this.deepCleanBtn = deepCleanBtn;
    this.duplicateFileCleanBtn = duplicateFileCleanBtn;
    this.gameBoostBtn = gameBoostBtn;
    this.imageCleanBtn = imageCleanBtn;
    this.junkCleanBtn = junkCleanBtn;
    this.largeFileCleanBtn = largeFileCleanBtn;
    this.sensitiveAppsBtn = sensitiveAppsBtn;
    this.uninstallAppsBtn = uninstallAppsBtn;
    this.usageTimeBtn = usageTimeBtn;
  }

  /**
   * Returns the same ScrollView given to bind, narrowed from the plain View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * and the view stays detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent, but
    // returns the inflated root rather than parent, which is what bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolkitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; when a break
    // happens, id holds the id of the lookup that just returned null.
    missingId: {
      id = R.id.batteryInfoBtn;
      // findChildViewById returns null when no view under rootView has this id, and the check
      // below turns that into a break.
      AppCompatTextView batteryInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryInfoBtn == null) {
        break missingId;
      }

      id = R.id.batteryMonitorBtn;
      AppCompatTextView batteryMonitorBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryMonitorBtn == null) {
        break missingId;
      }

      id = R.id.boostBtn;
      AppCompatTextView boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.deepCleanBtn;
      AppCompatTextView deepCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (deepCleanBtn == null) {
        break missingId;
      }

      id = R.id.duplicateFileCleanBtn;
      AppCompatTextView duplicateFileCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateFileCleanBtn == null) {
        break missingId;
      }

      id = R.id.gameBoostBtn;
      AppCompatTextView gameBoostBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBoostBtn == null) {
        break missingId;
      }

      id = R.id.imageCleanBtn;
      AppCompatTextView imageCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCleanBtn == null) {
        break missingId;
      }

      id = R.id.junkCleanBtn;
      AppCompatTextView junkCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanBtn == null) {
        break missingId;
      }

      id = R.id.largeFileCleanBtn;
      AppCompatTextView largeFileCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (largeFileCleanBtn == null) {
        break missingId;
      }

      id = R.id.sensitiveAppsBtn;
      AppCompatTextView sensitiveAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveAppsBtn == null) {
        break missingId;
      }

      id = R.id.uninstallAppsBtn;
      AppCompatTextView uninstallAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsBtn == null) {
        break missingId;
      }

      id = R.id.usageTimeBtn;
      AppCompatTextView usageTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (usageTimeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is called directly on some other view.
      return new FragmentToolkitBinding((ScrollView) rootView, batteryInfoBtn, batteryMonitorBtn,
          boostBtn, deepCleanBtn, duplicateFileCleanBtn, gameBoostBtn, imageCleanBtn, junkCleanBtn,
          largeFileCleanBtn, sensitiveAppsBtn, uninstallAppsBtn, usageTimeBtn);
    }
    // Reached only through a break. Example: if batteryInfoBtn and batteryMonitorBtn are found but
    // boostBtn is not, id is R.id.boostBtn. The nine later lookups never run, and the name is the
    // package name followed by :id/boostBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
