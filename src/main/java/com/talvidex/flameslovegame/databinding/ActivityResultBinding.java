/*
 * Wraps the inflated activity_result view tree so its fifteen required parts are reached through
 * typed public final fields. Both inflate overloads inflate the layout and then call bind, and
 * bind can also be called directly on a tree that is already inflated. bind looks up each required
 * id in a fixed order and builds an instance only when every one is found; otherwise it throws,
 * naming the first id that is absent. The two sides of the flip card are stored as nested bindings
 * rather than plain views, so their own required children are checked inside the same bind call.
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

import me.grantland.widget.AutofitTextView;

public final class ActivityResultBinding {
    /**
     * The view that was passed to bind, cast to CoordinatorLayout. It is kept private and is
     * reachable only through getRoot.
     */
    private final CoordinatorLayout rootView;

    public final FrameLayout adViewContainer;

    public final LottieAnimationView animationView2;

    public final LottieAnimationView animationView3;

    public final AppCompatButton btnShare;

    public final ImageView btnShareWhatsApp;

    public final AppCompatButton btnTryAgain;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout container;

    public final EasyFlipView flipView;

    /**
     * A binding for the back side of the card, not a view. Its getRoot returns the view that was
     * found under R.id.flipViewBack.
     */
    public final FlashCardLayoutBackBinding flipViewBack;

    /**
     * A binding for the front side of the card, built by FlashCardLayoutFrontBinding.bind from the
     * view that was found under R.id.flipViewFront.
     */
    public final FlashCardLayoutFrontBinding flipViewFront;

    public final AutofitTextView label;

    public final LinearLayoutCompat llShare;

    public final LinearLayoutCompat llShareWhatsApp;

    public final Toolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null. The constructor itself only stores the references.
     */
    private ActivityResultBinding(CoordinatorLayout rootView, FrameLayout adViewContainer,
            LottieAnimationView animationView2, LottieAnimationView animationView3,
            AppCompatButton btnShare, ImageView btnShareWhatsApp, AppCompatButton btnTryAgain,
            ConstraintLayout constraintLayout, ConstraintLayout container, EasyFlipView flipView,
            FlashCardLayoutBackBinding flipViewBack, FlashCardLayoutFrontBinding flipViewFront,
            AutofitTextView label, LinearLayoutCompat llShare, LinearLayoutCompat llShareWhatsApp,
            Toolbar toolbar) {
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
        this.flipViewFront = flipViewFront;
        this.label = label;
        this.llShare = llShare;
        this.llShareWhatsApp = llShareWhatsApp;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root view that bind received, which is the top of the bound tree. It is
     * never null, because bind cannot reach the constructor without it.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are therefore not resolved against
     * any container, and nothing is attached, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The layout is still inflated against
     * parent, so the root gets layout parameters that fit that container.
     */
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always passed false here, because with true it would return the parent
        // rather than the inflated root. bind needs the layout's own root, so attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_result, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // any binding takes place.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is reassigned before each lookup, so when a check fails it still holds the
     * id that was missing. For example, if the first five views are found and btn_try_again is
     * absent, id equals R.id.btn_try_again when control leaves the block, and none of the later
     * ids (constraintLayout through toolbar) are ever looked up.
     */
    @NonNull
    public static ActivityResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed null check fall through to the break and then to the
        // throw. The only way out of the success path is the return in the innermost branch.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer != null) {
                id = R.id.animation_view_2;
                LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
                if (animationView2 != null) {
                    id = R.id.animation_view_3;
                    LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
                    if (animationView3 != null) {
                        id = R.id.btn_share;
                        AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
                        if (btnShare != null) {
                            id = R.id.btnShareWhatsApp;
                            ImageView btnShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
                            if (btnShareWhatsApp != null) {
                                id = R.id.btn_try_again;
                                AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
                                if (btnTryAgain != null) {
                                    id = R.id.constraintLayout;
                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout != null) {
                                        id = R.id.container;
                                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                                        if (container != null) {
                                            id = R.id.flipView;
                                            EasyFlipView flipView = ViewBindings.findChildViewById(rootView, id);
                                            if (flipView != null) {
                                                id = R.id.flipViewBack;
                                                // The back side is looked up as a plain View and
                                                // handed to FlashCardLayoutBackBinding.bind. That
                                                // call searches for its own ids under this view and
                                                // throws its own missing-id error before
                                                // flipViewFront and the later ids are checked.
                                                View flipViewBack = ViewBindings.findChildViewById(rootView, id);
                                                if (flipViewBack != null) {
                                                    FlashCardLayoutBackBinding binding_flipViewBack = FlashCardLayoutBackBinding.bind(flipViewBack);
                                                    id = R.id.flipViewFront;
                                                    View flipViewFront = ViewBindings.findChildViewById(rootView, id);
                                                    if (flipViewFront != null) {
                                                        // The front view goes through
                                                        // FlashCardLayoutFrontBinding.bind in the same way,
                                                        // before label is looked up.
                                                        FlashCardLayoutFrontBinding binding_flipViewFront = FlashCardLayoutFrontBinding.bind(flipViewFront);
                                                        id = R.id.label;
                                                        AutofitTextView label = ViewBindings.findChildViewById(rootView, id);
                                                        if (label != null) {
                                                            id = R.id.llShare;
                                                            LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
                                                            if (llShare != null) {
                                                                id = R.id.llShareWhatsApp;
                                                                LinearLayoutCompat llShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
                                                                if (llShareWhatsApp != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        // The cast runs only after every lookup has
                                                                        // succeeded. A root that is not a CoordinatorLayout
                                                                        // can pass all the checks and still fail here with
                                                                        // ClassCastException.
                                                                        return new ActivityResultBinding((CoordinatorLayout) rootView, adViewContainer, animationView2, animationView3, btnShare, btnShareWhatsApp, btnTryAgain, constraintLayout, container, flipView, binding_flipViewBack, binding_flipViewFront, label, llShare, llShareWhatsApp, toolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into the readable package:id/entry form, for example
        // ending in id/btn_try_again. The local missingId and the block label share a name
        // legally, because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate need no try block.
        // The message names only the first missing id, even if more are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
