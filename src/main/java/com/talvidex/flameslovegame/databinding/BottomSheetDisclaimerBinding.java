/*
 * Wraps the inflated bottom_sheet_disclaimer tree: two buttons and two text views, plus the
 * LinearLayout root, which is also exposed as layoutDisclaimer. Both inflate overloads end in
 * bind. bind checks btnAccept, btnExit, tvDisclaimer and tvDisclaimerTitle in that order, and
 * throws naming the first of them that is absent.
 */
package com.talvidex.flameslovegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.talvidex.flameslovegame.R;

public final class BottomSheetDisclaimerBinding {
    private final LinearLayout rootView;

    public final Button btnAccept;

    public final Button btnExit;

    /**
     * The same object as rootView, so this field and getRoot() return one view.
     */
    public final LinearLayout layoutDisclaimer;

    public final TextView tvDisclaimer;

    public final TextView tvDisclaimerTitle;

    private BottomSheetDisclaimerBinding(LinearLayout rootView, Button btnAccept, Button btnExit,
            LinearLayout layoutDisclaimer, TextView tvDisclaimer, TextView tvDisclaimerTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnExit = btnExit;
        this.layoutDisclaimer = layoutDisclaimer;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDisclaimerTitle = tvDisclaimerTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning parent, so bind always receives the inflated
        // root.
        View root = inflater.inflate(R.layout.bottom_sheet_disclaimer, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAccept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept != null) {
                id = R.id.btnExit;
                Button btnExit = ViewBindings.findChildViewById(rootView, id);
                if (btnExit != null) {
                    // Taken from the root itself, with no lookup and no null check, so it is never
                    // the id reported as missing. If the root is not a LinearLayout, this cast
                    // throws ClassCastException after both buttons are found but before
                    // tvDisclaimer is checked.
                    LinearLayout layoutDisclaimer = (LinearLayout) rootView;
                    id = R.id.tvDisclaimer;
                    TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
                    if (tvDisclaimer != null) {
                        id = R.id.tvDisclaimerTitle;
                        TextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvDisclaimerTitle != null) {
                            return new BottomSheetDisclaimerBinding((LinearLayout) rootView, btnAccept, btnExit, layoutDisclaimer, tvDisclaimer, tvDisclaimerTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the failing lookup. For example, with both buttons present and
        // tvDisclaimer absent, the message names tvDisclaimer, and tvDisclaimerTitle is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
