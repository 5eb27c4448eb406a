package com.github.mikephil.charting.mod;
import unnamed.ColorRes3;

/**
 * Holds no state and no methods; every member is an int constant reached as R2.color.<name>. These
 * fields are static final with literal initializers, so javac copies their values into every class
 * that reads them. A changed value reaches a caller only after that caller is recompiled as well.
 */
public final class R2 {

    /**
     * The values run without gaps from 2131099720 to 2131100085, one per field, so there are
     * 2131100085 - 2131099720 + 1 = 366 fields. Fields are listed in ASCII order of their names,
     * and each value is one more than the one above it. Inserting or removing a name partway down
     * while keeping the run contiguous moves every later value by one. No two fields share a
     * value, so each number maps back to exactly one name.
     */
    public static final class color {
        /**
         * Every field in this class carries this same annotation; a new entry without it would
         * differ from all the others.
         */
        @ColorRes3
        public static final int bg_list_item_normal = 2131099720;
        @ColorRes3
        public static final int bg_list_item_pressed = 2131099721;
        @ColorRes3
        public static final int bg_list_item_solid_normal = 2131099722;
        @ColorRes3
        public static final int bg_list_item_solid_pressed = 2131099723;
        @ColorRes3
        public static final int bg_network_status_bad = 2131099724;
        @ColorRes3
        public static final int bg_network_status_error = 2131099725;
        @ColorRes3
        public static final int bg_network_status_excellent = 2131099726;
        @ColorRes3
        public static final int bg_network_status_good = 2131099727;
        @ColorRes3
        public static final int bg_network_status_slow = 2131099728;
        @ColorRes3
        public static final int bg_spinner_popup_blue = 2131099729;
        @ColorRes3
        public static final int black = 2131099730;
        @ColorRes3
        public static final int blue = 2131099731;
        @ColorRes3
        public static final int border_line = 2131099732;
        @ColorRes3
        public static final int bottom_color_black = 2131099733;
        @ColorRes3
        public static final int bottom_color_blue = 2131099734;
        @ColorRes3
        public static final int bottom_line_color_black = 2131099735;
        @ColorRes3
        public static final int bottom_line_color_blue = 2131099736;
        /**
         * The _dark and _light variants sit next to each other only because their names sort that
         * way, not because the order groups them deliberately. Each still takes the next
         * consecutive value.
         */
        @ColorRes3
        public static final int bright_foreground_disabled_material_dark = 2131099737;
        @ColorRes3
        public static final int bright_foreground_disabled_material_light = 2131099738;
        @ColorRes3
        public static final int bright_foreground_inverse_material_dark = 2131099739;
        @ColorRes3
        public static final int bright_foreground_inverse_material_light = 2131099740;
        @ColorRes3
        public static final int bright_foreground_material_dark = 2131099741;
        @ColorRes3
        public static final int bright_foreground_material_light = 2131099742;
        /**
         * The ordering compares character codes, not words. btnDisable follows
         * bright_foreground_material_light because 't' comes after 'r' in the second letter.
         */
        @ColorRes3
        public static final int btnDisable = 2131099743;
        @ColorRes3
        public static final int btnPressed = 2131099744;
        @ColorRes3
        public static final int btn_bg_embedded_normal_black = 2131099745;
        @ColorRes3
        public static final int btn_bg_embedded_normal_blue = 2131099746;
        @ColorRes3
        public static final int btn_bg_embedded_pressed_black = 2131099747;
        @ColorRes3
        public static final int btn_bg_embedded_pressed_blue = 2131099748;
        @ColorRes3
        public static final int btn_pressed = 2131099749;
        @ColorRes3
        public static final int button_material_dark = 2131099750;
        @ColorRes3
        public static final int button_material_light = 2131099751;
        @ColorRes3
        public static final int buy = 2131099752;
        @ColorRes3
        public static final int card_color_black = 2131099753;
        @ColorRes3
        public static final int card_color_blue = 2131099754;
        @ColorRes3
        public static final int card_color_pressed_black = 2131099755;
        @ColorRes3
        public static final int card_color_pressed_blue = 2131099756;
        @ColorRes3
        public static final int chart_grid = 2131099757;
        @ColorRes3
        public static final int chart_grid_line_color_black = 2131099758;
        @ColorRes3
        public static final int chart_grid_line_color_blue = 2131099759;
        @ColorRes3
        public static final int chart_text = 2131099760;
        /**
         * colorBg sorts after chart_text because 'o' comes after 'h' in the second letter. The
         * camel-case and underscore names share one sequence rather than forming separate blocks.
         */
        @ColorRes3
        public static final int colorBg = 2131099761;
        @ColorRes3
        public static final int colorBlack = 2131099762;
        @ColorRes3
        public static final int colorBlue = 2131099763;
        @ColorRes3
        public static final int colorContentBg = 2131099764;
        @ColorRes3
        public static final int colorContentBgPressed = 2131099765;
        @ColorRes3
        public static final int colorGray = 2131099766;
        @ColorRes3
        public static final int colorGray_6 = 2131099767;
        @ColorRes3
        public static final int colorGray_9 = 2131099768;
        @ColorRes3
        public static final int colorGray_bf = 2131099769;
        @ColorRes3
        public static final int colorGray_d = 2131099770;
        @ColorRes3
        public static final int colorGreen = 2131099771;
        @ColorRes3
        public static final int colorListBg = 2131099772;
        @ColorRes3
        public static final int colorMask = 2131099773;
        @ColorRes3
        public static final int colorOrange = 2131099774;
        @ColorRes3
        public static final int colorRed = 2131099775;
        @ColorRes3
        public static final int colorShadow = 2131099776;
        @ColorRes3
        public static final int colorSubTitle = 2131099777;
        @ColorRes3
        public static final int colorWhite = 2131099778;
        /**
         * colorYellow comes before color_price_point_border because 'Y' (code 89) sorts before '_'
         * (code 95). Upper case counts as lower than the underscore, so this is a case-sensitive
         * ordering.
         */
        @ColorRes3
        public static final int colorYellow = 2131099779;
        @ColorRes3
        public static final int color_price_point_border = 2131099780;
        @ColorRes3
        public static final int color_price_point_green = 2131099781;
        @ColorRes3
        public static final int color_price_point_neutral = 2131099782;
        @ColorRes3
        public static final int color_price_point_red = 2131099783;
        @ColorRes3
        public static final int colorful_1 = 2131099784;
        @ColorRes3
        public static final int colorful_2 = 2131099785;
        @ColorRes3
        public static final int colorful_3 = 2131099786;
        @ColorRes3
        public static final int colorful_4 = 2131099787;
        @ColorRes3
        public static final int colorful_5 = 2131099788;
        @ColorRes3
        public static final int cpv_default_color = 2131099789;
        @ColorRes3
        public static final int default_adaptive_width_indicator_bg_color = 2131099790;
        @ColorRes3
        public static final int default_adaptive_width_indicator_selected_color = 2131099791;
        @ColorRes3
        public static final int default_circle_indicator_fill_color = 2131099792;
        @ColorRes3
        public static final int default_circle_indicator_page_color = 2131099793;
        @ColorRes3
        public static final int default_circle_indicator_stroke_color = 2131099794;
        @ColorRes3
        public static final int default_line_indicator_selected_color = 2131099795;
        @ColorRes3
        public static final int default_line_indicator_unselected_color = 2131099796;
        @ColorRes3
        public static final int default_title_indicator_footer_color = 2131099797;
        @ColorRes3
        public static final int default_title_indicator_selected_color = 2131099798;
        @ColorRes3
        public static final int default_title_indicator_text_color = 2131099799;
        @ColorRes3
        public static final int default_underline_indicator_selected_color = 2131099800;
        @ColorRes3
        public static final int design_bottom_navigation_shadow_color = 2131099801;
        @ColorRes3
        public static final int design_error = 2131099802;
        @ColorRes3
        public static final int design_fab_shadow_end_color = 2131099803;
        @ColorRes3
        public static final int design_fab_shadow_mid_color = 2131099804;
        @ColorRes3
        public static final int design_fab_shadow_start_color = 2131099805;
        @ColorRes3
        public static final int design_fab_stroke_end_inner_color = 2131099806;
        @ColorRes3
        public static final int design_fab_stroke_end_outer_color = 2131099807;
        @ColorRes3
        public static final int design_fab_stroke_top_inner_color = 2131099808;
        @ColorRes3
        public static final int design_fab_stroke_top_outer_color = 2131099809;
        @ColorRes3
        public static final int design_snackbar_background_color = 2131099810;
        @ColorRes3
        public static final int design_tint_password_toggle = 2131099811;
        @ColorRes3
        public static final int dialog_bg = 2131099812;
        @ColorRes3
        public static final int dialog_bg_normal_black = 2131099813;
        @ColorRes3
        public static final int dialog_bg_normal_blue = 2131099814;
        @ColorRes3
        public static final int dialog_bg_pressed = 2131099815;
        @ColorRes3
        public static final int dialog_bg_pressed_black = 2131099816;
        @ColorRes3
        public static final int dialog_bg_pressed_blue = 2131099817;
        @ColorRes3
        public static final int dialog_btn_bg_normal = 2131099818;
        @ColorRes3
        public static final int dialog_btn_bg_pressed = 2131099819;
        @ColorRes3
        public static final int dialog_btn_bg_pressed_dark = 2131099820;
        @ColorRes3
        public static final int dialog_color_accent = 2131099821;
        @ColorRes3
        public static final int dialog_red_hint = 2131099822;
        @ColorRes3
        public static final int dialog_text_primary = 2131099823;
        @ColorRes3
        public static final int dialog_text_secondary = 2131099824;
        @ColorRes3
        public static final int dim_foreground_disabled_material_dark = 2131099825;
        @ColorRes3
        public static final int dim_foreground_disabled_material_light = 2131099826;
        @ColorRes3
        public static final int dim_foreground_material_dark = 2131099827;
        @ColorRes3
        public static final int dim_foreground_material_light = 2131099828;
        @ColorRes3
        public static final int divider = 2131099829;
        @ColorRes3
        public static final int divider_list_black = 2131099830;
        @ColorRes3
        public static final int divider_list_blue = 2131099831;
        @ColorRes3
        public static final int edit_area_color_black = 2131099832;
        @ColorRes3
        public static final int edit_area_color_blue = 2131099833;
        @ColorRes3
        public static final int edit_text_hint_color_black = 2131099834;
        @ColorRes3
        public static final int edit_text_hint_color_blue = 2131099835;
        @ColorRes3
        public static final int error_color_material = 2131099836;
        @ColorRes3
        public static final int exchange_default_text_color_black = 2131099837;
        @ColorRes3
        public static final int exchange_default_text_color_blue = 2131099838;
        @ColorRes3
        public static final int foreground_material_dark = 2131099839;
        @ColorRes3
        public static final int foreground_material_light = 2131099840;
        /**
         * Families with numeric suffixes (fresh_, greens_, heat_, joyful_, liberty_, mono_,
         * pastel_) each hold five consecutive values. The position of a family in the run comes
         * only from where its prefix sorts.
         */
        @ColorRes3
        public static final int fresh_1 = 2131099841;
        @ColorRes3
        public static final int fresh_2 = 2131099842;
        @ColorRes3
        public static final int fresh_3 = 2131099843;
        @ColorRes3
        public static final int fresh_4 = 2131099844;
        @ColorRes3
        public static final int fresh_5 = 2131099845;
        @ColorRes3
        public static final int global_yellow_black = 2131099846;
        @ColorRes3
        public static final int global_yellow_blue = 2131099847;
        @ColorRes3
        public static final int global_yellow_white = 2131099848;
        @ColorRes3
        public static final int greens_1 = 2131099849;
        @ColorRes3
        public static final int greens_2 = 2131099850;
        @ColorRes3
        public static final int greens_3 = 2131099851;
        @ColorRes3
        public static final int greens_4 = 2131099852;
        @ColorRes3
        public static final int greens_5 = 2131099853;
        /**
         * The grey_ suffixes are compared as text, not as numbers. So grey_14 and grey_17 fall
         * between grey_1 and grey_2, and grey_1a follows grey_17 because 'a' sorts after '7'. A
         * new grey_ entry goes where its suffix sorts as a string.
         */
        @ColorRes3
        public static final int grey_1 = 2131099854;
        @ColorRes3
        public static final int grey_14 = 2131099855;
        @ColorRes3
        public static final int grey_17 = 2131099856;
        @ColorRes3
        public static final int grey_1a = 2131099857;
        @ColorRes3
        public static final int grey_1e = 2131099858;
        @ColorRes3
        public static final int grey_2 = 2131099859;
        @ColorRes3
        public static final int grey_20 = 2131099860;
        @ColorRes3
        public static final int grey_2a = 2131099861;
        @ColorRes3
        public static final int grey_3 = 2131099862;
        @ColorRes3
        public static final int grey_38 = 2131099863;
        @ColorRes3
        public static final int grey_4 = 2131099864;
        @ColorRes3
        public static final int grey_42 = 2131099865;
        @ColorRes3
        public static final int grey_5 = 2131099866;
        @ColorRes3
        public static final int grey_5d = 2131099867;
        @ColorRes3
        public static final int grey_6 = 2131099868;
        @ColorRes3
        public static final int grey_7 = 2131099869;
        @ColorRes3
        public static final int grey_8 = 2131099870;
        @ColorRes3
        public static final int grey_80 = 2131099871;
        @ColorRes3
        public static final int grey_9 = 2131099872;
        @ColorRes3
        public static final int grey_99 = 2131099873;
        @ColorRes3
        public static final int grey_a = 2131099874;
        @ColorRes3
        public static final int grey_a3 = 2131099875;
        @ColorRes3
        public static final int grey_b = 2131099876;
        @ColorRes3
        public static final int grey_b1 = 2131099877;
        @ColorRes3
        public static final int grey_c = 2131099878;
        @ColorRes3
        public static final int grey_ca = 2131099879;
        @ColorRes3
        public static final int grey_d = 2131099880;
        @ColorRes3
        public static final int grey_db = 2131099881;
        @ColorRes3
        public static final int grey_e = 2131099882;
        @ColorRes3
        public static final int grey_e5 = 2131099883;
        @ColorRes3
        public static final int grey_e8 = 2131099884;
        @ColorRes3
        public static final int grey_f0 = 2131099885;
        @ColorRes3
        public static final int grey_f6 = 2131099886;
        @ColorRes3
        public static final int grey_f9 = 2131099887;
        @ColorRes3
        public static final int grid_line = 2131099888;
        @ColorRes3
        public static final int half_transparent = 2131099889;
        @ColorRes3
        public static final int heat_1 = 2131099890;
        @ColorRes3
        public static final int heat_2 = 2131099891;
        @ColorRes3
        public static final int heat_3 = 2131099892;
        @ColorRes3
        public static final int heat_4 = 2131099893;
        @ColorRes3
        public static final int heat_5 = 2131099894;
        @ColorRes3
        public static final int highlight_label = 2131099895;
        @ColorRes3
        public static final int highlight_left_label = 2131099896;
        @ColorRes3
        public static final int highlight_line = 2131099897;
        @ColorRes3
        public static final int highlight_mark_label = 2131099898;
        @ColorRes3
        public static final int highlight_right_label = 2131099899;
        @ColorRes3
        public static final int highlighted_text_material_dark = 2131099900;
        @ColorRes3
        public static final int highlighted_text_material_light = 2131099901;
        @ColorRes3
        public static final int hint_color_black = 2131099902;
        @ColorRes3
        public static final int hint_color_blue = 2131099903;
        @ColorRes3
        public static final int hint_foreground_material_dark = 2131099904;
        @ColorRes3
        public static final int hint_foreground_material_light = 2131099905;
        @ColorRes3
        public static final int icon_activated = 2131099906;
        @ColorRes3
        public static final int icon_default = 2131099907;
        @ColorRes3
        public static final int icon_disabled = 2131099908;
        @ColorRes3
        public static final int index_chart_boll = 2131099909;
        @ColorRes3
        public static final int index_chart_boll_low = 2131099910;
        @ColorRes3
        public static final int index_chart_boll_up = 2131099911;
        @ColorRes3
        public static final int index_chart_dmi = 2131099912;
        /**
         * index_chart_ma10 comes before index_chart_ma5 for the same textual reason, since '1'
         * sorts before '5'. Numeric order of the suffixes is not kept.
         */
        @ColorRes3
        public static final int index_chart_ma10 = 2131099913;
        @ColorRes3
        public static final int index_chart_ma5 = 2131099914;
        @ColorRes3
        public static final int index_chart_ma6 = 2131099915;
        @ColorRes3
        public static final int index_chart_ma7 = 2131099916;
        @ColorRes3
        public static final int index_chart_ma8 = 2131099917;
        @ColorRes3
        public static final int index_chart_ma9 = 2131099918;
        @ColorRes3
        public static final int index_chart_macd_dem = 2131099919;
        @ColorRes3
        public static final int index_chart_macd_dif = 2131099920;
        @ColorRes3
        public static final int index_chart_macd_macd = 2131099921;
        @ColorRes3
        public static final int index_setting_divider = 2131099922;
        @ColorRes3
        public static final int index_setting_indicator = 2131099923;
        @ColorRes3
        public static final int index_setting_left_divider = 2131099924;
        @ColorRes3
        public static final int index_setting_right_divider = 2131099925;
        @ColorRes3
        public static final int index_setting_select_blue = 2131099926;
        @ColorRes3
        public static final int input_invalid = 2131099927;
        @ColorRes3
        public static final int joyful_1 = 2131099928;
        @ColorRes3
        public static final int joyful_2 = 2131099929;
        @ColorRes3
        public static final int joyful_3 = 2131099930;
        @ColorRes3
        public static final int joyful_4 = 2131099931;
        @ColorRes3
        public static final int joyful_5 = 2131099932;
        @ColorRes3
        public static final int keyboard_bg = 2131099933;
        @ColorRes3
        public static final int liberty_1 = 2131099934;
        @ColorRes3
        public static final int liberty_2 = 2131099935;
        @ColorRes3
        public static final int liberty_3 = 2131099936;
        @ColorRes3
        public static final int liberty_4 = 2131099937;
        @ColorRes3
        public static final int liberty_5 = 2131099938;
        @ColorRes3
        public static final int line_black = 2131099939;
        @ColorRes3
        public static final int line_chart_base = 2131099940;
        @ColorRes3
        public static final int line_chart_cur_price = 2131099941;
        @ColorRes3
        public static final int line_chart_cur_price_wave = 2131099942;
        @ColorRes3
        public static final int line_chart_filled_end = 2131099943;
        @ColorRes3
        public static final int line_chart_filled_start = 2131099944;
        @ColorRes3
        public static final int line_chart_grid = 2131099945;
        @ColorRes3
        public static final int line_chart_ma_long = 2131099946;
        @ColorRes3
        public static final int line_chart_ma_medium = 2131099947;
        @ColorRes3
        public static final int line_chart_ma_short = 2131099948;
        @ColorRes3
        public static final int line_chart_polyline = 2131099949;
        @ColorRes3
        public static final int line_chart_time_avg = 2131099950;
        @ColorRes3
        public static final int line_chart_time_sharing = 2131099951;
        @ColorRes3
        public static final int line_order_place_window_bg = 2131099952;
        @ColorRes3
        public static final int line_order_place_window_text_highlight = 2131099953;
        @ColorRes3
        public static final int line_order_renderer_line = 2131099954;
        @ColorRes3
        public static final int line_order_renderer_text = 2131099955;
        @ColorRes3
        public static final int line_order_renderer_text_bg = 2131099956;
        @ColorRes3
        public static final int line_white = 2131099957;
        @ColorRes3
        public static final int material_blue_grey_800 = 2131099958;
        @ColorRes3
        public static final int material_blue_grey_900 = 2131099959;
        @ColorRes3
        public static final int material_blue_grey_950 = 2131099960;
        @ColorRes3
        public static final int material_deep_teal_200 = 2131099961;
        @ColorRes3
        public static final int material_deep_teal_500 = 2131099962;
        @ColorRes3
        public static final int material_grey_100 = 2131099963;
        @ColorRes3
        public static final int material_grey_300 = 2131099964;
        @ColorRes3
        public static final int material_grey_50 = 2131099965;
        @ColorRes3
        public static final int material_grey_600 = 2131099966;
        @ColorRes3
        public static final int material_grey_800 = 2131099967;
        @ColorRes3
        public static final int material_grey_850 = 2131099968;
        @ColorRes3
        public static final int material_grey_900 = 2131099969;
        @ColorRes3
        public static final int mono_1 = 2131099970;
        @ColorRes3
        public static final int mono_2 = 2131099971;
        @ColorRes3
        public static final int mono_3 = 2131099972;
        @ColorRes3
        public static final int mono_4 = 2131099973;
        @ColorRes3
        public static final int mono_5 = 2131099974;
        @ColorRes3
        public static final int notification_action_color_filter = 2131099975;
        @ColorRes3
        public static final int notification_icon_bg_color = 2131099976;
        @ColorRes3
        public static final int notification_material_background_media_default_color = 2131099977;
        @ColorRes3
        public static final int orange = 2131099978;
        @ColorRes3
        public static final int orange_color_black = 2131099979;
        @ColorRes3
        public static final int orange_color_blue = 2131099980;
        @ColorRes3
        public static final int order_pop = 2131099981;
        @ColorRes3
        public static final int pastel_1 = 2131099982;
        @ColorRes3
        public static final int pastel_2 = 2131099983;
        @ColorRes3
        public static final int pastel_3 = 2131099984;
        @ColorRes3
        public static final int pastel_4 = 2131099985;
        @ColorRes3
        public static final int pastel_5 = 2131099986;
        @ColorRes3
        public static final int pie_chart_1 = 2131099987;
        @ColorRes3
        public static final int pie_chart_2 = 2131099988;
        @ColorRes3
        public static final int pie_chart_3 = 2131099989;
        @ColorRes3
        public static final int pie_chart_4 = 2131099990;
        @ColorRes3
        public static final int popup_transparent = 2131099991;
        @ColorRes3
        public static final int position_processing_renderer_addition_text = 2131099992;
        @ColorRes3
        public static final int position_processing_renderer_addition_text_bg = 2131099993;
        @ColorRes3
        public static final int position_processing_renderer_line = 2131099994;
        @ColorRes3
        public static final int position_processing_renderer_text = 2131099995;
        @ColorRes3
        public static final int position_processing_renderer_text_bg = 2131099996;
        /**
         * The six risk-level entries are consecutive, 2131099997 through 2131100002. The decimal
         * value crossing 2131100000 inside this group has no meaning; it only reflects the running
         * count.
         */
        @ColorRes3
        public static final int position_risk_level_1 = 2131099997;
        @ColorRes3
        public static final int position_risk_level_2 = 2131099998;
        @ColorRes3
        public static final int position_risk_level_3 = 2131099999;
        /**
         * This field lands on 2131100000 because it is the 281st field: 2131099720 + 280.
         */
        @ColorRes3
        public static final int position_risk_level_4 = 2131100000;
        @ColorRes3
        public static final int position_risk_level_5 = 2131100001;
        @ColorRes3
        public static final int position_risk_level_6 = 2131100002;
        @ColorRes3
        public static final int prePostMarket_fill_line_dark = 2131100003;
        @ColorRes3
        public static final int prePostMarket_fill_line_white = 2131100004;
        @ColorRes3
        public static final int pre_after_market_line_color = 2131100005;
        @ColorRes3
        public static final int primary_dark_material_dark = 2131100006;
        @ColorRes3
        public static final int primary_dark_material_light = 2131100007;
        @ColorRes3
        public static final int primary_material_dark = 2131100008;
        @ColorRes3
        public static final int primary_material_light = 2131100009;
        @ColorRes3
        public static final int primary_text_default_material_dark = 2131100010;
        @ColorRes3
        public static final int primary_text_default_material_light = 2131100011;
        @ColorRes3
        public static final int primary_text_disabled_material_dark = 2131100012;
        @ColorRes3
        public static final int primary_text_disabled_material_light = 2131100013;
        @ColorRes3
        public static final int pull_color_black = 2131100014;
        @ColorRes3
        public static final int pull_color_blue = 2131100015;
        @ColorRes3
        public static final int quarter_transparent = 2131100016;
        /**
         * red and red_warning are adjacent because one name is a prefix of the other. A shorter
         * name always sorts before a longer name that starts with it.
         */
        @ColorRes3
        public static final int red = 2131100017;
        @ColorRes3
        public static final int red_warning = 2131100018;
        @ColorRes3
        public static final int ripple_material_dark = 2131100019;
        @ColorRes3
        public static final int ripple_material_light = 2131100020;
        @ColorRes3
        public static final int rise_down_green_blue = 2131100021;
        @ColorRes3
        public static final int rise_down_green_dark = 2131100022;
        @ColorRes3
        public static final int rise_down_green_light = 2131100023;
        @ColorRes3
        public static final int rise_down_red_dark = 2131100024;
        @ColorRes3
        public static final int rise_down_red_light = 2131100025;
        @ColorRes3
        public static final int secondary_text_default_material_dark = 2131100026;
        @ColorRes3
        public static final int secondary_text_default_material_light = 2131100027;
        @ColorRes3
        public static final int secondary_text_disabled_material_dark = 2131100028;
        @ColorRes3
        public static final int secondary_text_disabled_material_light = 2131100029;
        @ColorRes3
        public static final int selector_text_bottom_bar_blue = 2131100030;
        @ColorRes3
        public static final int selector_text_bottom_bar_dark = 2131100031;
        @ColorRes3
        public static final int sell = 2131100032;
        @ColorRes3
        public static final int sell_1 = 2131100033;
        @ColorRes3
        public static final int shareGray = 2131100034;
        @ColorRes3
        public static final int shareGreen = 2131100035;
        @ColorRes3
        public static final int shareRed = 2131100036;
        @ColorRes3
        public static final int shimmerGreen = 2131100037;
        @ColorRes3
        public static final int shimmerRed = 2131100038;
        @ColorRes3
        public static final int status_bar_bg = 2131100039;
        @ColorRes3
        public static final int stroke = 2131100040;
        @ColorRes3
        public static final int stroke_bottom = 2131100041;
        @ColorRes3
        public static final int stroke_error = 2131100042;
        @ColorRes3
        public static final int stroke_selectable = 2131100043;
        @ColorRes3
        public static final int stroke_selectable_selected = 2131100044;
        @ColorRes3
        public static final int stroke_top = 2131100045;
        @ColorRes3
        public static final int switch_thumb_disabled_material_dark = 2131100046;
        @ColorRes3
        public static final int switch_thumb_disabled_material_light = 2131100047;
        @ColorRes3
        public static final int switch_thumb_material_dark = 2131100048;
        @ColorRes3
        public static final int switch_thumb_material_light = 2131100049;
        @ColorRes3
        public static final int switch_thumb_normal_material_dark = 2131100050;
        @ColorRes3
        public static final int switch_thumb_normal_material_light = 2131100051;
        @ColorRes3
        public static final int tab_bar_text_normal = 2131100052;
        @ColorRes3
        public static final int tab_bar_text_selected = 2131100053;
        @ColorRes3
        public static final int textBar = 2131100054;
        @ColorRes3
        public static final int textBuy = 2131100055;
        @ColorRes3
        public static final int textDisable = 2131100056;
        @ColorRes3
        public static final int textHighLight = 2131100057;
        @ColorRes3
        public static final int textSection = 2131100058;
        @ColorRes3
        public static final int textSell = 2131100059;
        @ColorRes3
        public static final int textSub = 2131100060;
        @ColorRes3
        public static final int text_action_bar_disabled = 2131100061;
        @ColorRes3
        public static final int text_action_bar_enabled = 2131100062;
        @ColorRes3
        public static final int text_action_bar_pressed = 2131100063;
        @ColorRes3
        public static final int text_bottom_bar_normal = 2131100064;
        @ColorRes3
        public static final int text_bottom_bar_normal_blue = 2131100065;
        @ColorRes3
        public static final int text_bottom_bar_normal_white = 2131100066;
        @ColorRes3
        public static final int text_bottom_bar_selected = 2131100067;
        @ColorRes3
        public static final int text_bottom_bar_selected_white = 2131100068;
        @ColorRes3
        public static final int text_chart = 2131100069;
        @ColorRes3
        public static final int text_color_normal = 2131100070;
        @ColorRes3
        public static final int text_empty_view = 2131100071;
        @ColorRes3
        public static final int text_info = 2131100072;
        @ColorRes3
        public static final int text_link = 2131100073;
        @ColorRes3
        public static final int text_order_history_additional = 2131100074;
        @ColorRes3
        public static final int text_primary_dark = 2131100075;
        @ColorRes3
        public static final int text_primary_selected_dark = 2131100076;
        @ColorRes3
        public static final int text_secondary_dark = 2131100077;
        @ColorRes3
        public static final int text_selector_hint_bar_black = 2131100078;
        @ColorRes3
        public static final int text_selector_selectable_dark = 2131100079;
        /**
         * The field name mentions a size, but the value is just the next number in this color run.
         * Its meaning comes from its position here, not from the name.
         */
        @ColorRes3
        public static final int text_size_dialog_pressed = 2131100080;
        @ColorRes3
        public static final int text_tab_bar_normal_1 = 2131100081;
        @ColorRes3
        public static final int text_tab_bar_selected_1 = 2131100082;
        @ColorRes3
        public static final int three_quarter_transparent = 2131100083;
        @ColorRes3
        public static final int tooltip_background_dark = 2131100084;
        /**
         * This is the last field at 2131100085. A new name that sorts after it would take
         * 2131100086 if the run is to stay contiguous. Every value here is well below
         * Integer.MAX_VALUE (2147483647), so all of them are positive when held as int.
         */
        @ColorRes3
        public static final int tooltip_background_light = 2131100085;
    }

}
