/*
 * Groups integer resource identifiers by kind into nested holder classes, one per kind, so code
 * can pass them to Android resource calls such as getString, as BaseSplashActivity does with
 * string.splash_sub_text and string.app_name. Every int field is a compile-time constant, so the
 * Java compiler copies its value into each class that reads it, and a changed value only reaches
 * callers once they are recompiled. Only the styleable class has members that depend on each
 * other: a static block builds its int arrays from attr constants, and its index constants name
 * positions inside those arrays. Neither AppResources nor any nested class can be instantiated.
 */
package com.talvidex.base;

public final class AppResources {
    /**
     * The private constructor blocks instantiation, leaving AppResources as a pure namespace for
     * its nested classes with no state of its own.
     */
    private AppResources() {
    }

    /**
     * Identifiers of animation resources; the animation definitions themselves live outside this
     * class, and only the numbers used to look them up are kept here.
     */
    public static final class anim {
        public static final int slide_in_bottom = 2130772020;
        public static final int slide_in_left = 2130772021;
        public static final int slide_in_out = 2130772022;
        public static final int slide_in_right = 2130772023;
        public static final int slide_out_bottom = 2130772024;
        public static final int slide_out_left = 2130772025;
        public static final int slide_out_right = 2130772026;

        /**
         * Each nested holder repeats this private constructor, so none of them can be created with
         * new, not even from other classes in this package.
         */
        private anim() {
        }
    }

    /**
     * Identifiers of custom attributes. The styleable arrays below are built from these fields.
     * Renaming or removing one breaks the styleable static block at compile time, and changing a
     * number changes what those arrays contain.
     */
    public static final class attr {
        public static final int dragFromEdge = 2130903419;
        public static final int fontName = 2130903548;
        public static final int fullscreenBackgroundColor = 2130903563;
        public static final int fullscreenTextColor = 2130903564;
        public static final int labelPosition = 2130903682;
        public static final int minFontSize = 2130903870;
        public static final int showText = 2130904040;
        public static final int shrinkTextSize = 2130904043;
        public static final int textLeft = 2130904190;
        public static final int textRight = 2130904192;
        public static final int textSizeLeft = 2130904193;
        public static final int textSizeRight = 2130904194;

        private attr() {
        }
    }

    /**
     * Identifier of a boolean resource; the field holds only the lookup key, and the boolean
     * itself is resolved by the resource system at run time.
     */
    public static final class bool {
        public static final int is_tablet = 2130968581;

        private bool() {
        }
    }

    /**
     * Identifiers of color resources. Each field is a lookup key, not a color value, so comparing
     * two of these ints compares identifiers; the actual color comes from passing the key to an
     * Android color lookup.
     */
    public static final class color {
        public static final int app_color = 2131034141;
        public static final int app_color_dark = 2131034142;
        public static final int app_color_light = 2131034143;
        public static final int app_version_color = 2131034144;
        public static final int black = 2131034150;
        public static final int black_overlay = 2131034151;
        public static final int bottom_bg_color = 2131034152;
        public static final int button_2_border_color = 2131034164;
        public static final int button_2_disable = 2131034165;
        public static final int button_2_end = 2131034166;
        public static final int button_2_press = 2131034167;
        public static final int button_2_start = 2131034168;
        public static final int colorAccent = 2131034177;
        public static final int colorPrimary = 2131034179;
        public static final int colorPrimaryDark = 2131034180;
        public static final int colorPrimaryVariant = 2131034181;
        public static final int dark_night_black_white = 2131034194;
        public static final int dark_night_white_black = 2131034195;
        public static final int darker_gray = 2131034196;
        public static final int green = 2131034248;
        public static final int ic_launcher_background = 2131034251;
        public static final int icon_color = 2131034252;
        public static final int icon_reverse_color = 2131034253;
        public static final int light_blue_600 = 2131034254;
        public static final int light_blue_900 = 2131034255;
        public static final int light_blue_A200 = 2131034256;
        public static final int light_blue_A400 = 2131034257;
        public static final int lighter_gray = 2131034258;
        public static final int purple_200 = 2131034895;
        public static final int purple_500 = 2131034896;
        public static final int purple_700 = 2131034897;
        public static final int purple_800 = 2131034898;
        public static final int splash_background = 2131034906;
        public static final int splash_sub_text_color = 2131034907;
        public static final int teal_200 = 2131034914;
        public static final int teal_700 = 2131034915;
        public static final int text_color_black = 2131034916;
        public static final int thumb_color = 2131034917;
        public static final int toolbar_background_color = 2131034918;
        public static final int toolbar_title_text_color = 2131034919;
        public static final int transparent = 2131034922;
        public static final int white = 2131034924;

        private color() {
        }
    }

    /**
     * Identifiers of dimension resources; the sizes and their units are defined outside this class
     * and obtained at run time through these keys.
     */
    public static final class dimen {
        public static final int big_padding = 2131099732;
        public static final int dashboard_button_top_margin = 2131099748;
        public static final int default_margin = 2131099750;
        public static final int min_height = 2131100243;
        public static final int small_padding = 2131100456;
        public static final int splash_logo_text_size = 2131100457;

        private dimen() {
        }
    }

    /**
     * Identifiers of drawable resources. Several names come in families, such as the button_2
     * group and the circle group, but each field is still an independent key with no ordering
     * between them.
     */
    public static final class drawable {
        public static final int backgd = 2131165308;
        public static final int bg = 2131165311;
        public static final int bg2 = 2131165312;
        public static final int bg3 = 2131165313;
        public static final int bottom_bg = 2131165314;
        public static final int bottom_shadow = 2131165315;
        public static final int bottom_top_radius_shadow = 2131165317;
        public static final int box_radius = 2131165318;
        public static final int btn_bg = 2131165319;
        public static final int button = 2131165328;
        public static final int button_2 = 2131165329;
        public static final int button_2_disable = 2131165330;
        public static final int button_2_press = 2131165331;
        public static final int button_2_states = 2131165332;
        public static final int button_3 = 2131165333;
        public static final int button_33 = 2131165334;
        public static final int button_g = 2131165335;
        public static final int carbon_fibre = 2131165336;
        public static final int circle = 2131165337;
        public static final int circle_no_rooted = 2131165338;
        public static final int circle_normal_state = 2131165339;
        public static final int circle_rooted = 2131165340;
        public static final int ic_baseline_close_24 = 2131165370;
        public static final int ic_baseline_import_export_24 = 2131165371;
        public static final int ic_baseline_search_24 = 2131165373;
        public static final int ic_baseline_share_24 = 2131165374;
        public static final int ic_baseline_star_24 = 2131165375;
        public static final int ic_baseline_star_border_24 = 2131165376;
        public static final int ic_launcher_foreground = 2131165386;
        public static final int ic_outline_info_24 = 2131165394;
        public static final int line = 2131165396;
        public static final int line_drawable = 2131165397;
        public static final int logo = 2131165398;
        public static final int rounded_button = 2131165473;
        public static final int selection = 2131165474;
        public static final int thumb = 2131165484;
        public static final int thumb_drawable = 2131165485;

        private drawable() {
        }
    }

    /**
     * Identifiers of views and menu items. A lookup by one of these ids only succeeds if the
     * inflated layout or menu declares a matching id. BaseSplashActivity does not use them
     * directly and reaches its views through its generated binding instead.
     */
    public static final class id {
        public static final int action_about = 2131296304;
        public static final int action_check_updates = 2131296312;
        public static final int action_dark_mode = 2131296315;
        public static final int action_more_apps = 2131296325;
        public static final int action_our_apps = 2131296326;
        public static final int action_rating = 2131296328;
        public static final int action_settings = 2131296330;
        public static final int action_share = 2131296331;
        public static final int ivLogo = 2131296525;
        public static final int left = 2131296533;
        public static final int right = 2131296670;
        public static final int shape = 2131296701;
        public static final int shape_no_rooted = 2131296702;
        public static final int shape_rooted = 2131296703;
        public static final int text_view_1 = 2131296768;
        public static final int text_view_2 = 2131296769;
        public static final int toolbar = 2131296783;
        public static final int tvAppName = 2131296796;
        public static final int tvAppVersion = 2131296797;
        public static final int tvSubText = 2131296808;

        private id() {
        }
    }

    /**
     * Identifier of an integer resource; the integer itself is not stored here and has to be read
     * through a resource lookup.
     */
    public static final class integer {
        public static final int time_duration_max = 2131361863;

        private integer() {
        }
    }

    /**
     * Identifiers of layouts that can be passed to a layout inflater or to setContentView.
     */
    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_splash = 2131492898;
        public static final int double_text_view = 2131492919;

        private layout() {
        }
    }

    /**
     * Identifier of a menu resource; the ids of its items appear in the id class above.
     */
    public static final class menu {
        public static final int menu_main = 2131623937;

        private menu() {
        }
    }

    /**
     * Identifiers of launcher icon resources.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    /**
     * Identifiers of string resources. The fields are not in ascending numeric order, for example
     * app_name follows yes. This has no effect, because callers refer to each field by name and
     * the compiler substitutes its value.
     */
    public static final class string {
        public static final int action_about = 2131951643;
        public static final int action_more_apps = 2131951645;
        public static final int action_our_apps = 2131951646;
        public static final int action_privacy_policy = 2131951647;
        public static final int action_rating = 2131951648;
        public static final int action_refresh = 2131951649;
        public static final int action_save = 2131951650;
        public static final int action_search = 2131951651;
        public static final int action_settings = 2131951652;
        public static final int action_share = 2131951653;
        public static final int action_terms_of_service = 2131951654;
        public static final int app_full_name = 2131951658;
        public static final int check_updates = 2131951677;
        public static final int delete = 2131951700;
        public static final int device_resolution = 2131951701;
        public static final int no = 2131951824;
        public static final int open = 2131951835;
        public static final int phone = 2131951841;
        public static final int reverse = 2131951844;
        public static final int yes = 2131951862;
        public static final int app_name = 2131951659;
        public static final int app_description = 2131951656;
        public static final int splash_sub_text = 2131951858;

        private string() {
        }
    }

    /**
     * Identifiers of style and theme resources, passed wherever a style or theme is applied by id.
     */
    public static final class style {
        public static final int AlertDialogTheme = 2132017154;
        public static final int CheckBox = 2132017443;
        public static final int MaterialAlertDialog = 2132017444;
        public static final int MaterialCardViewStyle = 2132017465;
        public static final int MyActionBar = 2132017466;
        public static final int MyActionBar_OverFlow = 2132017467;
        public static final int MyActionBar_TitleTextStyle = 2132017468;
        public static final int NegativeButtonStyle = 2132017469;
        public static final int NeutralButtonStyle = 2132017470;
        public static final int PositiveButtonStyle = 2132017485;
        public static final int Theme_TalviDex = 2132017792;
        public static final int Theme_TalviDex_AppBarOverlay = 2132017793;
        public static final int Theme_TalviDex_Fullscreen = 2132017794;
        public static final int Theme_TalviDex_NoActionBar = 2132017795;
        public static final int Theme_TalviDex_PopupOverlay = 2132017796;
        public static final int Theme_TalviDex_WhiteAccent = 2132017797;
        public static final int ThemeOverlay_Actionbar = 2132017799;
        public static final int ThemeOverlay_App_AlertDialogTheme = 2132017800;
        public static final int ThemeOverlay_App_CheckBox = 2132017801;
        public static final int ThemeOverlay_App_MaterialCardViewStyle = 2132017802;
        public static final int ThemeOverlay_App_Toolbar = 2132017803;
        public static final int ThemeOverlay_App_ToolbarStyle = 2132017804;
        public static final int ThemeOverlay_TalviDex_FullscreenContainer = 2132017919;
        public static final int TitleBarTextColor = 2132017920;
        public static final int ToolbarNavigationButtonStyle = 2132017921;
        public static final int ToolbarStyle = 2132017922;
        public static final int Widget_App_FAB = 2132017925;
        public static final int Widget_App_Toolbar = 2132017926;
        public static final int Widget_Theme_TalviDex_ActionBar_Fullscreen = 2132018303;
        public static final int Widget_Theme_TalviDex_ButtonBar_Fullscreen = 2132018304;
        public static final int about_screen_style = 2132018305;
        public static final int app_logo_style = 2132018306;
        public static final int button_style = 2132018307;
        public static final int button_style_1 = 2132018308;
        public static final int button_style_2 = 2132018309;
        public static final int splash_screen_style = 2132018311;

        private style() {
        }
    }

    /**
     * Attribute arrays and their index constants for reading styled attributes. Each int[] lists
     * attr identifiers in a fixed order, and each constant named Array_attr gives the position of
     * that attr inside Array. For example, DoubleTextView_textSizeRight is 3, and the
     * DoubleTextView array holds textLeft, textRight, textSizeLeft and textSizeRight in that
     * order, so position 3 is attr.textSizeRight. Whenever an array's order changes, its index
     * constants must change with it.
     */
    public static final class styleable {
        public static final int AutoResizeTextView_minFontSize = 0;
        public static final int AutoResizeTextView_shrinkTextSize = 1;
        public static final int CustomFontTextView_fontName = 0;
        public static final int DoubleTextView_textLeft = 0;
        public static final int DoubleTextView_textRight = 1;
        public static final int DoubleTextView_textSizeLeft = 2;
        public static final int DoubleTextView_textSizeRight = 3;
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int PieChart_labelPosition = 0;
        public static final int PieChart_showText = 1;
        public static final int SwipeRevealLayout_dragFromEdge = 0;
        /**
         * These arrays are not compile-time constants. The static block fills them when styleable
         * is first initialized, so the first read of any of them from another class runs that
         * block.
         */
        public static final int[] AutoResizeTextView;
        public static final int[] CustomFontTextView;
        public static final int[] DoubleTextView;
        public static final int[] FullscreenAttrs;
        public static final int[] PieChart;
        public static final int[] SwipeRevealLayout;

        static {
            // Two entries, matching AutoResizeTextView_minFontSize at 0 and
            // AutoResizeTextView_shrinkTextSize at 1.
            int[] autoResizeTextViewAttrs = {attr.minFontSize, attr.shrinkTextSize};
            AutoResizeTextView = autoResizeTextViewAttrs;
            // Single-entry array, so its only valid index is CustomFontTextView_fontName, which is
            // 0.
            int[] customFontTextViewAttrs = {attr.fontName};
            CustomFontTextView = customFontTextViewAttrs;
            // This order fixes indices 0 to 3 for the DoubleTextView_ constants. Swapping textLeft
            // and textRight here would make DoubleTextView_textLeft read the right-hand attribute.
            int[] doubleTextViewAttrs = {attr.textLeft, attr.textRight, attr.textSizeLeft, attr.textSizeRight};
            DoubleTextView = doubleTextViewAttrs;
            // fullscreenBackgroundColor sits at 0 and fullscreenTextColor at 1, matching the
            // FullscreenAttrs_ constants.
            int[] fullscreenAttrs = {attr.fullscreenBackgroundColor, attr.fullscreenTextColor};
            FullscreenAttrs = fullscreenAttrs;
            // labelPosition comes first and showText second, as PieChart_labelPosition 0 and
            // PieChart_showText 1 require.
            int[] pieChartAttrs = {attr.labelPosition, attr.showText};
            PieChart = pieChartAttrs;
            // Single entry, matching SwipeRevealLayout_dragFromEdge at 0.
            int[] swipeRevealLayoutAttrs = {attr.dragFromEdge};
            SwipeRevealLayout = swipeRevealLayoutAttrs;
        }

        private styleable() {
        }
    }
}
