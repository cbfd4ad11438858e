/*
 * Wraps the inflated flash_card_layout_back_2 tree so its views are reached through typed final
 * fields. Both inflate overloads inflate the layout and then call bind. bind looks up count,
 * details, final_flames, final_flames_letter, framed_word, ivLess, name, partner, space and uote
 * in that order, and returns an instance only when all are present. Otherwise it throws, naming
 * the first id that is absent. Every field is set once in the private constructor and never
 * reassigned.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talvidex.flameslovegame.R;

/**
 * Holds the views of R.layout.flash_card_layout_back_2, ten views under a ConstraintLayout root.
 * Unlike FlashCardLayoutBackBinding it has no cardViewAbout and requires space and uote, so
 * neither class can bind the other's layout.
 */
public final class FlashCardLayoutBack2Binding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout, and returned only by getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView count;

    /**
     * A nested ConstraintLayout that is found by id below the root. It is a distinct view from
     * rootView.
     */
    public final ConstraintLayout details;

    public final TextView finalFlames;

    public final TextView finalFlamesLetter;

    public final TextView framedWord;

    public final AppCompatImageView ivLess;

    public final TextView name;

    public final TextView partner;

    /**
     * Even though a Space draws nothing, bind treats it as required: a layout without R.id.space
     * fails even when every text view is present.
     */
    public final Space space;

    public final TextView uote;

    /**
     * The constructor is private, so instances come only from bind, after each argument has passed
     * its null check.
     */
    private FlashCardLayoutBack2Binding(ConstraintLayout rootView, TextView count,
            ConstraintLayout details, TextView finalFlames, TextView finalFlamesLetter,
            TextView framedWord, AppCompatImageView ivLess, TextView name, TextView partner,
            Space space, TextView uote) {
        this.rootView = rootView;
        this.count = count;
        this.details = details;
        this.finalFlames = finalFlames;
        this.finalFlamesLetter = finalFlamesLetter;
        this.framedWord = framedWord;
        this.ivLess = ivLess;
        this.name = name;
        this.partner = partner;
        this.space = space;
        this.uote = uote;
    }

    /**
     * Returns the root that bind received, which is never null for a built instance.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashCardLayoutBack2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashCardLayoutBack2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the inflated root instead of parent.
        // Attaching is done separately.
        View root = inflater.inflate(R.layout.flash_card_layout_back_2, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashCardLayoutBack2Binding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. For example, if the eight views from count through
        // partner are found and space is absent, id is R.id.space when the block breaks, the
        // message names space, and uote is never looked up.
        int id;
        // The labeled block exists so that any failed check reaches the single break and the throw
        // after it. Success leaves only through the innermost return.
        missingId: {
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
                                            id = R.id.space;
                                            Space space = ViewBindings.findChildViewById(rootView, id);
                                            if (space != null) {
                                                id = R.id.uote;
                                                TextView uote = ViewBindings.findChildViewById(rootView, id);
                                                if (uote != null) {
                                                    // The cast runs after all ten lookups, so a root
                                                    // that is not a ConstraintLayout passes every check
                                                    // and fails here with ClassCastException.
                                                    return new FlashCardLayoutBack2Binding((ConstraintLayout) rootView, count, details, finalFlames, finalFlamesLetter, framedWord, ivLess, name, partner, space, uote);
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
        // getResourceName gives the package:id/entry form of the failing id for the message. The
        // label of the same name is in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block. Only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
