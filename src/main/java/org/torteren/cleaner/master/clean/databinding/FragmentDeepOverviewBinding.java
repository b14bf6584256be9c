/*
 * Wraps the fragment_deep_overview layout so callers reach its views through typed fields instead
 * of repeated ID lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves eleven child views by ID and gives them, together with the ScrollView root, to the
 * private constructor. The views form audio, download and video groups, each with an items
 * container, a size TextView and a LinearLayout, plus the size and sizeVal TextViews. bind throws
 * before any object exists if a lookup fails, so a returned binding never holds a null view.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentDeepOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout audioItemsContainer;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final LinearLayout audios;

  @NonNull
  public final LinearLayout downloadItemsContainer;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final LinearLayout downloads;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeVal;

  /**
   * This is the only GridLayout here, while the audio and download containers are LinearLayout.
   * Changing the video container's layout type means changing this field, its constructor
   * parameter and its lookup in bind together.
   */
  @NonNull
  public final GridLayout videoItemsContainer;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final LinearLayout videos;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDeepOverviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout audioItemsContainer, @NonNull TextView audioSize,
      @NonNull LinearLayout audios, @NonNull LinearLayout downloadItemsContainer,
      @NonNull TextView downloadSize, @NonNull LinearLayout downloads, @NonNull TextView size,
      @NonNull TextView sizeVal, @NonNull GridLayout videoItemsContainer,
      @NonNull TextView videoSize, @NonNull LinearLayout videos) {
    this.rootView = rootView;
    this.audioItemsContainer = audioItemsContainer;
    this.audioSize = audioSize;
    this.audios = audios;
    this.downloadItemsContainer = downloadItemsContainer;
    this.downloadSize = downloadSize;
    this.downloads = downloads;
    this.size = size;
    this.sizeVal = sizeVal;
    this.videoItemsContainer = videoItemsContainer;
    this.videoSize = videoSize;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout parameters,
    // and the view is added by hand below. The reason is that inflate returns the parent, not the
    // layout's root, when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_deep_overview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of this block, id still names that first missing view. Views after it are never looked up.
    missingId: {
      id = R.id.audioItemsContainer;
      LinearLayout audioItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioItemsContainer == null) {
        break missingId;
      }

      id = R.id.audioSize;
      TextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.audios;
      LinearLayout audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.downloadItemsContainer;
      LinearLayout downloadItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemsContainer == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.downloads;
      LinearLayout downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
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

      id = R.id.videoItemsContainer;
      // The found view is cast to the declared type. A view with this ID that is not a GridLayout
      // therefore raises ClassCastException instead of being reported as missing.
      GridLayout videoItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemsContainer == null) {
        break missingId;
      }

      id = R.id.videoSize;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.videos;
      LinearLayout videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new FragmentDeepOverviewBinding((ScrollView) rootView, audioItemsContainer, audioSize,
          audios, downloadItemsContainer, downloadSize, downloads, size, sizeVal,
          videoItemsContainer, videoSize, videos);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing videos view gives a message ending in id/videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
