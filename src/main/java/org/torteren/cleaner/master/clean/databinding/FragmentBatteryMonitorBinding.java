/*
 * Binds the battery-monitor fragment layout, whose root is a ScrollView holding seven text views
 * and a ProgressBar. The inflate overloads inflate the layout, attach it by hand if asked, and
 * hand the root to bind. bind checks the eight children one after another and returns a binding
 * only when all are present; otherwise it throws with the name of the first id it failed to find.
 * Because the root is a ScrollView, getRoot and the constructor use that type rather than
 * LinearLayout.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentBatteryMonitorBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the root to one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final TextView batteryPower;

  @NonNull
  public final TextView batteryTemp;

  @NonNull
  public final TextView batteryVoltage;

  @NonNull
  public final TextView currentCap;

  @NonNull
  public final TextView health;

  /**
   * The only non-text child among the eight bound views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView type;

  /**
   * Takes all eight children in the same order bind resolves them, and bind passes them in that
   * order.
   */
  private FragmentBatteryMonitorBinding(@NonNull ScrollView rootView,
      @NonNull TextView batteryLevel, @NonNull TextView batteryPower, @NonNull TextView batteryTemp,
      @NonNull TextView batteryVoltage, @NonNull TextView currentCap, @NonNull TextView health,
      @NonNull ProgressBar progressBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.batteryLevel = batteryLevel;
    this.batteryPower = batteryPower;
    this.batteryTemp = batteryTemp;
    this.batteryVoltage = batteryVoltage;
    this.currentCap = currentCap;
    this.health = health;
    this.progressBar = progressBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout params for the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_battery_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share the one exit. For example, if health and type are both missing, the
    // first six succeed, the seventh breaks, and the error names health while type is never
    // checked.
    missingId: {
      id = R.id.batteryLevel;
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.batteryPower;
      TextView batteryPower = ViewBindings.findChildViewById(rootView, id);
      if (batteryPower == null) {
        break missingId;
      }

      id = R.id.batteryTemp;
      TextView batteryTemp = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemp == null) {
        break missingId;
      }

      id = R.id.batteryVoltage;
      TextView batteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltage == null) {
        break missingId;
      }

      id = R.id.currentCap;
      TextView currentCap = ViewBindings.findChildViewById(rootView, id);
      if (currentCap == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up with the same ViewBindings call as the text views; the ProgressBar type comes
      // only from the assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // This cast requires the root to be a ScrollView; a LinearLayout root, as in the other
      // bindings, would throw ClassCastException here.
      return new FragmentBatteryMonitorBinding((ScrollView) rootView, batteryLevel, batteryPower,
          batteryTemp, batteryVoltage, currentCap, health, progressBar, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached from any of the eight breaks, with id holding the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
