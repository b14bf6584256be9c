/*
 * Binds the views of the activity_opt_finished layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required id in a fixed order and constructs the object only when every
 * one is present. The included ad layout is not kept as a raw view; it is wrapped by
 * NativeAdsBinding.bind, so nativeAd exposes that layout's binding. All fields are final and are
 * set once by the private constructor, so an instance never changes.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

import org.torteren.cleaner.master.clean.R;

/**
 * Holds one reference per required view. bind null-checks every lookup before it calls the
 * constructor, so no public field of a constructed instance can be null.
 */
public final class ActivityOptFinishedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView AppManagerIc;

  @NonNull
  public final AppCompatImageView LargeFileIc;

  @NonNull
  public final AppCompatImageView RocketIc;

  @NonNull
  public final AppCompatImageView TrashIc;

  @NonNull
  public final MaterialButton appManagerBtn;

  @NonNull
  public final TextView appManagerTV;

  @NonNull
  public final MaterialButton boostBtn;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final FrameLayout checkBackground;

  @NonNull
  public final FrameLayout checkInvMask;

  @NonNull
  public final CardView cleanBox;

  @NonNull
  public final MaterialButton cleanBtn;

  @NonNull
  public final AppCompatImageView closeRateItem;

  @NonNull
  public final MaterialButton largeFileScanBtn;

  @NonNull
  public final TextView largeFileTV;

  @NonNull
  public final TextView memoryUsedTV;

  /**
   * Typed as NativeAdsBinding rather than a View: bind finds the include's root by R.id.nativeAd
   * and stores only what NativeAdsBinding.bind returns for it.
   */
  @NonNull
  public final NativeAdsBinding nativeAd;

  @NonNull
  public final LinearLayoutCompat optItemsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView rateBox;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat topBox;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed its null
   * check. The argument order must match the call at the end of bind exactly. Several parameters
   * share a type (four AppCompatImageView icons, four MaterialButtons), so a swapped order would
   * still compile.
   */
  private ActivityOptFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView AppManagerIc, @NonNull AppCompatImageView LargeFileIc,
      @NonNull AppCompatImageView RocketIc, @NonNull AppCompatImageView TrashIc,
      @NonNull MaterialButton appManagerBtn, @NonNull TextView appManagerTV,
      @NonNull MaterialButton boostBtn, @NonNull AppCompatImageView check,
      @NonNull FrameLayout checkBackground, @NonNull FrameLayout checkInvMask,
      @NonNull CardView cleanBox, @NonNull MaterialButton cleanBtn,
      @NonNull AppCompatImageView closeRateItem, @NonNull MaterialButton largeFileScanBtn,
      @NonNull TextView largeFileTV, @NonNull TextView memoryUsedTV, @NonNull NativeAdsBinding nativeAd,
      @NonNull LinearLayoutCompat optItemsContainer, @NonNull ProgressBar progress,
      @NonNull CardView rateBox, @NonNull BaseRatingBar ratingBar, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayoutCompat topBox) {
    this.rootView = rootView;
    this.AppManagerIc = AppManagerIc;
    this.LargeFileIc = LargeFileIc;
    this.RocketIc = RocketIc;
    this.TrashIc = TrashIc;
    this.appManagerBtn = appManagerBtn;
    this.appManagerTV = appManagerTV;
    this.boostBtn = boostBtn;
    this.check = check;
    this.checkBackground = checkBackground;
    this.checkInvMask = checkInvMask;
    this.cleanBox = cleanBox;
    this.cleanBtn = cleanBtn;
    this.closeRateItem = closeRateItem;
    this.largeFileScanBtn = largeFileScanBtn;
    this.largeFileTV = largeFileTV;
    this.memoryUsedTV = memoryUsedTV;
    this.nativeAd = nativeAd;
    this.optItemsContainer = optItemsContainer;
    this.progress = progress;
    this.rateBox = rateBox;
    this.ratingBar = ratingBar;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.topBox = topBox;
  }

  /**
   * Returns the same root that was passed to bind. The ConstraintLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere.
   * The caller must attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityOptFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOptFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent says, makes inflate return the layout's own root
    // rather than the parent. bind needs that root because it casts it to ConstraintLayout. The
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_opt_finished, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the layout parameters that the inflater derived from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree already holds these ids, not only a root just inflated here.
   * Lookups run in the order the fields are declared, and the first miss ends the search. A layout
   * lacking several views therefore reports only the earliest one, and rootView must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityOptFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Every successful lookup falls through to the return at the block's end. Any break jumps
    // straight to the error code below, so reaching the lines after the block means a lookup
    // failed.
    missingId: {
      // The four icon ids carry a leading underscore that their fields do not, so the field name
      // and the layout id differ for these.
      id = R.id._appManagerIc;
      AppCompatImageView AppManagerIc = ViewBindings.findChildViewById(rootView, id);
      if (AppManagerIc == null) {
        break missingId;
      }

      id = R.id._largeFileIc;
      AppCompatImageView LargeFileIc = ViewBindings.findChildViewById(rootView, id);
      if (LargeFileIc == null) {
        break missingId;
      }

      id = R.id._rocketIc;
      AppCompatImageView RocketIc = ViewBindings.findChildViewById(rootView, id);
      if (RocketIc == null) {
        break missingId;
      }

      id = R.id._trashIc;
      AppCompatImageView TrashIc = ViewBindings.findChildViewById(rootView, id);
      if (TrashIc == null) {
        break missingId;
      }

      id = R.id.appManagerBtn;
      MaterialButton appManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (appManagerBtn == null) {
        break missingId;
      }

      id = R.id.appManagerTV;
      TextView appManagerTV = ViewBindings.findChildViewById(rootView, id);
      if (appManagerTV == null) {
        break missingId;
      }

      id = R.id.boostBtn;
      MaterialButton boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkBackground;
      FrameLayout checkBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkBackground == null) {
        break missingId;
      }

      id = R.id.checkInvMask;
      FrameLayout checkInvMask = ViewBindings.findChildViewById(rootView, id);
      if (checkInvMask == null) {
        break missingId;
      }

      id = R.id.cleanBox;
      CardView cleanBox = ViewBindings.findChildViewById(rootView, id);
      if (cleanBox == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      MaterialButton cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.closeRateItem;
      AppCompatImageView closeRateItem = ViewBindings.findChildViewById(rootView, id);
      if (closeRateItem == null) {
        break missingId;
      }

      id = R.id.largeFileScanBtn;
      MaterialButton largeFileScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (largeFileScanBtn == null) {
        break missingId;
      }

      id = R.id.largeFileTV;
      TextView largeFileTV = ViewBindings.findChildViewById(rootView, id);
      if (largeFileTV == null) {
        break missingId;
      }

      id = R.id.memoryUsedTV;
      TextView memoryUsedTV = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsedTV == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Fetched as a plain View because only the include's root is needed here. The null check
      // comes before wrapping, so a missing include is reported under R.id.nativeAd.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw view found above is stored in no field.
      NativeAdsBinding binding_nativeAd = NativeAdsBinding.bind(nativeAd);

      id = R.id.optItemsContainer;
      LinearLayoutCompat optItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optItemsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rateBox;
      CardView rateBox = ViewBindings.findChildViewById(rootView, id);
      if (rateBox == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBox;
      LinearLayoutCompat topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The arguments follow the constructor's
      // parameter order one to one, with the nativeAd slot taking the wrapper rather than the raw
      // view.
      return new ActivityOptFinishedBinding((ConstraintLayout) rootView, AppManagerIc,
          LargeFileIc, RocketIc, TrashIc, appManagerBtn, appManagerTV, boostBtn, check,
          checkBackground, checkInvMask, cleanBox, cleanBtn, closeRateItem, largeFileScanBtn,
          largeFileTV, memoryUsedTV, binding_nativeAd, optItemsContainer, progress, rateBox,
          ratingBar, subtitle, title, toolbar, topBox);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, if
    // boostBtn is absent, the six lookups before it succeed, id still equals R.id.boostBtn, and
    // the message ends with a name of the form package:id/boostBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces here at bind time as this unchecked exception, not later as a
    // null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
