/*
 * Groups integer resource ids for the flip view by resource kind: animators, attributes, integers
 * and a styleable set. The private constructors on the outer and nested classes mean these are
 * used only as static constants. The styleable array lists the same ids as the attr class, in the
 * order given by its index constants, so an index constant selects the matching entry of that
 * array.
 */
package com.talvidex.multiflipview;

/**
 * Resource ids used by the flip view.
 */
public final class FlipViewResources {
    private FlipViewResources() { }
    /**
     * Ids of the animator resources for the horizontal and vertical flip animations.
     */
    public static final class animator {

        private animator() {}
        public static final int animation_horizontal_flip_in = 2130837504;
        public static final int animation_horizontal_flip_out = 2130837505;
        public static final int animation_horizontal_right_in = 2130837506;
        public static final int animation_horizontal_right_out = 2130837507;
        public static final int animation_vertical_flip_front_in = 2130837508;
        public static final int animation_vertical_flip_in = 2130837509;
        public static final int animation_vertical_flip_out = 2130837510;
        public static final int animation_vertical_front_out = 2130837511;
    }

    /**
     * Attribute ids; each value also appears in styleable.easy_flip_view at the position named by
     * the matching index constant.
     */
    public static final class attr {

        private attr() {}
        public static final int animFlipInId = 2130903091;
        public static final int animFlipOutId = 2130903092;
        public static final int autoFlipBack = 2130903106;
        public static final int autoFlipBackTime = 2130903107;
        public static final int flipDuration = 2130903506;
        public static final int flipEnabled = 2130903507;
        public static final int flipFrom = 2130903508;
        public static final int flipOnTouch = 2130903509;
        public static final int flipOnceEnabled = 2130903510;
        public static final int flipType = 2130903511;
    }

    /**
     * Ids of integer resources, referenced only by id here.
     */
    public static final class integer {

        private integer() {}
        public static final int anim_length = 2131361794;
        public static final int anim_length_half = 2131361795;
    }

    public static final class styleable {

        private styleable() {}
        /**
         * The order matters because the easy_flip_view_* constants below are positions in this
         * array; for example, index 0 holds the same value as attr.animFlipInId.
         */
        public static final int[] easy_flip_view = {2130903091, 2130903092, 2130903106, 2130903107, 2130903506, 2130903507,
                2130903508, 2130903509, 2130903510, 2130903511};

        /**
         * Each constant is a zero-based position in easy_flip_view, and the positions run from 0
         * to 9 across its ten entries.
         */
        public static final int easy_flip_view_animFlipInId = 0;

        public static final int easy_flip_view_animFlipOutId = 1;

        public static final int easy_flip_view_autoFlipBack = 2;

        public static final int easy_flip_view_autoFlipBackTime = 3;

        public static final int easy_flip_view_flipDuration = 4;

        public static final int easy_flip_view_flipEnabled = 5;

        public static final int easy_flip_view_flipFrom = 6;

        public static final int easy_flip_view_flipOnTouch = 7;

        public static final int easy_flip_view_flipOnceEnabled = 8;

        /**
         * This is the last index, 9, which matches the tenth and final entry, attr.flipType.
         */
        public static final int easy_flip_view_flipType = 9;
    }
}
