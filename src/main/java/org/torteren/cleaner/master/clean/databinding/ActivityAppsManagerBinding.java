/*
 * Gives typed access to the activity_apps_manager layout: a LinearLayout root holding a text view,
 * a progress bar, a RecyclerView, a toolbar and a MaterialButton. The two inflate overloads build
 * the view tree and route it through bind. bind resolves each of the five ids and constructs the
 * holder only when all of them are found. The fields are final and set once in the private
 * constructor, so a binding always points at the views of the one tree it was built from.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_apps_manager.
 */
public final class ActivityAppsManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView emptyTextBox;

  public final ProgressBar progressBar;

  public final RecyclerView recycler;

  public final Toolbar toolbar;

  public final MaterialButton uninstall;

  private ActivityAppsManagerBinding(LinearLayout rootView, TextView emptyTextBox,
      ProgressBar progressBar, RecyclerView recycler, Toolbar toolbar, MaterialButton uninstall) {
    this.rootView = rootView;
    this.emptyTextBox = emptyTextBox;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.uninstall = uninstall;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree; it is the same as passing a null parent and false.
   */
  public static ActivityAppsManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppsManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and only added to parent afterwards, so both overloads
    // finish through the same bind call.
    View root = inflater.inflate(R.layout.activity_apps_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that was inflated from activity_apps_manager; a root of another type fails
   * the LinearLayout cast at the end.
   */
  public static ActivityAppsManagerBinding bind(View rootView) {
    int id;
    // Labeled block: every missing view breaks out to the shared error path below, so the
    // constructor runs only after all five lookups return non-null.
    missingId: {
      id = R.id.emptyTextBox;
      TextView emptyTextBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uninstall;
      MaterialButton uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order.
      return new ActivityAppsManagerBinding((LinearLayout) rootView, emptyTextBox, progressBar,
          recycler, toolbar, uninstall);
    }
    // getResourceName turns the numeric id left from the failed step into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
