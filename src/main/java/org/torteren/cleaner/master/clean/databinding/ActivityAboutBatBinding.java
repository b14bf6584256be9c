/*
 * Inflates the activity_about_bat layout and resolves its fourteen child views into public final
 * fields, giving callers typed access without repeated lookups. inflate builds the view tree,
 * attaches it to a parent if asked, and passes the layout root to bind. bind looks up each id in
 * turn and constructs the binding only when every one is found; the first missing id aborts with a
 * NullPointerException naming that resource.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.torteren.cleaner.master.clean.R;

public final class ActivityAboutBatBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id _h; the constructor receives it as headerText.
   */
  public final TextView H;

  public final TextView available;

  public final LinearProgressIndicator availableProgressBar;

  public final AppCompatTextView currentCap;

  public final AppCompatTextView health;

  public final TextView hh;

  public final CardView infoBox;

  public final TextView min;

  public final MaterialButton optimize;

  public final AppCompatTextView temperature;

  public final Toolbar toolbar;

  public final AppCompatTextView totalCap;

  public final AppCompatTextView type;

  public final AppCompatTextView voltage;

  /**
   * Private, so instances come only from bind, which passes no null view.
   */
  private ActivityAboutBatBinding(ConstraintLayout rootView,
      TextView headerText, TextView available,
      LinearProgressIndicator availableProgressBar, AppCompatTextView currentCap,
      AppCompatTextView health, TextView hh, CardView infoBox,
      TextView min, MaterialButton optimize,
      AppCompatTextView temperature, Toolbar toolbar,
      AppCompatTextView totalCap, AppCompatTextView type,
      AppCompatTextView voltage) {
    this.rootView = rootView;
    this.H = headerText;
    this.available = available;
    this.availableProgressBar = availableProgressBar;
    this.currentCap = currentCap;
    this.health = health;
    this.hh = hh;
    this.infoBox = infoBox;
    this.min = min;
    this.optimize = optimize;
    this.temperature = temperature;
    this.toolbar = toolbar;
    this.totalCap = totalCap;
    this.type = type;
    this.voltage = voltage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBatBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and its layout attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent; bind needs that root, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_bat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBatBinding bind(View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id._h;
      // Lookups run in a fixed order and the first null ends the search, so when several views are
      // absent only the earliest is reported.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.availableProgressBar;
      LinearProgressIndicator availableProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (availableProgressBar == null) {
        break missingId;
      }

      id = R.id.currentCap;
      AppCompatTextView currentCap = ViewBindings.findChildViewById(rootView, id);
      if (currentCap == null) {
        break missingId;
      }

      id = R.id.health;
      AppCompatTextView health = ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.infoBox;
      CardView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.optimize;
      MaterialButton optimize = ViewBindings.findChildViewById(rootView, id);
      if (optimize == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCap;
      AppCompatTextView totalCap = ViewBindings.findChildViewById(rootView, id);
      if (totalCap == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voltage;
      AppCompatTextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of a constructed binding
      // is non-null.
      return new ActivityAboutBatBinding((ConstraintLayout) rootView, headerText, available,
          availableProgressBar, currentCap, health, hh, infoBox, min, optimize, temperature,
          toolbar, totalCap, type, voltage);
    }
    // getResourceName turns the int id into package:type/name form; for example, if the voltage
    // view is absent, id is R.id.voltage and the message ends in ":id/voltage".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
