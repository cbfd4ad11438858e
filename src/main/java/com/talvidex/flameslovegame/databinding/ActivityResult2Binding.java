/*
 * Binds the activity_result_2 layout, including three child views that are wrapped in binding
 * objects of their own instead of being held as plain views. bind looks up each id in field order
 * and stops at the first one it cannot find, throwing NullPointerException with that id's resource
 * name. For flipViewBack, flipViewBack2 and flipViewFront, the view it finds is passed to the
 * matching FlashCard binding's bind, and the returned binding is what gets stored. inflate
 * inflates the layout, optionally adds it to a parent, then delegates to bind; the root must be a
 * CoordinatorLayout, since the result is built with it cast to that type.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talvidex.flameslovegame.R;
import com.talvidex.multiflipview.EasyFlipView;

public final class ActivityResult2Binding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView btnShareWhatsApp;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * flipView is looked up on its own; the front and back bindings below come from their own ids,
   * not from this view.
   */
  @NonNull
  public final EasyFlipView flipView;

  /**
   * Holds a binding, not a View. flipViewBack and flipViewBack2 use the same binding class over
   * two different views found under different ids.
   */
  @NonNull
  public final FlashCardLayoutBackBinding flipViewBack;

  @NonNull
  public final FlashCardLayoutBackBinding flipViewBack2;

  @NonNull
  public final FlashCardLayoutFrontBinding flipViewFront;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llShareWhatsApp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order must match the call in bind. Pairs of parameters share a type (LottieAnimationView,
   * AppCompatButton, ConstraintLayout, FlashCardLayoutBackBinding, LinearLayoutCompat), so a swap
   * would compile but would misplace views.
   */
  private ActivityResult2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull AppCompatButton btnShare,
      @NonNull ImageView btnShareWhatsApp, @NonNull AppCompatButton btnTryAgain,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull EasyFlipView flipView, @NonNull FlashCardLayoutBackBinding flipViewBack,
      @NonNull FlashCardLayoutBackBinding flipViewBack2,
      @NonNull FlashCardLayoutFrontBinding flipViewFront, @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat llShareWhatsApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.btnShare = btnShare;
    this.btnShareWhatsApp = btnShareWhatsApp;
    this.btnTryAgain = btnTryAgain;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.flipView = flipView;
    this.flipViewBack = flipViewBack;
    this.flipViewBack2 = flipViewBack2;
    this.flipViewFront = flipViewFront;
    this.llShare = llShare;
    this.llShareWhatsApp = llShareWhatsApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent
    // for addView, and the add happens before bind can throw.
    View root = inflater.inflate(R.layout.activity_result_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResult2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in id.
    int id;
    // For example, if only llShareWhatsApp is missing, all earlier checks and all three nested
    // binds have already run, id ends as R.id.llShareWhatsApp, and toolbar is never looked up.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShareWhatsApp;
      ImageView btnShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flipView;
      EasyFlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.flipViewBack;
      // Looked up as a plain View because only the nested binding needs its type. A null here
      // breaks out before FlashCardLayoutBackBinding.bind is reached, so that bind never receives
      // null.
      View flipViewBack = ViewBindings.findChildViewById(rootView, id);
      if (flipViewBack == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id in this block is checked, and its result
      // rather than the view goes into the flipViewBack field.
      FlashCardLayoutBackBinding binding_flipViewBack = FlashCardLayoutBackBinding.bind(flipViewBack);

      id = R.id.flipViewBack2;
      View flipViewBack2 = ViewBindings.findChildViewById(rootView, id);
      if (flipViewBack2 == null) {
        break missingId;
      }
      // Same binding class as for flipViewBack, applied to a second view, which gives two
      // independent binding objects.
      FlashCardLayoutBackBinding binding_flipViewBack2 = FlashCardLayoutBackBinding.bind(flipViewBack2);

      id = R.id.flipViewFront;
      View flipViewFront = ViewBindings.findChildViewById(rootView, id);
      if (flipViewFront == null) {
        break missingId;
      }
      // The front view gets its own binding class, distinct from the two back bindings.
      FlashCardLayoutFrontBinding binding_flipViewFront = FlashCardLayoutFrontBinding.bind(flipViewFront);

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareWhatsApp;
      LinearLayoutCompat llShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after every lookup and nested bind has succeeded, so a root of the
      // wrong type fails here with ClassCastException.
      return new ActivityResult2Binding((CoordinatorLayout) rootView, adViewContainer,
          animationView2, animationView3, btnShare, btnShareWhatsApp, btnTryAgain,
          constraintLayout, container, flipView, binding_flipViewBack, binding_flipViewBack2,
          binding_flipViewFront, llShare, llShareWhatsApp, toolbar);
    }
    // id still holds the last id assigned before the break, which is the missing one, and
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
