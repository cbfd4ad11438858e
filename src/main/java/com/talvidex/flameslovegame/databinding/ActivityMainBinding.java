/*
 * Binds the activity_main layout into one object. Its final fields hold the layout's required
 * children, each typed to its widget class: two TextInputEditText inputs with their
 * TextInputLayouts, an AppCompatButton, two Lottie animation views, text views, a toolbar, an ad
 * container and layout guides. inflate turns the layout into a view tree and passes its root to
 * bind, and bind can also be called directly on a root already in hand. bind checks all nineteen
 * child ids in field order and throws NullPointerException naming the first one that is absent, so
 * any returned binding has every field non-null. The root itself is what getRoot returns, cast to
 * CoordinatorLayout.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvidex.flameslovegame.R;

public final class ActivityMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ConstraintLayout container;

  /**
   * etName and etPartnerName are found by their own ids; textField and textField2 are separate
   * lookups, not derived from these.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPartnerName;

  @NonNull
  public final FrameLayout flamesLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textField2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton tvCalculate;

  @NonNull
  public final TextView tvTotalFlames;

  /**
   * Parameter order must match the call in bind. Several neighbours share a type (two
   * LottieAnimationViews, two TextInputEditTexts, three Guidelines, three TextViews), so a swap
   * would still compile but would put views in the wrong fields.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationView2, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPartnerName,
      @NonNull FrameLayout flamesLayout, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Space space2, @NonNull TextInputLayout textField,
      @NonNull TextInputLayout textField2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull Toolbar toolbar, @NonNull AppCompatButton tvCalculate,
      @NonNull TextView tvTotalFlames) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.container = container;
    this.etName = etName;
    this.etPartnerName = etPartnerName;
    this.flamesLayout = flamesLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.space2 = space2;
    this.textField = textField;
    this.textField2 = textField2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvCalculate = tvCalculate;
    this.tvTotalFlames = tvTotalFlames;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, is used only to build
    // layout params. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id.
    int id;
    // For example, with every view present except text_view_2, the first fourteen checks pass, id
    // is set to R.id.text_view_2, the null result breaks out, and the message names text_view_2;
    // text_view_3 and the ids after it are never looked up.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.container;
      // Here container is a child found by its own id, not the root, unlike in a layout that
      // reuses its root as container.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The lookup result is assigned straight to TextInputEditText, so a view of another class
      // under et_name would throw ClassCastException, not the missing-view error.
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_partner_name;
      TextInputEditText etPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerName == null) {
        break missingId;
      }

      id = R.id.flames_layout;
      FrameLayout flamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (flamesLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textField2;
      TextInputLayout textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      AppCompatButton tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_total_flames;
      TextView tvTotalFlames = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlames == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adViewContainer, animationView,
          animationView2, container, etName, etPartnerName, flamesLayout, guideline2, guideline3,
          guideline4, space2, textField, textField2, textView1, textView2, textView3, toolbar,
          tvCalculate, tvTotalFlames);
    }
    // Only a break reaches this point, and each break directly follows setting id, so the resource
    // name always names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
