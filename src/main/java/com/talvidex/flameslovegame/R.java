package com.talvidex.flameslovegame;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fadein2 = 2130771996;
        public static final int fadein3 = 2130771997;
        public static final int fadein4 = 2130771998;
        public static final int rotate = 2130772019;

        private anim() {}
    }

    public static final class color {
        public static final int app_color = 2131034141;
        public static final int app_color_dark = 2131034142;
        public static final int app_color_light = 2131034143;
        public static final int app_version_color = 2131034144;
        public static final int background_color = 2131034145;
        public static final int black = 2131034150;
        public static final int button = 2131034163;
        public static final int button_2_disable = 2131034165;
        public static final int button_2_end = 2131034166;
        public static final int button_2_press = 2131034167;
        public static final int button_2_start = 2131034168;
        public static final int colorAccent = 2131034177;
        public static final int colorOnPrimary = 2131034178;
        public static final int colorPrimary = 2131034179;
        public static final int colorPrimaryDark = 2131034180;
        public static final int colorPrimaryVariant = 2131034181;
        public static final int colorSecondary = 2131034182;
        public static final int flames_strike_color = 2131034244;
        public static final int flip_card_text_color = 2131034245;
        public static final int ic_launcher_background = 2131034251;
        public static final int icon_color = 2131034252;
        public static final int icon_reverse_color = 2131034253;
        public static final int neon_body = 2131034883;
        public static final int neon_glow = 2131034884;
        public static final int purple_200 = 2131034895;
        public static final int purple_500 = 2131034896;
        public static final int purple_700 = 2131034897;
        public static final int selectedColor = 2131034905;
        public static final int splash_background = 2131034906;
        public static final int splash_sub_text_color = 2131034907;
        public static final int teal_200 = 2131034914;
        public static final int teal_700 = 2131034915;
        public static final int unselectedColor = 2131034923;
        public static final int white = 2131034924;

        private color() {}
    }

    public static final class dimen {
        public static final int app_bar_height = 2131099729;
        public static final int appbar_padding = 2131099730;
        public static final int container_horizontal_margin = 2131099746;
        public static final int container_margin = 2131099747;
        public static final int fab_margin = 2131099804;
        public static final int flames_text_size = 2131099808;
        public static final int flip_view_name_back_text_size = 2131099809;
        public static final int flip_view_name_front_flames_latter_full_text_size = 2131099810;
        public static final int flip_view_name_front_flames_latter_text_size = 2131099811;
        public static final int flip_view_name_front_names_text_size = 2131099812;
        public static final int flip_view_name_front_text_size = 2131099813;
        public static final int item_width = 2131099824;
        public static final int splash_logo_text_size = 2131100457;
        public static final int text_margin = 2131100458;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_1 = 2131165309;
        public static final int baseline_leaderboard_24 = 2131165310;
        public static final int bottom_sheet_bg = 2131165316;
        public static final int download_24px = 2131165365;
        public static final int flames_result_flip_card_background = 2131165366;
        public static final int ic_baseline_read_more_24 = 2131165372;
        public static final int ic_launcher_foreground = 2131165386;
        public static final int outline_heart_smile_24 = 2131165472;
        public static final int shadow_red = 2131165475;
        public static final int tab_capsule_selected = 2131165476;
        public static final int tab_capsule_selector = 2131165477;
        public static final int tab_capsule_unselected = 2131165478;
        public static final int tab_layout_bg = 2131165479;
        public static final int tab_text_selector = 2131165480;
        public static final int tabs_selector = 2131165481;
        public static final int tabs_selector_2 = 2131165482;
        public static final int whatsapp = 2131165488;

        private drawable() {}
    }

    public static final class font {
        public static final int caveat_regular = 2131230720;
        public static final int courierprime_regular = 2131230721;
        public static final int fontdinerswanky_regular = 2131230722;
        public static final int frederickathegreat_regular = 2131230723;
        public static final int lovelight_regular = 2131230724;
        public static final int loveyalikeasister_regular = 2131230725;
        public static final int pacifico_regular = 2131230726;
        public static final int permanentmarker_regular = 2131230727;

        private font() {}
    }

    public static final class id {
        public static final int action_about = 2131296304;
        public static final int action_check_updates = 2131296312;
        public static final int action_dark_mode = 2131296315;
        public static final int action_feedback = 2131296317;
        public static final int action_flames_card_board = 2131296318;
        public static final int action_our_apps = 2131296326;
        public static final int action_privacy_policy = 2131296327;
        public static final int action_rating = 2131296328;
        public static final int action_save = 2131296329;
        public static final int action_settings = 2131296330;
        public static final int action_share = 2131296331;
        public static final int action_terms_of_service = 2131296332;
        public static final int action_vibration = 2131296334;
        public static final int ad_view_container = 2131296337;
        public static final int animation_view = 2131296347;
        public static final int animation_view_2 = 2131296348;
        public static final int animation_view_3 = 2131296349;
        public static final int app_bar = 2131296350;
        public static final int btnAccept = 2131296371;
        public static final int btnExit = 2131296372;
        public static final int btnShareWhatsApp = 2131296373;
        public static final int btn_share = 2131296374;
        public static final int btn_try_again = 2131296375;
        public static final int card_view_about = 2131296378;
        public static final int constraintLayout = 2131296397;
        public static final int container = 2131296398;
        public static final int content = 2131296399;
        public static final int count = 2131296404;
        public static final int detail_toolbar = 2131296422;
        public static final int details = 2131296423;
        public static final int et_name = 2131296452;
        public static final int et_partner_name = 2131296453;
        public static final int fab = 2131296457;
        public static final int final_flames = 2131296463;
        public static final int final_flames_letter = 2131296464;
        public static final int flames_layout = 2131296471;
        public static final int flipView = 2131296473;
        public static final int flipViewBack = 2131296474;
        public static final int flipViewBack2 = 2131296475;
        public static final int flipViewFront = 2131296476;
        public static final int fragment_item_detail = 2131296480;
        public static final int framed_word = 2131296481;
        public static final int guideline = 2131296491;
        public static final int guideline2 = 2131296492;
        public static final int guideline3 = 2131296493;
        public static final int guideline4 = 2131296494;
        public static final int id_text = 2131296505;
        public static final int item_detail = 2131296515;
        public static final int item_detail_container = 2131296516;
        public static final int item_detail_fragment = 2131296517;
        public static final int item_detail_nav_container = 2131296518;
        public static final int item_detail_scroll_view = 2131296519;
        public static final int item_list = 2131296520;
        public static final int item_list_container = 2131296521;
        public static final int item_list_fragment = 2131296522;
        public static final int ivLess = 2131296524;
        public static final int ivLogo = 2131296525;
        public static final int ivMore = 2131296526;
        public static final int label = 2131296529;
        public static final int layoutDisclaimer = 2131296532;
        public static final int llFlamesWord = 2131296542;
        public static final int llNames = 2131296543;
        public static final int llShare = 2131296544;
        public static final int llShareWhatsApp = 2131296545;
        public static final int name = 2131296606;
        public static final int nav_graph = 2131296608;
        public static final int nav_graph_details = 2131296609;
        public static final int nav_host_fragment_item_detail = 2131296610;
        public static final int partner = 2131296649;
        public static final int progress_bar = 2131296659;
        public static final int result = 2131296667;
        public static final int rvFlamesCards = 2131296677;
        public static final int show_item_detail = 2131296708;
        public static final int space = 2131296717;
        public static final int space2 = 2131296718;
        public static final int tabText = 2131296741;
        public static final int tab_layout = 2131296742;
        public static final int textField = 2131296759;
        public static final int textField2 = 2131296760;
        public static final int text_view_1 = 2131296768;
        public static final int text_view_2 = 2131296769;
        public static final int text_view_3 = 2131296770;
        public static final int timer = 2131296778;
        public static final int toolbar = 2131296783;
        public static final int toolbar_layout = 2131296784;
        public static final int tvAppVersion = 2131296797;
        public static final int tvCalculate = 2131296798;
        public static final int tvDisclaimer = 2131296799;
        public static final int tvDisclaimerTitle = 2131296800;
        public static final int tvFlamedWord1 = 2131296801;
        public static final int tvFlames1 = 2131296802;
        public static final int tvFlames1Dummy = 2131296803;
        public static final int tvFlamesEmoji = 2131296804;
        public static final int tvHeading = 2131296805;
        public static final int tvName1 = 2131296806;
        public static final int tvName2 = 2131296807;
        public static final int tvSubText = 2131296808;
        public static final int tvSymbol = 2131296809;
        public static final int tv_total_flames = 2131296810;
        public static final int uote = 2131296814;
        public static final int viewEmpty = 2131296817;
        public static final int viewpager = 2131296823;

        private id() {}
    }

    public static final class layout {
        public static final int activity_flames_cards_board = 2131492893;
        public static final int activity_item_detail = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int activity_result = 2131492896;
        public static final int activity_result_2 = 2131492897;
        public static final int activity_splash = 2131492898;
        public static final int bottom_sheet_disclaimer = 2131492900;
        public static final int flash_card_layout_back = 2131492920;
        public static final int flash_card_layout_back_2 = 2131492921;
        public static final int flash_card_layout_front = 2131492922;
        public static final int fragment_item_detail = 2131492923;
        public static final int fragment_item_list = 2131492924;
        public static final int fragment_item_list_2 = 2131492925;
        public static final int item_flames_card = 2131492928;
        public static final int item_list_content = 2131492929;
        public static final int item_signup = 2131492930;
        public static final int tab_custom_capsule = 2131492991;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_card = 2131623936;
        public static final int menu_main = 2131623937;
        public static final int menu_pdf_viewer = 2131623938;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int primary_details_nav_graph = 2131755008;
        public static final int primary_details_sub_nav_graph = 2131755009;

        private navigation() {}
    }

    public static final class raw {
        public static final int anim_couple_garden_heart_flower = 2131886080;
        public static final int anim_couple_love = 2131886081;
        public static final int anim_couple_sharing_caring_love = 2131886082;
        public static final int anim_couple_watching_movie = 2131886083;
        public static final int anim_enemy = 2131886084;
        public static final int anim_friend = 2131886085;
        public static final int anim_gift_box_heart_pop_up = 2131886086;
        public static final int anim_love_fly_play = 2131886087;
        public static final int anim_love_spread = 2131886088;
        public static final int anim_marriage = 2131886089;
        public static final int anim_valentine_day = 2131886090;
        public static final int anim_valentine_day_social_distance = 2131886091;
        public static final int anim_valentines_day = 2131886092;
        public static final int anim_valentines_day_love_dancing = 2131886093;
        public static final int background_anim = 2131886094;
        public static final int confetti = 2131886095;
        public static final int confetti_2 = 2131886096;
        public static final int love = 2131886098;
        public static final int love_heart_valentines_day = 2131886099;
        public static final int love_hearts = 2131886100;
        public static final int love_hearts_2 = 2131886101;
        public static final int love_icon_animation = 2131886102;

        private raw() {}
    }

    public static final class string {
        public static final int action_flames_card_board = 2131951644;
        public static final int app_description = 2131951656;
        public static final int app_description_2 = 2131951657;
        public static final int app_name = 2131951659;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951679;
        public static final int default_web_client_id = 2131951699;
        public static final int flames_cards_board_activity_name = 2131951710;
        public static final int gcm_defaultSenderId = 2131951711;
        public static final int google_api_key = 2131951712;
        public static final int google_app_id = 2131951713;
        public static final int google_crash_reporting_api_key = 2131951714;
        public static final int google_storage_bucket = 2131951715;
        public static final int project_id = 2131951842;
        public static final int result_activity_name = 2131951843;
        public static final int title_item_detail = 2131951860;

        private string() {}
    }

    public static final class style {
        public static final int RoundedTabLayoutStyle = 2132017486;
        public static final int Theme_FlamesApp = 2132017714;
        public static final int Theme_FlamesApp2 = 2132017716;
        public static final int Theme_FlamesApp_NoActionBar = 2132017715;
        public static final int Theme_TalviDex_AppBarOverlay = 2132017793;
        public static final int Theme_TalviDex_PopupOverlay = 2132017796;
        public static final int ToolbarTitleText = 2132017923;
        public static final int ToolbarTitleText2 = 2132017924;
        public static final int about_screen_style = 2132018305;
        public static final int flip_view_front_name = 2132018310;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 2132148227;
        public static final int provider_paths = 2132148228;

        private xml() {}
    }
}
