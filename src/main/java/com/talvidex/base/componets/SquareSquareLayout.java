/*
 * Lays out its children in a line like a LinearLayout, but measures itself with the width
 * constraint in both directions so its height follows its width.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareSquareLayout extends LinearLayout {

    public SquareSquareLayout(Context context) {
        super(context);
    }

    public SquareSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareSquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareSquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: a width spec of exactly 300 px yields a 300 by 300 measurement, whatever height the
     * parent offered.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
