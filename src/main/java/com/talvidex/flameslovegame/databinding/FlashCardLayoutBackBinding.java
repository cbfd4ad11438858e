/*
 * Wraps the inflated flash_card_layout_back tree so its nine required views, under a
 * ConstraintLayout root, are reached through typed final fields. The inflate overloads inflate and
 * then bind. ActivityResultBinding.bind also calls bind directly on the view it finds under
 * flipViewBack, so these same checks decide whether the result screen can be bound. bind checks
 * card_view_about first, then count through partner, and throws naming the first id that is
 * absent.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvidex.flameslovegame.R;

public final class FlashCardLayoutBackBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout. When called from
     * ActivityResultBinding, this is the included flipViewBack view.
     */
    private final ConstraintLayout rootView;

    /**
     * The first id that bind checks. A tree without card_view_about fails immediately, before
     * count is searched.
     */
    public final MaterialCardView cardViewAbout;

    public final TextView count;

    public final ConstraintLayout details;

    public final TextView finalFlames;

    public final TextView finalFlamesLetter;

    public final TextView framedWord;

    public final AppCompatImageView ivLess;

    public final TextView name;

    public final TextView partner;

    /**
     * The constructor is private, so instances come only from bind, with every argument already
     * checked for null.
     */
    private FlashCardLayoutBackBinding(ConstraintLayout rootView, MaterialCardView cardViewAbout,
            TextView count, ConstraintLayout details, TextView finalFlames,
            TextView finalFlamesLetter, TextView framedWord, AppCompatImageView ivLess,
            TextView name, TextView partner) {
        this.rootView = rootView;
        this.cardViewAbout = cardViewAbout;
        this.count = count;
        this.details = details;
        this.finalFlames = finalFlames;
        this.finalFlamesLetter = finalFlamesLetter;
        this.framedWord = framedWord;
        this.ivLess = ivLess;
        this.name = name;
        this.partner = partner;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashCardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root, which bind needs,
        // rather than parent.
        View root = inflater.inflate(R.layout.flash_card_layout_back, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashCardLayoutBackBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If the view passed in from ActivityResultBinding has
        // everything up to name but lacks partner, id ends as R.id.partner, and this method's
        // exception ends the outer bind as well, before that method checks flipViewFront.
        int id;
        missingId: {
            id = R.id.card_view_about;
            MaterialCardView cardViewAbout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAbout != null) {
                id = R.id.count;
                TextView count = ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    id = R.id.details;
                    ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
                    if (details != null) {
                        id = R.id.final_flames;
                        TextView finalFlames = ViewBindings.findChildViewById(rootView, id);
                        if (finalFlames != null) {
                            id = R.id.final_flames_letter;
                            TextView finalFlamesLetter = ViewBindings.findChildViewById(rootView, id);
                            if (finalFlamesLetter != null) {
                                id = R.id.framed_word;
                                TextView framedWord = ViewBindings.findChildViewById(rootView, id);
                                if (framedWord != null) {
                                    id = R.id.ivLess;
                                    AppCompatImageView ivLess = ViewBindings.findChildViewById(rootView, id);
                                    if (ivLess != null) {
                                        id = R.id.name;
                                        TextView name = ViewBindings.findChildViewById(rootView, id);
                                        if (name != null) {
                                            id = R.id.partner;
                                            TextView partner = ViewBindings.findChildViewById(rootView, id);
                                            if (partner != null) {
                                                // Cast only after all nine lookups succeed. A root
                                                // that is not a ConstraintLayout, including an
                                                // included flipViewBack view of another type, fails
                                                // here with ClassCastException.
                                                return new FlashCardLayoutBackBinding((ConstraintLayout) rootView, cardViewAbout, count, details, finalFlames, finalFlamesLetter, framedWord, ivLess, name, partner);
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
        // Turns the failing int id into its package:id/entry resource name for the message. The
        // local variable and the label share a name without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block. Only the first missing id is named, even if
        // later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
