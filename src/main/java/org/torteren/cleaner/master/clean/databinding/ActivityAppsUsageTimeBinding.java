/*
 * Binds the activity_apps_usage_time layout, a LinearLayout root containing a ViewPager2, a
 * TabLayout and a toolbar, to three public final fields. inflate creates the tree and forwards it
 * to bind; bind looks up the three ids in order and either returns the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_apps_usage_time.
 */
public final class ActivityAppsUsageTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.pager.
   */
  public final ViewPager2 pager;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  private ActivityAppsUsageTimeBinding(LinearLayout rootView, ViewPager2 pager, TabLayout tabs,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppsUsageTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent after inflation,
   * and parent must be non-null.
   */
  public static ActivityAppsUsageTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apps_usage_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups go pager, tabs, toolbar; if both tabs and toolbar were missing, only tabs would be
   * reported, because the block breaks at the first null.
   */
  public static ActivityAppsUsageTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppsUsageTimeBinding((LinearLayout) rootView, pager, tabs, toolbar);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
