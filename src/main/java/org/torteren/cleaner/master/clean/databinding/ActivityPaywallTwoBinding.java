/*
 * Binds the views of the activity_paywall_two layout to typed fields. It has the same field set
 * and lookup order as the activity_paywall_one binding. The layout resource and the type wrapping
 * the two period includes differ: here both monthPeriod and yearPeriod come from
 * PeriodPaywall2Binding.bind. inflate creates the tree and hands it to bind, which throws on the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

/**
 * Each public field is non-null on a built instance, because bind null-checks every lookup before
 * construction.
 */
public final class ActivityPaywallTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final AppCompatTextView autoClean;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final FrameLayout mainBox;

  /**
   * Binding of the include under R.id.monthPeriod rather than the view itself. It shares its type
   * with yearPeriod, and the two differ only by the id they were found by.
   */
  @NonNull
  public final PeriodPaywall2Binding monthPeriod;

  @NonNull
  public final AppCompatTextView noAdTv;

  @NonNull
  public final AppCompatTextView photoHide;

  @NonNull
  public final TextView premText;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayoutCompat privacyBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView terms;

  @NonNull
  public final PeriodPaywall2Binding yearPeriod;

  /**
   * Private, so bind is the only caller and every argument has been null-checked. The two
   * PeriodPaywall2Binding parameters have the same type, so exchanging them would compile and mix
   * up the periods.
   */
  private ActivityPaywallTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advBox, @NonNull AppCompatTextView autoClean,
      @NonNull AppCompatImageView close, @NonNull MaterialButton continueBtn,
      @NonNull FrameLayout mainBox, @NonNull PeriodPaywall2Binding monthPeriod,
      @NonNull AppCompatTextView noAdTv, @NonNull AppCompatTextView photoHide,
      @NonNull TextView premText, @NonNull TextView privacy,
      @NonNull LinearLayoutCompat privacyBox, @NonNull ProgressBar progressBar,
      @NonNull TextView terms, @NonNull PeriodPaywall2Binding yearPeriod) {
    this.rootView = rootView;
    this.advBox = advBox;
    this.autoClean = autoClean;
    this.close = close;
    this.continueBtn = continueBtn;
    this.mainBox = mainBox;
    this.monthPeriod = monthPeriod;
    this.noAdTv = noAdTv;
    this.photoHide = photoHide;
    this.premText = premText;
    this.privacy = privacy;
    this.privacyBox = privacyBox;
    this.progressBar = progressBar;
    this.terms = terms;
    this.yearPeriod = yearPeriod;
  }

  /**
   * Gives back the root passed to bind. The ConstraintLayout type saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no container layout parameters and stays detached until
   * the caller attaches getRoot.
   */
  @NonNull
  public static ActivityPaywallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only together with attachToParent false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static ActivityPaywallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to cast. Attaching is done by
    // hand afterwards, keeping the layout parameters derived from parent.
    View root = inflater.inflate(R.layout.activity_paywall_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view holding this layout's ids can be bound. The 14 lookups run in field order, and the
   * first absent id stops the search and is the only one reported.
   */
  @NonNull
  public static ActivityPaywallTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The return at the end of this block is the only successful exit. A break skips to the error
    // code, so that code runs only after a failed lookup.
    missingId: {
      id = R.id.advBox;
      FrameLayout advBox = ViewBindings.findChildViewById(rootView, id);
      if (advBox == null) {
        break missingId;
      }

      id = R.id.autoClean;
      AppCompatTextView autoClean = ViewBindings.findChildViewById(rootView, id);
      if (autoClean == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.mainBox;
      FrameLayout mainBox = ViewBindings.findChildViewById(rootView, id);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.monthPeriod;
      // Kept as a plain View long enough for the null check, so an absent include is reported
      // under R.id.monthPeriod.
      View monthPeriod = ViewBindings.findChildViewById(rootView, id);
      if (monthPeriod == null) {
        break missingId;
      }
      // Wrapped right away, before the later lookups. A later miss throws, and this wrapper is
      // discarded.
      PeriodPaywall2Binding binding_monthPeriod = PeriodPaywall2Binding.bind(monthPeriod);

      id = R.id.noAdTv;
      AppCompatTextView noAdTv = ViewBindings.findChildViewById(rootView, id);
      if (noAdTv == null) {
        break missingId;
      }

      id = R.id.photoHide;
      AppCompatTextView photoHide = ViewBindings.findChildViewById(rootView, id);
      if (photoHide == null) {
        break missingId;
      }

      id = R.id.premText;
      TextView premText = ViewBindings.findChildViewById(rootView, id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyBox;
      LinearLayoutCompat privacyBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.yearPeriod;
      View yearPeriod = ViewBindings.findChildViewById(rootView, id);
      if (yearPeriod == null) {
        break missingId;
      }
      PeriodPaywall2Binding binding_yearPeriod = PeriodPaywall2Binding.bind(yearPeriod);

      // Runs only once all 14 lookups have returned views. The wrappers, not the raw include
      // views, fill the period slots.
      return new ActivityPaywallTwoBinding((ConstraintLayout) rootView, advBox, autoClean, close,
          continueBtn, mainBox, binding_monthPeriod, noAdTv, photoHide, premText, privacy,
          privacyBox, progressBar, terms, binding_yearPeriod);
    }
    // For example, with yearPeriod absent, the 13 earlier lookups pass and id still holds
    // R.id.yearPeriod, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
