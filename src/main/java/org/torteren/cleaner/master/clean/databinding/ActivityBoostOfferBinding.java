/*
 * Binds the activity_boost_offer layout, a LinearLayout root with two MaterialButtons, four text
 * views and one ProgressBar, to public final fields. Both inflate overloads build the tree from
 * the resource and pass it to bind. bind checks the seven ids one after another, and the
 * constructor runs only after all of them resolve, so none of the seven fields of a returned
 * binding is null. Any miss throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_boost_offer.
 */
public final class ActivityBoostOfferBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Field order matches the lookup order in bind and the parameter order of the constructor, which
   * is alphabetical by id.
   */
  public final MaterialButton boost;

  public final TextView free;

  public final TextView ramPercent;

  public final ProgressBar ramProgress;

  public final MaterialButton skip;

  public final TextView usageText;

  public final TextView used;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityBoostOfferBinding(LinearLayout rootView, MaterialButton boost, TextView free,
      TextView ramPercent, ProgressBar ramProgress, MaterialButton skip, TextView usageText,
      TextView used) {
    this.rootView = rootView;
    this.boost = boost;
    this.free = free;
    this.ramPercent = ramPercent;
    this.ramProgress = ramProgress;
    this.skip = skip;
    this.usageText = usageText;
    this.used = used;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built without a parent and returned
   * unattached.
   */
  public static ActivityBoostOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call fails, so a parent is required
   * whenever attaching is requested.
   */
  public static ActivityBoostOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_boost_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven sequential lookups share one error exit; the cast to LinearLayout at the end expects
   * rootView to be this layout's root.
   */
  public static ActivityBoostOfferBinding bind(View rootView) {
    int id;
    // Each step sets id before searching so that a break leaves it at the value that was not
    // found.
    missingId: {
      id = R.id.boost;
      MaterialButton boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.ramPercent;
      TextView ramPercent = ViewBindings.findChildViewById(rootView, id);
      if (ramPercent == null) {
        break missingId;
      }

      id = R.id.ramProgress;
      ProgressBar ramProgress = ViewBindings.findChildViewById(rootView, id);
      if (ramProgress == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.usageText;
      TextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the arguments must stay in the constructor's
      // parameter order.
      return new ActivityBoostOfferBinding((LinearLayout) rootView, boost, free, ramPercent,
          ramProgress, skip, usageText, used);
    }
    // Example: with boost and free present but ramPercent absent, the third step breaks, and the
    // message names the resource behind R.id.ramPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
