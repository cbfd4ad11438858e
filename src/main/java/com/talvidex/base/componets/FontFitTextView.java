/*
 * Keeps a line of text within the width it is given by squeezing the glyphs sideways instead of
 * changing the font size. Each measure pass, width change and text change runs the fit again on
 * the current text, and the constructor caps the starting text size.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FontFitTextView extends AppCompatTextView {

    /**
     * In sp, as setTextSize(float) reads it. getTextSize() returns pixels, so the cap is compared in
     * pixels.
     */
    private static float MAX_TEXT_SIZE = 20;

    public FontFitTextView(Context context) {
        this(context, null);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: at a scaled density of 2 the cap is 40 px, so a 48 px size from XML is reset to
        // 20 sp. The cap is checked only here.
        if (getTextSize() > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE, getResources().getDisplayMetrics())) {
            setTextSize(MAX_TEXT_SIZE);
        }
    }

    private void refitText(String text, int textWidth) {
        // The width is still zero before layout, for instance when onTextChanged runs while
        // getWidth returns 0.
        if (textWidth <= 0) return;

        int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
        Paint paint = getPaint();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float textWidthInPixels = bounds.width();

        // Example: 200 px of room and 250 px of text give a horizontal scale of 0.8. Text of zero
        // width makes the ratio infinite, but then the width check fails and the ratio is not
        // applied.
        float ratio = targetWidth / textWidthInPixels;
        if (textWidthInPixels > targetWidth) {
            this.setTextScaleX(ratio);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        refitText(this.getText().toString(), parentWidth);
        // Reporting the spec sizes makes the view take the full offered width and height, whatever
        // the text itself needs.
        this.setMeasuredDimension(parentWidth, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                              final int before, final int after) {
        refitText(text.toString(), this.getWidth());
    }

}
