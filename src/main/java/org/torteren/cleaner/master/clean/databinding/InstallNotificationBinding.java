/*
 * Binds the install_notification layout: a LinearLayout root with two TextViews, appInstallation
 * and scan, located by id. Both inflate overloads inflate the layout and then call bind, which is
 * the only path to the private constructor.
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
public final class InstallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInstallation;

  @NonNull
  public final TextView scan;

  private InstallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appInstallation, @NonNull TextView scan) {
    this.rootView = rootView;
    this.appInstallation = appInstallation;
    this.scan = scan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root rather than parent. attachToParent true
    // requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.install_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // appInstallation is checked first; if it is missing, scan is not looked up and id stays
    // R.id.appInstallation.
    missingId: {
      id = R.id.appInstallation;
      TextView appInstallation = ViewBindings.findChildViewById(rootView, id);
      if (appInstallation == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new InstallNotificationBinding((LinearLayout) rootView, appInstallation, scan);
    }
    // Example: appInstallation present, scan absent, so id is R.id.scan and the message ends with
    // the package name followed by :id/scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
