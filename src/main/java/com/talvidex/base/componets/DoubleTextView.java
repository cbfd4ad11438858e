/*
 * Shows one text split into two child text views from an inflated layout, and each part can have
 * its own size in pixels. Each constructor first reads both texts and both sizes from the layout
 * attributes into fields. It then inflates the child layout into this view, looks up both text
 * views and pushes the stored values into them. After construction the public setters write
 * straight to the child views, and the fields keep only the values read from XML.
 */
package com.talvidex.base.componets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvidex.base.AppResources;

/**
 * The DoubleTextView combines two text views within one main view.<br>
 * It allows for easy implementation of a text which consists out of two parts (prefix/suffix) where
 * both parts may have different font sizes
 */
public final class DoubleTextView extends ConstraintLayout {

    private TextView leftTextView;
    private TextView rightTextView;
    private String textLeft;
    private String textRight;
    /**
     * Both size fields hold -1 when the attribute is absent, because that is the default passed in
     * obtainStyledAttributes.
     */
    private Integer textSizeLeft;
    private Integer textSizeRight;

    public DoubleTextView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        obtainStyledAttributes(context, attributeSet, defStyle);
        init();
    }

    public DoubleTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        obtainStyledAttributes(context, attributeSet, 0);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout to this view, so findViewById on this view
        // finds both text views as its children.
        LayoutInflater.from(getContext()).inflate(AppResources.layout.double_text_view, this, true);
        leftTextView = findViewById(AppResources.id.text_view_1);
        rightTextView = findViewById(AppResources.id.text_view_2);
        setTextLeft(textLeft);
        setTextRight(textRight);
        setTextSize(textSizeLeft, textSizeRight);
    }

    private void obtainStyledAttributes(final Context context, final AttributeSet attributeSet, final int style) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, AppResources.styleable.DoubleTextView);
        textLeft = array.getString(AppResources.styleable.DoubleTextView_textLeft);
        textRight = array.getString(AppResources.styleable.DoubleTextView_textRight);
        // getDimensionPixelSize turns the attribute into whole pixels, so 12sp at a font scale of
        // 2 becomes 24.
        textSizeLeft = array.getDimensionPixelSize(AppResources.styleable.DoubleTextView_textSizeLeft, -1);
        textSizeRight = array.getDimensionPixelSize(AppResources.styleable.DoubleTextView_textSizeRight, -1);
        array.recycle();
    }

    private void setTextSize(final Integer textSizeLeft, final Integer textSizeRight) {
        // A null or -1 size keeps whatever size the inflated layout gave that child. A given size
        // is applied in pixels because it was already converted when read.
        if (textSizeLeft != null && textSizeLeft != -1 && leftTextView != null) {
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLeft);
        }
        if (textSizeRight != null && textSizeRight != -1 && rightTextView != null) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeRight);
        }
    }

    public void setText(final String textLeft, final String textRight) {
        // The null checks turn calls made before init has looked up the children into no-ops.
        if (leftTextView != null) {
            leftTextView.setText(textLeft);
        }
        if (rightTextView != null) {
            rightTextView.setText(textRight);
        }
    }

    public void setTextLeft(final String textLeft) {
        if (leftTextView != null) {
            leftTextView.setText(textLeft);
        }
    }

    public void setTextRight(final String textRight) {
        if (rightTextView != null) {
            rightTextView.setText(textRight);
        }
    }

}
