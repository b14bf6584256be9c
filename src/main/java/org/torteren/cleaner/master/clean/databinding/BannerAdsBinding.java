/*
 * Holds typed references to the banner_ads layout: a TextView and a FrameLayout child inside a
 * FrameLayout root. inflate builds the tree and passes it to bind, which finds both children by ID
 * and throws a NullPointerException naming the first one missing. The NonNull and Nullable
 * annotations mark which arguments may be null. Only parent may be null, and only when
 * attachToParent is false.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class BannerAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final FrameLayout bannerContainer;

  private BannerAdsBinding(@NonNull FrameLayout rootView, @NonNull TextView adBadge,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of a banner_ads tree, because the lookups search beneath it and
   * the final cast requires a FrameLayout.
   */
  @NonNull
  public static BannerAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adBadge;
      TextView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      // This is the second and last lookup, so reaching the constructor means both IDs resolved.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new BannerAdsBinding((FrameLayout) rootView, adBadge, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
