/*
 * Binds the activity_open_game layout, whose root is a ConstraintLayout, to four typed fields:
 * three AppCompatImageView children and one TextView. inflate produces the tree and calls bind.
 * bind fetches each child by ID in declaration order and throws a NullPointerException naming the
 * first missing one, so the holder is built only when all four exist.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

/**
 * Typed holder for activity_open_game.
 */
public final class ActivityOpenGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView appIconImg;

  public final TextView gameName;

  public final AppCompatImageView progressImg;

  public final AppCompatImageView scanImg;

  private ActivityOpenGameBinding(ConstraintLayout rootView, AppCompatImageView appIconImg,
      TextView gameName, AppCompatImageView progressImg, AppCompatImageView scanImg) {
    this.rootView = rootView;
    this.appIconImg = appIconImg;
    this.gameName = gameName;
    this.progressImg = progressImg;
    this.scanImg = scanImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOpenGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. The root joins parent solely through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  public static ActivityOpenGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenGameBinding bind(View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup. A successful pass returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.appIconImg;
      AppCompatImageView appIconImg = ViewBindings.findChildViewById(rootView, id);
      if (appIconImg == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.progressImg;
      AppCompatImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.scanImg;
      AppCompatImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      return new ActivityOpenGameBinding((ConstraintLayout) rootView, appIconImg, gameName,
          progressImg, scanImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
