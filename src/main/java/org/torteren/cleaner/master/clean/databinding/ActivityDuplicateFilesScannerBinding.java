/*
 * Gives typed access to the activity_duplicate_files_scanner layout: a LinearLayout root with a
 * FragmentContainerView, an AppCompatTextView and a toolbar. inflate builds the view tree from the
 * resource, attaches it to a parent if asked, and hands it to bind. bind resolves the three ids in
 * field order and either returns a holder with all three views set or throws NullPointerException
 * with the resource name of the first id it could not find.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_duplicate_files_scanner.
 */
public final class ActivityDuplicateFilesScannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Found under R.id.selection and typed as AppCompatTextView rather than plain TextView.
   */
  public final AppCompatTextView selection;

  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private ActivityDuplicateFilesScannerBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainer, AppCompatTextView selection, Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.selection = selection;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDuplicateFilesScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  public static ActivityDuplicateFilesScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_duplicate_files_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fragment container, selection, then toolbar; the search stops at the first
   * one that returns null.
   */
  public static ActivityDuplicateFilesScannerBinding bind(View rootView) {
    int id;
    // A break from any step skips the constructor and runs the error code with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.selection;
      AppCompatTextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityDuplicateFilesScannerBinding((LinearLayout) rootView, fragmentContainer,
          selection, toolbar);
    }
    // Example: if the fragment container is present but selection is not, id is R.id.selection,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
