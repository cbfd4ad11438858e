/*
 * Wraps the inflated activity_splash tree so its six required views, under a ConstraintLayout
 * root, are reached through typed final fields. Both inflate overloads end in bind. bind checks
 * animation_view, ivLogo, progress_bar, timer, tvAppVersion and tvSubText in that order, and
 * either returns an instance or throws naming the first id that is absent.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talvidex.flameslovegame.R;

public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final AppCompatImageView ivLogo;

    public final ProgressBar progressBar;

    public final TextView timer;

    public final AppCompatTextView tvAppVersion;

    public final AppCompatTextView tvSubText;

    /**
     * The constructor is private, so instances come only from bind, after every view has passed
     * its null check.
     */
    private ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView animationView,
            AppCompatImageView ivLogo, ProgressBar progressBar, TextView timer,
            AppCompatTextView tvAppVersion, AppCompatTextView tvSubText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.timer = timer;
        this.tvAppVersion = tvAppVersion;
        this.tvSubText = tvSubText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked. If animation_view, ivLogo and
        // progress_bar are found but timer is absent, id is R.id.timer when the block breaks, so
        // the message names timer and tvAppVersion and tvSubText are never looked up.
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView != null) {
                id = R.id.ivLogo;
                AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivLogo != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.timer;
                        TextView timer = ViewBindings.findChildViewById(rootView, id);
                        if (timer != null) {
                            id = R.id.tvAppVersion;
                            AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
                            if (tvAppVersion != null) {
                                id = R.id.tvSubText;
                                AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubText != null) {
                                    // The cast to ConstraintLayout comes after all six lookups, so
                                    // a root of another type passes every check and then fails
                                    // here with ClassCastException.
                                    return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, ivLogo, progressBar, timer, tvAppVersion, tvSubText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the failing int id into its package:id/entry resource name for the exception
        // message. The label of the same name does not clash with this local variable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
