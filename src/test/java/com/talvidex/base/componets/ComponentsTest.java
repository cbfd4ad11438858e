/*
 * Robolectric tests for three custom views. They check that DoubleTextView takes its two texts and
 * pixel sizes from attributes, that SquareSquareLayout makes its height equal to its width, and
 * that FontFitTextView caps its text size and scales long text horizontally. Native graphics mode
 * is on, so text widths come from real font measurement.
 */
package com.talvidex.base.componets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.talvidex.base.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An EXACTLY spec tells the view its size rather than giving it an upper limit.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void doubleTextViewTakesItsTextsAndPixelSizesFromAttributes() {
        // Attributes built this way go through the view's own attribute parsing, as inflation from
        // XML would.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(AppResources.attr.textLeft, "A")
                .addAttribute(AppResources.attr.textRight, "B")
                .addAttribute(AppResources.attr.textSizeLeft, "20dp")
                .addAttribute(AppResources.attr.textSizeRight, "10dp")
                .build();
        DoubleTextView view = new DoubleTextView(context, attrs);
        // The two child TextViews come from the view's own layout and are found by these ids.
        TextView left = view.findViewById(AppResources.id.text_view_1);
        TextView right = view.findViewById(AppResources.id.text_view_2);
        assertEquals("A", left.getText().toString());
        assertEquals("B", right.getText().toString());
        // xhdpi: 20dp is 40px, applied once (not scaled again as sp)
        assertEquals(40f, left.getTextSize(), 0.5f);
        assertEquals(20f, right.getTextSize(), 0.5f);
    }

    @Test
    public void squareLayoutTakesItsHeightFromTheWidth() {
        SquareSquareLayout layout = new SquareSquareLayout(context);
        // Width 300 and height 100 are both exact, yet the layout reports 300 by 300, so the width
        // wins and the given height is dropped.
        layout.measure(exactly(300), exactly(100));
        assertEquals(300, layout.getMeasuredHeight());
        assertEquals(300, layout.getMeasuredWidth());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void fontFitTextViewCapsItsSizeAtTwentySpAndKeepsSmallerSizes() {
        // xhdpi: the default 14sp is 28px, under the 20sp (40px) cap
        assertEquals(new TextView(context).getTextSize(), new FontFitTextView(context).getTextSize(), 0f);
        AttributeSet large = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "30sp").build();
        // 30sp is 60px at xhdpi, which is above the cap, so the size comes out at the 40px cap.
        assertEquals(40f, new FontFitTextView(context, large).getTextSize(), 0f);
    }

    @Test
    public void fontFitTextViewScalesLongTextDownAndLeavesShortText() {
        FontFitTextView fit = new FontFitTextView(context);
        fit.setText("A rather long line of text for a narrow view");
        // About 45 characters cannot fit in 100px at the default size, so the width stays 100 and
        // the text is narrowed by a horizontal scale below 1.
        fit.measure(exactly(100), exactly(40));
        assertEquals(100, fit.getMeasuredWidth());
        // The assertion message prints the scale that came out, which helps when the check fails.
        assertTrue(String.valueOf(fit.getTextScaleX()), fit.getTextScaleX() < 1f);

        FontFitTextView shortText = new FontFitTextView(context);
        shortText.setText("Hi");
        shortText.measure(exactly(300), exactly(40));
        // Two letters fit easily in 300px, so the scale stays exactly 1.
        assertEquals(1f, shortText.getTextScaleX(), 0f);
    }
}
