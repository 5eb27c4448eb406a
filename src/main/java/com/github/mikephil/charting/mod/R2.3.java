package com.github.mikephil.charting.mod;

import unnamed.DrawableResource;
import unnamed.IdResource;

/**
 * Holds only static final int fields set from int literals, so every field is a compile-time
 * constant. Java copies such values into each class that reads them at compile time. A changed
 * value here reaches those classes only when they are recompiled. Code compiled earlier keeps the
 * old number.
 */
public final class R2 {

    /**
     * The 129 values run from 2131493111 to 2131493239 with no gaps or repeats, so each value maps
     * back to exactly one name in this class. None of them falls inside the drawable range, which
     * ends at 2131296439.
     */
    public static final class id {
        /**
         * Values go up by one in the same order as the names sorted character by character. The
         * '_' character sorts after upper-case letters and before lower-case ones, which is why
         * titleDividerNoCustom (2131493161) comes before title_container (2131493162). Adding a
         * name in the middle of this order would shift every later value by one. Classes already
         * compiled against the old numbers would then point at a neighbouring name.
         */
        @IdResource
        public static final int text_five_level_1 = 2131493111;
        @IdResource
        public static final int text_five_level_2 = 2131493112;
        @IdResource
        public static final int text_five_level_3 = 2131493113;
        @IdResource
        public static final int text_high = 2131493114;
        @IdResource
        public static final int text_index_name = 2131493115;
        @IdResource
        public static final int text_input_password_toggle = 2131493116;
        @IdResource
        public static final int text_key = 2131493117;
        @IdResource
        public static final int text_low = 2131493118;
        @IdResource
        public static final int text_open = 2131493119;
        @IdResource
        public static final int text_pnl_all_period = 2131493120;
        @IdResource
        public static final int text_pnl_chart_error = 2131493121;
        @IdResource
        public static final int text_pnl_chart_title = 2131493122;
        @IdResource
        public static final int text_pnl_eight_weeks = 2131493123;
        @IdResource
        public static final int text_pnl_four_weeks = 2131493124;
        @IdResource
        public static final int text_pnl_one_week = 2131493125;
        @IdResource
        public static final int text_price = 2131493126;
        @IdResource
        public static final int text_settle = 2131493127;
        @IdResource
        public static final int text_stock_detail_last_close = 2131493128;
        @IdResource
        public static final int text_stock_detail_pre_market_change_ratio = 2131493129;
        @IdResource
        public static final int text_stock_detail_pre_market_change_value = 2131493130;
        @IdResource
        public static final int text_stock_detail_pre_market_price = 2131493131;
        @IdResource
        public static final int text_stock_detail_pre_market_tag = 2131493132;
        @IdResource
        public static final int text_stock_detail_pre_market_time = 2131493133;
        @IdResource
        public static final int text_stock_detail_today_high = 2131493134;
        @IdResource
        public static final int text_stock_detail_today_low = 2131493135;
        @IdResource
        public static final int text_stock_detail_today_open = 2131493136;
        @IdResource
        public static final int text_stock_fundamental_key_13 = 2131493137;
        @IdResource
        public static final int text_stock_fundamental_key_23 = 2131493138;
        @IdResource
        public static final int text_stock_fundamental_key_31 = 2131493139;
        @IdResource
        public static final int text_stock_fundamental_key_32 = 2131493140;
        @IdResource
        public static final int text_stock_fundamental_key_33 = 2131493141;
        @IdResource
        public static final int text_stock_fundamental_key_41 = 2131493142;
        @IdResource
        public static final int text_stock_fundamental_key_42 = 2131493143;
        @IdResource
        public static final int text_stock_fundamental_key_43 = 2131493144;
        @IdResource
        public static final int text_stock_fundamental_value_13 = 2131493145;
        @IdResource
        public static final int text_stock_fundamental_value_23 = 2131493146;
        @IdResource
        public static final int text_stock_fundamental_value_31 = 2131493147;
        @IdResource
        public static final int text_stock_fundamental_value_32 = 2131493148;
        @IdResource
        public static final int text_stock_fundamental_value_33 = 2131493149;
        @IdResource
        public static final int text_stock_fundamental_value_41 = 2131493150;
        @IdResource
        public static final int text_stock_fundamental_value_42 = 2131493151;
        @IdResource
        public static final int text_stock_fundamental_value_43 = 2131493152;
        @IdResource
        public static final int text_time = 2131493153;
        @IdResource
        public static final int text_value = 2131493154;
        @IdResource
        public static final int text_volume = 2131493155;
        /**
         * textinput_counter follows text_volume because '_' sorts before 'i'. The order is by
         * characters, not by word.
         */
        @IdResource
        public static final int textinput_counter = 2131493156;
        @IdResource
        public static final int textinput_error = 2131493157;
        @IdResource
        public static final int tick_layout_market_trade_group = 2131493158;
        @IdResource
        public static final int time = 2131493159;
        @IdResource
        public static final int title = 2131493160;
        @IdResource
        public static final int titleDividerNoCustom = 2131493161;
        @IdResource
        public static final int title_container = 2131493162;
        @IdResource
        public static final int title_template = 2131493163;
        @IdResource
        public static final int top = 2131493164;
        @IdResource
        public static final int topPanel = 2131493165;
        @IdResource
        public static final int touch_outside = 2131493166;
        @IdResource
        public static final int transition_current_scene = 2131493167;
        @IdResource
        public static final int transition_layout_save = 2131493168;
        @IdResource
        public static final int transition_position = 2131493169;
        @IdResource
        public static final int transition_scene_layoutid_cache = 2131493170;
        @IdResource
        public static final int transition_transform = 2131493171;
        @IdResource
        public static final int triangle = 2131493172;
        @IdResource
        public static final int tv_add_index = 2131493173;
        @IdResource
        public static final int tv_chart_empty_view = 2131493174;
        @IdResource
        public static final int tv_index_des = 2131493175;
        @IdResource
        public static final int tv_index_setting = 2131493176;
        @IdResource
        public static final int tv_item_price_point_price = 2131493177;
        @IdResource
        public static final int tv_item_price_point_volume = 2131493178;
        @IdResource
        public static final int tv_item_tick_price = 2131493179;
        @IdResource
        public static final int tv_item_tick_time = 2131493180;
        @IdResource
        public static final int tv_item_tick_volume = 2131493181;
        @IdResource
        public static final int tv_line_order_place_left = 2131493182;
        @IdResource
        public static final int tv_line_order_place_right = 2131493183;
        @IdResource
        public static final int tv_market_price_point_price = 2131493184;
        @IdResource
        public static final int tv_market_price_point_volume = 2131493185;
        @IdResource
        public static final int tv_market_trade_group_price_point = 2131493186;
        @IdResource
        public static final int tv_market_trade_group_tick = 2131493187;
        @IdResource
        public static final int tv_name = 2131493188;
        @IdResource
        public static final int tv_prompt = 2131493189;
        /**
         * Numeric suffixes sort as text, not as numbers: tv_switch_index_type1 is 2131493190,
         * type10 to type19 take 2131493191 to 2131493200, and type2 only comes at 2131493201. Code
         * that finds these constants from a loop counter cannot add the counter to the type1
         * value. For example, 2131493190 + 1 is the type10 value, not type2.
         */
        @IdResource
        public static final int tv_switch_index_type1 = 2131493190;
        @IdResource
        public static final int tv_switch_index_type10 = 2131493191;
        @IdResource
        public static final int tv_switch_index_type11 = 2131493192;
        @IdResource
        public static final int tv_switch_index_type12 = 2131493193;
        @IdResource
        public static final int tv_switch_index_type13 = 2131493194;
        @IdResource
        public static final int tv_switch_index_type14 = 2131493195;
        @IdResource
        public static final int tv_switch_index_type15 = 2131493196;
        @IdResource
        public static final int tv_switch_index_type16 = 2131493197;
        @IdResource
        public static final int tv_switch_index_type17 = 2131493198;
        @IdResource
        public static final int tv_switch_index_type18 = 2131493199;
        @IdResource
        public static final int tv_switch_index_type19 = 2131493200;
        @IdResource
        public static final int tv_switch_index_type2 = 2131493201;
        @IdResource
        public static final int tv_switch_index_type20 = 2131493202;
        @IdResource
        public static final int tv_switch_index_type21 = 2131493203;
        @IdResource
        public static final int tv_switch_index_type3 = 2131493204;
        @IdResource
        public static final int tv_switch_index_type4 = 2131493205;
        @IdResource
        public static final int tv_switch_index_type5 = 2131493206;
        @IdResource
        public static final int tv_switch_index_type6 = 2131493207;
        @IdResource
        public static final int tv_switch_index_type7 = 2131493208;
        @IdResource
        public static final int tv_switch_index_type8 = 2131493209;
        @IdResource
        public static final int tv_switch_index_type9 = 2131493210;
        /**
         * The ma_index entries follow all type entries and run boll, ema, ma by name, so their
         * values are 2131493211, 2131493212 and 2131493213 in that order.
         */
        @IdResource
        public static final int tv_switch_ma_index_boll = 2131493211;
        @IdResource
        public static final int tv_switch_ma_index_ema = 2131493212;
        @IdResource
        public static final int tv_switch_ma_index_ma = 2131493213;
        @IdResource
        public static final int umeng_back = 2131493214;
        @IdResource
        public static final int umeng_del = 2131493215;
        @IdResource
        public static final int umeng_image_edge = 2131493216;
        @IdResource
        public static final int umeng_share_btn = 2131493217;
        @IdResource
        public static final int umeng_share_icon = 2131493218;
        @IdResource
        public static final int umeng_socialize_follow = 2131493219;
        @IdResource
        public static final int umeng_socialize_follow_check = 2131493220;
        @IdResource
        public static final int umeng_socialize_share_bottom_area = 2131493221;
        @IdResource
        public static final int umeng_socialize_share_edittext = 2131493222;
        @IdResource
        public static final int umeng_socialize_share_titlebar = 2131493223;
        @IdResource
        public static final int umeng_socialize_share_word_num = 2131493224;
        @IdResource
        public static final int umeng_socialize_titlebar = 2131493225;
        @IdResource
        public static final int umeng_title = 2131493226;
        @IdResource
        public static final int umeng_web_title = 2131493227;
        @IdResource
        public static final int underline = 2131493228;
        @IdResource
        public static final int uniform = 2131493229;
        @IdResource
        public static final int up = 2131493230;
        @IdResource
        public static final int useLogo = 2131493231;
        @IdResource
        public static final int view_empty_data = 2131493232;
        @IdResource
        public static final int view_line_order_place = 2131493233;
        @IdResource
        public static final int view_offset_helper = 2131493234;
        @IdResource
        public static final int visible = 2131493235;
        @IdResource
        public static final int webView = 2131493236;
        @IdResource
        public static final int withText = 2131493237;
        @IdResource
        public static final int wrap = 2131493238;
        /**
         * Last id constant. Its value, 2131493239, is the top of the id range. All values here are
         * positive and far below Integer.MAX_VALUE (2147483647), so they fit an int literal
         * without a sign change or overflow.
         */
        @IdResource
        public static final int wrap_content = 2131493239;
    }

    /**
     * Drawable constants follow the same rules as id: literal ints, one per name, consecutive and
     * in character order of the names. There are 183 values, from 2131296257 to 2131296439. Every
     * value is lower than every id value, so the two classes never share a number.
     */
    public static final class drawable {
        @DrawableResource
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableResource
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableResource
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableResource
        public static final int abc_btn_check_material = 2131296260;
        /**
         * Zero-padded suffixes keep text order equal to numeric order. _000 is 2131296261 and _015
         * is 2131296262, unlike the unpadded type1/type10/type2 names in id.
         */
        @DrawableResource
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableResource
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableResource
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableResource
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableResource
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableResource
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableResource
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableResource
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        @DrawableResource
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        /**
         * The five-digit suffixes _00001 and _00012 also sort in numeric order, giving 2131296270
         * and 2131296271.
         */
        @DrawableResource
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        @DrawableResource
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        @DrawableResource
        public static final int abc_cab_background_internal_bg = 2131296272;
        @DrawableResource
        public static final int abc_cab_background_top_material = 2131296273;
        @DrawableResource
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        @DrawableResource
        public static final int abc_control_background_material = 2131296275;
        @DrawableResource
        public static final int abc_dialog_material_background = 2131296276;
        @DrawableResource
        public static final int abc_dialog_material_background_dark = 2131296277;
        @DrawableResource
        public static final int abc_dialog_material_background_light = 2131296278;
        @DrawableResource
        public static final int abc_edit_text_material = 2131296279;
        @DrawableResource
        public static final int abc_ic_ab_back_material = 2131296280;
        @DrawableResource
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;
        @DrawableResource
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;
        @DrawableResource
        public static final int abc_ic_clear_material = 2131296283;
        @DrawableResource
        public static final int abc_ic_clear_mtrl_alpha = 2131296284;
        @DrawableResource
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;
        @DrawableResource
        public static final int abc_ic_go_search_api_material = 2131296286;
        @DrawableResource
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;
        @DrawableResource
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;
        @DrawableResource
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;
        @DrawableResource
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;
        @DrawableResource
        public static final int abc_ic_menu_overflow_material = 2131296291;
        @DrawableResource
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;
        @DrawableResource
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;
        @DrawableResource
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;
        @DrawableResource
        public static final int abc_ic_search_api_material = 2131296295;
        @DrawableResource
        public static final int abc_ic_search_api_mtrl_alpha = 2131296296;
        @DrawableResource
        public static final int abc_ic_star_black_16dp = 2131296297;
        @DrawableResource
        public static final int abc_ic_star_black_36dp = 2131296298;
        @DrawableResource
        public static final int abc_ic_star_black_48dp = 2131296299;
        @DrawableResource
        public static final int abc_ic_star_half_black_16dp = 2131296300;
        @DrawableResource
        public static final int abc_ic_star_half_black_36dp = 2131296301;
        @DrawableResource
        public static final int abc_ic_star_half_black_48dp = 2131296302;
        @DrawableResource
        public static final int abc_ic_voice_search_api_material = 2131296303;
        @DrawableResource
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;
        @DrawableResource
        public static final int abc_item_background_holo_dark = 2131296305;
        @DrawableResource
        public static final int abc_item_background_holo_light = 2131296306;
        @DrawableResource
        public static final int abc_list_divider_mtrl_alpha = 2131296307;
        @DrawableResource
        public static final int abc_list_focused_holo = 2131296308;
        @DrawableResource
        public static final int abc_list_longpressed_holo = 2131296309;
        @DrawableResource
        public static final int abc_list_pressed_holo_dark = 2131296310;
        @DrawableResource
        public static final int abc_list_pressed_holo_light = 2131296311;
        @DrawableResource
        public static final int abc_list_selector_background_transition_holo_dark = 2131296312;
        @DrawableResource
        public static final int abc_list_selector_background_transition_holo_light = 2131296313;
        @DrawableResource
        public static final int abc_list_selector_disabled_holo_dark = 2131296314;
        @DrawableResource
        public static final int abc_list_selector_disabled_holo_light = 2131296315;
        @DrawableResource
        public static final int abc_list_selector_holo_dark = 2131296316;
        @DrawableResource
        public static final int abc_list_selector_holo_light = 2131296317;
        @DrawableResource
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;
        @DrawableResource
        public static final int abc_popup_background_mtrl_mult = 2131296319;
        @DrawableResource
        public static final int abc_ratingbar_full_material = 2131296320;
        @DrawableResource
        public static final int abc_ratingbar_indicator_material = 2131296321;
        @DrawableResource
        public static final int abc_ratingbar_material = 2131296322;
        @DrawableResource
        public static final int abc_ratingbar_small_material = 2131296323;
        @DrawableResource
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;
        @DrawableResource
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;
        @DrawableResource
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;
        @DrawableResource
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;
        @DrawableResource
        public static final int abc_scrubber_track_mtrl_alpha = 2131296328;
        @DrawableResource
        public static final int abc_seekbar_thumb_material = 2131296329;
        @DrawableResource
        public static final int abc_seekbar_tick_mark_material = 2131296330;
        @DrawableResource
        public static final int abc_seekbar_track_material = 2131296331;
        @DrawableResource
        public static final int abc_spinner_mtrl_am_alpha = 2131296332;
        @DrawableResource
        public static final int abc_spinner_textfield_background_material = 2131296333;
        @DrawableResource
        public static final int abc_switch_thumb_material = 2131296334;
        @DrawableResource
        public static final int abc_switch_track_mtrl_alpha = 2131296335;
        @DrawableResource
        public static final int abc_tab_indicator_material = 2131296336;
        @DrawableResource
        public static final int abc_tab_indicator_mtrl_alpha = 2131296337;
        @DrawableResource
        public static final int abc_text_cursor_material = 2131296338;
        @DrawableResource
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296339;
        @DrawableResource
        public static final int abc_text_select_handle_left_mtrl_light = 2131296340;
        @DrawableResource
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296341;
        @DrawableResource
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296342;
        @DrawableResource
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296343;
        @DrawableResource
        public static final int abc_text_select_handle_right_mtrl_light = 2131296344;
        @DrawableResource
        public static final int abc_textfield_activated_mtrl_alpha = 2131296345;
        @DrawableResource
        public static final int abc_textfield_default_mtrl_alpha = 2131296346;
        @DrawableResource
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296347;
        @DrawableResource
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296348;
        @DrawableResource
        public static final int abc_textfield_search_material = 2131296349;
        @DrawableResource
        public static final int abc_vector_test = 2131296350;
        @DrawableResource
        public static final int avd_hide_password = 2131296351;
        @DrawableResource
        public static final int avd_show_password = 2131296352;
        /**
         * Names that start with "bg_" follow the last "avd_" entry directly because 'b' is the
         * next letter with entries. The values continue without a gap from 2131296352 to
         * 2131296353.
         */
        @DrawableResource
        public static final int bg_border_blue = 2131296353;
        @DrawableResource
        public static final int bg_border_dark = 2131296354;
        @DrawableResource
        public static final int bg_info_data_gray = 2131296355;
        @DrawableResource
        public static final int bg_info_data_green = 2131296356;
        @DrawableResource
        public static final int bg_info_data_red = 2131296357;
        @DrawableResource
        public static final int bg_line_order_operate_window = 2131296358;
        @DrawableResource
        public static final int bg_selector_list_item_black = 2131296359;
        @DrawableResource
        public static final int bg_selector_list_item_blue = 2131296360;
        @DrawableResource
        public static final int bg_switch_index_type_window = 2131296361;
        @DrawableResource
        public static final int bg_text_input_layout_rect = 2131296362;
        @DrawableResource
        public static final int bg_transparent = 2131296363;
        @DrawableResource
        public static final int btn_add_tech_index = 2131296364;
        @DrawableResource
        public static final int design_bottom_navigation_item_background = 2131296365;
        @DrawableResource
        public static final int design_fab_background = 2131296366;
        @DrawableResource
        public static final int design_ic_visibility = 2131296367;
        @DrawableResource
        public static final int design_ic_visibility_off = 2131296368;
        @DrawableResource
        public static final int design_password_eye = 2131296369;
        @DrawableResource
        public static final int design_snackbar_background = 2131296370;
        @DrawableResource
        public static final int ic_blank_48 = 2131296371;
        @DrawableResource
        public static final int ic_landscape_close_pressed = 2131296372;
        @DrawableResource
        public static final int ic_line_order_hand = 2131296373;
        @DrawableResource
        public static final int ic_nav_back = 2131296374;
        @DrawableResource
        public static final int ic_post_market = 2131296375;
        @DrawableResource
        public static final int ic_pre_market = 2131296376;
        @DrawableResource
        public static final int ic_price_point_arc_down = 2131296377;
        @DrawableResource
        public static final int ic_price_point_arc_down_select = 2131296378;
        @DrawableResource
        public static final int ic_reorder = 2131296379;
        @DrawableResource
        public static final int ic_stock_index_add = 2131296380;
        @DrawableResource
        public static final int ic_stock_index_add_pressed = 2131296381;
        @DrawableResource
        public static final int ic_stock_index_delete = 2131296382;
        @DrawableResource
        public static final int ic_switch_index_type_triangle = 2131296383;
        @DrawableResource
        public static final int ic_switch_ma_index_triangle = 2131296384;
        @DrawableResource
        public static final int mp_bg_edit_text = 2131296385;
        @DrawableResource
        public static final int mp_bg_edit_text_round_rect = 2131296386;
        @DrawableResource
        public static final int mp_edit_text_activated = 2131296387;
        @DrawableResource
        public static final int mp_ic_edit_search = 2131296388;
        @DrawableResource
        public static final int mp_ic_search_close = 2131296389;
        @DrawableResource
        public static final int navigation_empty_icon = 2131296390;
        @DrawableResource
        public static final int notification_action_background = 2131296391;
        @DrawableResource
        public static final int notification_bg = 2131296392;
        @DrawableResource
        public static final int notification_bg_low = 2131296393;
        @DrawableResource
        public static final int notification_bg_low_normal = 2131296394;
        @DrawableResource
        public static final int notification_bg_low_pressed = 2131296395;
        @DrawableResource
        public static final int notification_bg_normal = 2131296396;
        @DrawableResource
        public static final int notification_bg_normal_pressed = 2131296397;
        @DrawableResource
        public static final int notification_icon_background = 2131296398;
        @DrawableResource
        public static final int notification_template_icon_bg = 2131296399;
        @DrawableResource
        public static final int notification_template_icon_low_bg = 2131296400;
        @DrawableResource
        public static final int notification_tile_bg = 2131296401;
        @DrawableResource
        public static final int notify_panel_notification_icon_bg = 2131296402;
        @DrawableResource
        public static final int retry_btn_default = 2131296403;
        @DrawableResource
        public static final int retry_btn_press = 2131296404;
        @DrawableResource
        public static final int retry_btn_selector = 2131296405;
        @DrawableResource
        public static final int sample_footer_loading = 2131296406;
        @DrawableResource
        public static final int sample_footer_loading_progress = 2131296407;
        @DrawableResource
        public static final int selector_btn_transparent_black = 2131296408;
        @DrawableResource
        public static final int selector_btn_transparent_blue = 2131296409;
        @DrawableResource
        public static final int tooltip_frame_dark = 2131296410;
        @DrawableResource
        public static final int tooltip_frame_light = 2131296411;
        @DrawableResource
        public static final int umeng_socialize_back_icon = 2131296412;
        @DrawableResource
        public static final int umeng_socialize_btn_bg = 2131296413;
        @DrawableResource
        public static final int umeng_socialize_copy = 2131296414;
        @DrawableResource
        public static final int umeng_socialize_copyurl = 2131296415;
        @DrawableResource
        public static final int umeng_socialize_delete = 2131296416;
        @DrawableResource
        public static final int umeng_socialize_edit_bg = 2131296417;
        @DrawableResource
        public static final int umeng_socialize_fav = 2131296418;
        @DrawableResource
        public static final int umeng_socialize_menu_default = 2131296419;
        @DrawableResource
        public static final int umeng_socialize_more = 2131296420;
        @DrawableResource
        public static final int umeng_socialize_qq = 2131296421;
        @DrawableResource
        public static final int umeng_socialize_qzone = 2131296422;
        @DrawableResource
        public static final int umeng_socialize_share_music = 2131296423;
        @DrawableResource
        public static final int umeng_socialize_share_video = 2131296424;
        @DrawableResource
        public static final int umeng_socialize_share_web = 2131296425;
        @DrawableResource
        public static final int umeng_socialize_sina = 2131296426;
        @DrawableResource
        public static final int umeng_socialize_wechat = 2131296427;
        @DrawableResource
        public static final int umeng_socialize_wxcircle = 2131296428;
        /**
         * The double underscore in vpi__ is part of the name as it stands. Since '_' sorts after
         * upper-case letters, these seven entries still follow all "umeng_" names and take
         * 2131296429 to 2131296435.
         */
        @DrawableResource
        public static final int vpi__tab_indicator = 2131296429;
        @DrawableResource
        public static final int vpi__tab_selected_focused_holo = 2131296430;
        @DrawableResource
        public static final int vpi__tab_selected_holo = 2131296431;
        @DrawableResource
        public static final int vpi__tab_selected_pressed_holo = 2131296432;
        @DrawableResource
        public static final int vpi__tab_unselected_focused_holo = 2131296433;
        @DrawableResource
        public static final int vpi__tab_unselected_holo = 2131296434;
        @DrawableResource
        public static final int vpi__tab_unselected_pressed_holo = 2131296435;
        @DrawableResource
        public static final int weibosdk_common_shadow_top = 2131296436;
        @DrawableResource
        public static final int wheel_bg_hor = 2131296437;
        @DrawableResource
        public static final int wheel_bg_ver = 2131296438;
        /**
         * Last drawable constant. Its value, 2131296439, is the top of the drawable range, well
         * below the first id value of 2131493111.
         */
        @DrawableResource
        public static final int wheel_val = 2131296439;
    }
}
