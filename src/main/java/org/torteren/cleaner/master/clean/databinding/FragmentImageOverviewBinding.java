/*
 * Wraps the fragment_image_overview layout, a ScrollView root with three image groups: gallery,
 * larges and screenshots. Each group has a LinearLayoutCompat items container, a size TextView and
 * a view TextView, plus the shared size and sizeVal TextViews. inflate creates the views and calls
 * bind. bind resolves the fourteen children by ID and passes them to the private constructor. Any
 * missing ID makes bind throw before construction, so a binding never holds a null view.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentImageOverviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ScrollView, so the layout's top element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout gallery;

  /**
   * LinearLayoutCompat is a separate class from LinearLayout, not a subclass of it, so this field
   * cannot be swapped to LinearLayout without changing the layout's element too.
   */
  @NonNull
  public final LinearLayoutCompat galleryItemsContainer;

  @NonNull
  public final TextView gallerySize;

  @NonNull
  public final LinearLayoutCompat largeItemsContainer;

  @NonNull
  public final TextView largeSize;

  @NonNull
  public final LinearLayout larges;

  /**
   * Like the other two items containers it is a LinearLayoutCompat, while the group views such as
   * screenshots are plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat screenshotItemsContainer;

  @NonNull
  public final TextView screenshotSize;

  @NonNull
  public final LinearLayout screenshots;

  /**
   * The IDs size and sizeVal also appear in the deep overview layout. Each binding searches only
   * inside its own root, so the two do not clash.
   */
  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeVal;

  @NonNull
  public final TextView viewGallery;

  @NonNull
  public final TextView viewLarge;

  @NonNull
  public final TextView viewScreenshots;

  /**
   * Private. Arguments arrive from bind, which has checked each for null, in the same order as the
   * fields.
   */
  private FragmentImageOverviewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout gallery,
      @NonNull LinearLayoutCompat galleryItemsContainer, @NonNull TextView gallerySize,
      @NonNull LinearLayoutCompat largeItemsContainer, @NonNull TextView largeSize,
      @NonNull LinearLayout larges, @NonNull LinearLayoutCompat screenshotItemsContainer,
      @NonNull TextView screenshotSize, @NonNull LinearLayout screenshots, @NonNull TextView size,
      @NonNull TextView sizeVal, @NonNull TextView viewGallery, @NonNull TextView viewLarge,
      @NonNull TextView viewScreenshots) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.galleryItemsContainer = galleryItemsContainer;
    this.gallerySize = gallerySize;
    this.largeItemsContainer = largeItemsContainer;
    this.largeSize = largeSize;
    this.larges = larges;
    this.screenshotItemsContainer = screenshotItemsContainer;
    this.screenshotSize = screenshotSize;
    this.screenshots = screenshots;
    this.size = size;
    this.sizeVal = sizeVal;
    this.viewGallery = viewGallery;
    this.viewLarge = viewLarge;
    this.viewScreenshots = viewScreenshots;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to. Otherwise the inflater would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_image_overview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order. Each sets id first, so breaking out leaves id at
    // the first missing view, and later IDs are not checked.
    missingId: {
      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryItemsContainer;
      // The result is cast to LinearLayoutCompat. A view with this ID of another type throws
      // ClassCastException here instead of breaking out as missing.
      LinearLayoutCompat galleryItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemsContainer == null) {
        break missingId;
      }

      id = R.id.gallerySize;
      TextView gallerySize = ViewBindings.findChildViewById(rootView, id);
      if (gallerySize == null) {
        break missingId;
      }

      id = R.id.largeItemsContainer;
      LinearLayoutCompat largeItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeItemsContainer == null) {
        break missingId;
      }

      id = R.id.largeSize;
      TextView largeSize = ViewBindings.findChildViewById(rootView, id);
      if (largeSize == null) {
        break missingId;
      }

      id = R.id.larges;
      LinearLayout larges = ViewBindings.findChildViewById(rootView, id);
      if (larges == null) {
        break missingId;
      }

      id = R.id.screenshotItemsContainer;
      LinearLayoutCompat screenshotItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenshotItemsContainer == null) {
        break missingId;
      }

      id = R.id.screenshotSize;
      TextView screenshotSize = ViewBindings.findChildViewById(rootView, id);
      if (screenshotSize == null) {
        break missingId;
      }

      id = R.id.screenshots;
      LinearLayout screenshots = ViewBindings.findChildViewById(rootView, id);
      if (screenshots == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeVal;
      TextView sizeVal = ViewBindings.findChildViewById(rootView, id);
      if (sizeVal == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      TextView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.viewLarge;
      TextView viewLarge = ViewBindings.findChildViewById(rootView, id);
      if (viewLarge == null) {
        break missingId;
      }

      id = R.id.viewScreenshots;
      TextView viewScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (viewScreenshots == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // ScrollView.
      return new FragmentImageOverviewBinding((ScrollView) rootView, gallery, galleryItemsContainer,
          gallerySize, largeItemsContainer, largeSize, larges, screenshotItemsContainer,
          screenshotSize, screenshots, size, sizeVal, viewGallery, viewLarge, viewScreenshots);
    }
    // Converts the stored numeric ID to its resource name. For example, a missing viewLarge yields
    // a message ending in id/viewLarge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
