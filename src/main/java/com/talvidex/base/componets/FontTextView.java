/*
 * Applies one fixed font file from the root of the assets folder to a text view. The font is
 * loaded again in each of the three constructors, so it holds however the view is created.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        // This path has no folder prefix, unlike the font/ paths built in CustomFontTextView.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Helvetica_Neue.ttf");
        setTypeface(tf);
    }

    public FontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Helvetica_Neue.ttf");
        setTypeface(tf);
    }

    public FontTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Helvetica_Neue.ttf");
        setTypeface(tf);
    }

}
