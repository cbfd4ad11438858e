/*
 * Holds direct references to the views of the flash_card_layout_front layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and hand it
 * to bind, which finds all fourteen child views by id and passes them, with the root, to the
 * private constructor. bind can also be called on a view that was already inflated. Every field is
 * final and set once, and bind never returns a partial binding: one missing view makes it throw.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talvidex.flameslovegame.R;

import me.grantland.widget.AutofitTextView;

public final class FlashCardLayoutFrontBinding {
  /**
   * Kept private and exposed through getRoot and getRootView; it is the view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView cardViewAbout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llFlamesWord;

  @NonNull
  public final LinearLayoutCompat llNames;

  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final TextView tvFlamedWord1;

  @NonNull
  public final TextView tvFlames1;

  @NonNull
  public final AppCompatTextView tvFlames1Dummy;

  @NonNull
  public final TextView tvFlamesEmoji;

  @NonNull
  public final AutofitTextView tvName1;

  @NonNull
  public final AutofitTextView tvName2;

  @NonNull
  public final TextView tvSymbol;

  private FlashCardLayoutFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView cardViewAbout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llFlamesWord, @NonNull LinearLayoutCompat llNames,
      @NonNull ConstraintLayout result, @NonNull TextView tvFlamedWord1, @NonNull TextView tvFlames1,
      @NonNull AppCompatTextView tvFlames1Dummy, @NonNull TextView tvFlamesEmoji,
      @NonNull AutofitTextView tvName1, @NonNull AutofitTextView tvName2,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardViewAbout = cardViewAbout;
    this.guideline = guideline;
    this.ivMore = ivMore;
    this.llFlamesWord = llFlamesWord;
    this.llNames = llNames;
    this.result = result;
    this.tvFlamedWord1 = tvFlamedWord1;
    this.tvFlames1 = tvFlames1;
    this.tvFlames1Dummy = tvFlames1Dummy;
    this.tvFlamesEmoji = tvFlamesEmoji;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Returns the same object as getRootView, typed as a plain View; use getRootView when
   * ConstraintLayout methods are needed without a cast.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout params, then adds the
   * root itself when asked. A true flag needs a non-null parent, because addView is called on it
   * directly. The view is added before bind runs.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flash_card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing. For example, if
   * animation_view and card_view_about are found but guideline is not, the later views are never
   * looked up and the message names guideline. A view found under the right id but of a different
   * type fails its cast with ClassCastException.
   */
  @NonNull
  public static FlashCardLayoutFrontBinding bind(@NonNull View rootView) {
    // id is set before each findChildViewById call so that on break it still names the view that came back
    // null. A new lookup added without first setting id would report the wrong name.
    int id;
    // The labelled block is the single exit for every failed lookup: a break skips the return and
    // falls through to the throw below.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view_about;
      MaterialCardView cardViewAbout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewAbout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llFlamesWord;
      LinearLayout llFlamesWord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlamesWord == null) {
        break missingId;
      }

      id = R.id.llNames;
      LinearLayoutCompat llNames = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNames == null) {
        break missingId;
      }

      id = R.id.result;
      ConstraintLayout result = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tvFlamedWord1;
      TextView tvFlamedWord1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlamedWord1 == null) {
        break missingId;
      }

      id = R.id.tvFlames1;
      TextView tvFlames1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlames1 == null) {
        break missingId;
      }

      id = R.id.tvFlames1Dummy;
      AppCompatTextView tvFlames1Dummy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlames1Dummy == null) {
        break missingId;
      }

      id = R.id.tvFlamesEmoji;
      TextView tvFlamesEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlamesEmoji == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AutofitTextView tvName1 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AutofitTextView tvName2 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException and not with a missing-view error.
      return new FlashCardLayoutFrontBinding((ConstraintLayout) rootView, animationView,
          cardViewAbout, guideline, ivMore, llFlamesWord, llNames, result, tvFlamedWord1, tvFlames1,
          tvFlames1Dummy, tvFlamesEmoji, tvName1, tvName2, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above turns the numeric id into its resource name for the message. The
    // exception makes a missing view fail at bind time instead of leaving a null field to be read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
