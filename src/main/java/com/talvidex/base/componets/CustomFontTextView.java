/*
 * Sets a text view's typeface from a font file in the assets, picked by a name read from the
 * layout's fontName attribute. Both constructors read the attribute and apply the typeface once,
 * at inflation; the stored name can be read or replaced afterwards.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvidex.base.AppResources;

public final class CustomFontTextView extends AppCompatTextView {

    private String customFont;

    public CustomFontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        style(context, attributeSet);
    }

    private void style(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.CustomFontTextView);
        customFont = array.getString(AppResources.styleable.CustomFontTextView_fontName);

        // The name becomes an asset path, so a value of "title" loads font/title.ttf.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf"));

        array.recycle();
    }

    public final String getCustomFont() {
        return this.customFont;
    }

    public final void setCustomFont(String customFont) {
        this.customFont = customFont;
    }

    public CustomFontTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        style(context, attributeSet);
    }

}
