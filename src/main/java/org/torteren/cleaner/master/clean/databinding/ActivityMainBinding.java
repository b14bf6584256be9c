/*
 * Holds typed references to the six required views of activity_main, under a LinearLayout root: a
 * BottomNavigationView, a ViewPager2, a Toolbar and three AppCompatImageView children. Callers
 * create it through inflate, which inflates the layout and defers to bind, or they call bind
 * directly on a view tree they already have. bind looks each view up in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomMenu;

  public final ViewPager2 pager;

  public final AppCompatImageView permSetting;

  public final AppCompatImageView premium;

  public final Toolbar toolbar;

  public final AppCompatImageView widgets;

  /**
   * Private, so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomMenu,
      ViewPager2 pager, AppCompatImageView permSetting, AppCompatImageView premium, Toolbar toolbar,
      AppCompatImageView widgets) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.pager = pager;
    this.permSetting = permSetting;
    this.premium = premium;
    this.toolbar = toolbar;
    this.widgets = widgets;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_main tree, because the lookups search its descendants
   * and the final cast needs a LinearLayout.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMenu;
      BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.permSetting;
      AppCompatImageView permSetting = ViewBindings.findChildViewById(rootView, id);
      if (permSetting == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all six IDs resolved.
      id = R.id.widgets;
      AppCompatImageView widgets = ViewBindings.findChildViewById(rootView, id);
      if (widgets == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomMenu, pager, permSetting,
          premium, toolbar, widgets);
    }
    // Example: if permSetting is absent, the break at its check leaves id equal to
    // R.id.permSetting. The message then ends with that resource's name, such as
    // package:id/permSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
