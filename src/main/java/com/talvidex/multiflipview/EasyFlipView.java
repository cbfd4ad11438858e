/*
 * A FrameLayout that flips between two children using a pair of animators played together. The
 * constructor reads the attributes, picks the in and out animators by flip type and direction,
 * rescales their timing to the chosen duration and builds one AnimatorSet. flipTheView points the
 * animators at the leaving and coming children and starts the set. onFlipEnd then hides the old
 * side, updates currentFlipState, tells the listener and may schedule an automatic flip back.
 * dispatchTouchEvent turns a lifted finger into a flip.
 */
package com.talvidex.multiflipview;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides: the first child is the back, the second (drawn on top) the front.
 * flipTheView turns it over with the out animator on the side that leaves and the in animator on
 * the side that comes.
 * Attributes (styleable easy_flip_view): flipOnTouch, flipEnabled, flipOnceEnabled, flipDuration
 * (ms), flipType (horizontal 0, vertical 1), flipFrom (right 0, left 1, front 2, back 3),
 * autoFlipBack with autoFlipBackTime (ms), and animFlipInId/animFlipOutId to use other animators.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView view, FlipState newCurrentSide);
    }

    private final boolean flipOnTouch;
    private final boolean flipEnabled;
    private final boolean flipOnceEnabled;
    private final boolean autoFlipBack;
    private final int autoFlipBackTime;
    private final Animator outAnimator;
    private final Animator inAnimator;
    /**
     * One set is reused for every flip, and its isStarted state is what blocks overlapping flips.
     */
    private final AnimatorSet flipAnimator = new AnimatorSet();

    /**
     * Starts on the front side, matching onFinishInflate, which hides the back child.
     */
    private FlipState currentFlipState = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs, as in the one-argument constructor, every value below takes its
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, FlipViewResources.styleable.easy_flip_view);
        flipOnTouch = a.getBoolean(FlipViewResources.styleable.easy_flip_view_flipOnTouch, true);
        flipEnabled = a.getBoolean(FlipViewResources.styleable.easy_flip_view_flipEnabled, true);
        flipOnceEnabled = a.getBoolean(FlipViewResources.styleable.easy_flip_view_flipOnceEnabled, false);
        autoFlipBack = a.getBoolean(FlipViewResources.styleable.easy_flip_view_autoFlipBack, false);
        autoFlipBackTime = a.getInt(FlipViewResources.styleable.easy_flip_view_autoFlipBackTime, 1000);
        // Without a flipDuration attribute, the length comes from the anim_length integer
        // resource.
        int duration = a.getInt(FlipViewResources.styleable.easy_flip_view_flipDuration,
                getResources().getInteger(FlipViewResources.integer.anim_length));
        // Any flipType other than 1 counts as horizontal.
        boolean vertical = a.getInt(FlipViewResources.styleable.easy_flip_view_flipType, 0) == 1;
        int flipFrom = a.getInt(FlipViewResources.styleable.easy_flip_view_flipFrom, 0);
        // right turns the card the other way from left; front likewise from back.
        int in = vertical
                ? (flipFrom == 2 ? FlipViewResources.animator.animation_vertical_flip_front_in : FlipViewResources.animator.animation_vertical_flip_in)
                : (flipFrom == 0 ? FlipViewResources.animator.animation_horizontal_right_in : FlipViewResources.animator.animation_horizontal_flip_in);
        // Vertical flips use the front animators only when flipFrom is 2, and horizontal flips use
        // the right animators only when it is 0. So for vertical flips the values 0, 1 and 3 pick
        // the same pair, and for horizontal flips 1, 2 and 3 do.
        int out = vertical
                ? (flipFrom == 2 ? FlipViewResources.animator.animation_vertical_front_out : FlipViewResources.animator.animation_vertical_flip_out)
                : (flipFrom == 0 ? FlipViewResources.animator.animation_horizontal_right_out : FlipViewResources.animator.animation_horizontal_flip_out);
        // A custom animFlipInId or animFlipOutId replaces the chosen resource; the computed
        // default is used only when that attribute is absent.
        inAnimator = AnimatorInflater.loadAnimator(context, a.getResourceId(FlipViewResources.styleable.easy_flip_view_animFlipInId, in));
        outAnimator = AnimatorInflater.loadAnimator(context, a.getResourceId(FlipViewResources.styleable.easy_flip_view_animFlipOutId, out));
        // Recycled once every attribute has been read; the TypedArray must not be touched after
        // this.
        a.recycle();
        // Applied after the animators load, so the chosen duration overrides the timing in the
        // animator XML.
        setDuration(inAnimator, duration);
        setDuration(outAnimator, duration);
        // Both animators run at once: the leaving side turns away while the coming side turns in.
        flipAnimator.playTogether(outAnimator, inAnimator);
        // Registered once and fired at the end of every flip, because the same set is reused.
        flipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onFlipEnd();
            }
        });
    }

    /**
     * Each timed step takes the whole duration, and a delayed step (the side switch) comes at half.
     */
    private static void setDuration(Animator animator, int duration) {
        // Nested sets are walked recursively, so every leaf animator gets the new timing.
        if (animator instanceof AnimatorSet) {
            for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
                setDuration(child, duration);
            }
            return;
        }
        // Worked example: with a duration of 600, a timed step becomes 600 ms and a delayed step
        // starts at 300 ms, halfway through the turn. Steps with zero duration or zero delay keep
        // those zeros.
        if (animator.getDuration() > 0) {
            animator.setDuration(duration);
        }
        if (animator.getStartDelay() > 0) {
            animator.setStartDelay(duration / 2);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Scaled by screen density (for example 8000 × 2.0 = 16000 at density 2.0) so the
        // perspective of the turn stays similar across screens.
        float cameraDistance = 8000 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setCameraDistance(cameraDistance);
        }
        // With a single child there is nothing to hide, and flipTheView will not run.
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns the card over, unless flipping is off, a flip is running, there is no back, or a
     * flip-once card already shows its back.
     */
    public void flipTheView() {
        // isStarted stays true for the whole set, so taps during a flip are dropped rather than
        // queued.
        if (!flipEnabled || flipAnimator.isStarted() || getChildCount() < 2
                || (flipOnceEnabled && currentFlipState == FlipState.BACK_SIDE)) {
            return;
        }
        // Child 1 is the front and child 0 is the back, so while the front shows, child 1 leaves
        // and child 0 comes in.
        View leaving = getChildAt(isFrontSide() ? 1 : 0);
        View coming = getChildAt(isFrontSide() ? 0 : 1);
        // Made visible before the animation starts so the in animator has something to show; the
        // leaving side is hidden only when the flip ends.
        coming.setVisibility(View.VISIBLE);
        outAnimator.setTarget(leaving);
        inAnimator.setTarget(coming);
        flipAnimator.start();
    }

    private void onFlipEnd() {
        // currentFlipState still names the old side here, so this hides the side that just left;
        // the state switches on the next line.
        getChildAt(isFrontSide() ? 1 : 0).setVisibility(View.INVISIBLE);
        currentFlipState = isFrontSide() ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        // The listener hears the new side, after the state has been updated.
        if (onFlipListener != null) {
            onFlipListener.onViewFlipCompleted(this, currentFlipState);
        }
        // Only a flip to the back schedules a return, so the flip back to the front does not loop.
        // With flipOnceEnabled, the delayed call finds the back side showing and flipTheView
        // returns without flipping.
        if (autoFlipBack && currentFlipState == FlipState.BACK_SIDE) {
            // postDelayed runs the flip on the UI thread after autoFlipBackTime ms, and it passes
            // through the same checks as any other flip.
            postDelayed(this::flipTheView, autoFlipBackTime);
        }
    }

    /**
     * With flipOnTouch, lifting a finger off the card flips it; the children still get the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts on ACTION_UP only, so one tap flips once. isEnabled lets setEnabled(false) block
        // touch flips while flipTheView still works when called from code.
        if (flipOnTouch && isEnabled() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            flipTheView();
        }
        // Returning true when flipOnTouch is set keeps the gesture coming to this view until
        // ACTION_UP, even when no child consumed ACTION_DOWN.
        return super.dispatchTouchEvent(ev) || flipOnTouch;
    }

    public FlipState getCurrentFlipState() {
        return currentFlipState;
    }

    public boolean isFrontSide() {
        return currentFlipState == FlipState.FRONT_SIDE;
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }
}
