/*
 * Binds the activity_about_us layout. inflate creates the view tree and optionally attaches it,
 * and bind resolves privacyAndTerms, toolbar and version into fields, throwing a
 * NullPointerException that names the first id not found.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView privacyAndTerms;

  public final Toolbar toolbar;

  public final TextView version;

  private ActivityAboutUsBinding(ConstraintLayout rootView,
      TextView privacyAndTerms, Toolbar toolbar, TextView version) {
    this.rootView = rootView;
    this.privacyAndTerms = privacyAndTerms;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out with id set to the missing view; for example, if only toolbar is
    // absent, privacyAndTerms is found, id becomes R.id.toolbar, and the message names that
    // resource.
    missingId: {
      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, privacyAndTerms, toolbar,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
