/*
 * Binds the hot_temp_notification layout: a LinearLayout root holding two TextViews, boost and
 * title, found by id. Instances come only from bind, which both inflate overloads call after
 * inflating, so each field is non-null once an object exists.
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

import org.torteren.cleaner.master.clean.R;

@SuppressWarnings("unused")
public final class HotTempNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boost;

  @NonNull
  public final TextView title;

  private HotTempNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView boost,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.boost = boost;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTempNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent to resolve layout attributes; the caller attaches
    // getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTempNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not parent, reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hot_temp_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTempNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // boost is looked up before title, so when both are missing the error names boost.
    missingId: {
      id = R.id.boost;
      TextView boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the view passed in to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new HotTempNotificationBinding((LinearLayout) rootView, boost, title);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name, such as the
    // package name followed by :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
