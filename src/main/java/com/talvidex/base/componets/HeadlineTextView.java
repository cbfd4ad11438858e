/*
 * Gives a text view a fixed font family at normal weight, looked up by its family name through
 * Typeface.create once, when the view is built from a layout.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class HeadlineTextView extends AppCompatTextView {

    public HeadlineTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    private void applyFont() {
        Typeface typeface = Typeface.create("Montserrat", Typeface.NORMAL);
        setTypeface(typeface);
    }

}
