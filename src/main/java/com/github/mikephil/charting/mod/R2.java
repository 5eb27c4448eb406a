package com.github.mikephil.charting.mod;
import unnamed.StringResId;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. Java
 * copies the number into every class that reads it, and it can appear as a switch case label.
 * Changing a value here reaches only callers that are recompiled; a class compiled earlier keeps
 * the old number.
 */
public final class R2 {
    /**
     * The class name is lower-case, so references read R2.string.NAME. Its 368 fields fill
     * 2132082689 to 2132083056 exactly once each, with no repeats, so a switch over any of them
     * never has duplicate labels. Sorting the names in character order gives the values in rising
     * order, one apart.
     */
    public static final class string{
        /**
         * These btn_chart_* fields come first in the file, but their values follow sorted-name
         * order among all the btn_* names, which run from 2132082765 to 2132082793. Position in
         * the file says nothing about the value. For example, btn_chart_all (2132082768) is three
         * above btn_add_index (2132082765), which is declared much further down.
         */
        public static final @StringResId int btn_chart_five_minute_k = 2132082775;
        public static final @StringResId int btn_chart_fifteen_minutes_k = 2132082773;
        public static final @StringResId int btn_chart_thirty_minutes_k = 2132082786;
        public static final @StringResId int btn_chart_sixty_minutes_k = 2132082785;
        public static final @StringResId int btn_chart_four_weeks = 2132082776;
        public static final @StringResId int btn_chart_eight_weeks = 2132082772;
        public static final @StringResId int btn_chart_one_week = 2132082783;
        public static final @StringResId int btn_chart_five_days = 2132082774;
        public static final @StringResId int btn_chart_half_year = 2132082777;
        public static final @StringResId int btn_chart_one_year = 2132082784;
        public static final @StringResId int btn_chart_hour_minute = 2132082778;
        public static final @StringResId int btn_chart_hour_minute_compare = 2132082779;
        public static final @StringResId int btn_chart_day_k = 2132082770;
        public static final @StringResId int btn_chart_days_line = 2132082771;
        public static final @StringResId int btn_chart_week_k = 2132082787;
        public static final @StringResId int btn_chart_month_k = 2132082781;
        public static final @StringResId int btn_chart_minute_k = 2132082780;
        public static final @StringResId int btn_chart_one_minute_k = 2132082782;
        public static final @StringResId int btn_chart_all_period = 2132082769;
        public static final @StringResId int btn_chart_year_k = 2132082788;
        public static final @StringResId int btn_chart_all = 2132082768;
        public static final @StringResId int btn_overlay_chart = 2132082791;


        /**
         * Upper-case names sort before lower-case ones in character order, so ARBR through WR take
         * the lowest values, 2132082689 to 2132082719. Names are kept exactly as written.
         */
        public static final @StringResId int ARBR = 2132082689;
        public static final @StringResId int ATR = 2132082690;
        public static final @StringResId int BOLL = 2132082691;
        public static final @StringResId int CBOT = 2132082692;
        public static final @StringResId int CCI = 2132082693;
        public static final @StringResId int CME = 2132082694;
        public static final @StringResId int CNH = 2132082695;
        public static final @StringResId int COMEX = 2132082696;
        public static final @StringResId int CP = 2132082697;
        public static final @StringResId int DMA = 2132082698;
        public static final @StringResId int DMI = 2132082699;
        public static final @StringResId int EMA = 2132082700;
        public static final @StringResId int EMV = 2132082701;
        public static final @StringResId int HKD = 2132082702;
        public static final @StringResId int HKEX = 2132082703;
        public static final @StringResId int JPY = 2132082704;
        public static final @StringResId int KDJ = 2132082705;
        public static final @StringResId int LP = 2132082706;
        public static final @StringResId int MA = 2132082707;
        public static final @StringResId int MACD = 2132082708;
        public static final @StringResId int MVP = 2132082709;
        public static final @StringResId int NYMEX = 2132082710;
        public static final @StringResId int OBV = 2132082711;
        public static final @StringResId int OIV = 2132082712;
        public static final @StringResId int RSI = 2132082713;
        public static final @StringResId int SCP = 2132082714;
        public static final @StringResId int SGX = 2132082715;
        public static final @StringResId int SP = 2132082716;
        public static final @StringResId int USD = 2132082717;
        public static final @StringResId int VOLUME = 2132082718;
        public static final @StringResId int WR = 2132082719;
        public static final @StringResId int abc_action_bar_home_description = 2132082720;
        public static final @StringResId int abc_action_bar_home_description_format = 2132082721;
        public static final @StringResId int abc_action_bar_home_subtitle_description_format = 2132082722;
        public static final @StringResId int abc_action_bar_up_description = 2132082723;
        public static final @StringResId int abc_action_menu_overflow_description = 2132082724;
        public static final @StringResId int abc_action_mode_done = 2132082725;
        public static final @StringResId int abc_activity_chooser_view_see_all = 2132082726;
        public static final @StringResId int abc_activitychooserview_choose_application = 2132082727;
        public static final @StringResId int abc_capital_off = 2132082728;
        public static final @StringResId int abc_capital_on = 2132082729;
        public static final @StringResId int abc_font_family_body_1_material = 2132082730;
        public static final @StringResId int abc_font_family_body_2_material = 2132082731;
        public static final @StringResId int abc_font_family_button_material = 2132082732;
        public static final @StringResId int abc_font_family_caption_material = 2132082733;
        public static final @StringResId int abc_font_family_display_1_material = 2132082734;
        public static final @StringResId int abc_font_family_display_2_material = 2132082735;
        public static final @StringResId int abc_font_family_display_3_material = 2132082736;
        public static final @StringResId int abc_font_family_display_4_material = 2132082737;
        public static final @StringResId int abc_font_family_headline_material = 2132082738;
        public static final @StringResId int abc_font_family_menu_material = 2132082739;
        public static final @StringResId int abc_font_family_subhead_material = 2132082740;
        public static final @StringResId int abc_font_family_title_material = 2132082741;
        public static final @StringResId int abc_search_hint = 2132082742;
        public static final @StringResId int abc_searchview_description_clear = 2132082743;
        public static final @StringResId int abc_searchview_description_query = 2132082744;
        public static final @StringResId int abc_searchview_description_search = 2132082745;
        public static final @StringResId int abc_searchview_description_submit = 2132082746;
        public static final @StringResId int abc_searchview_description_voice = 2132082747;
        public static final @StringResId int abc_shareactionprovider_share_with = 2132082748;
        public static final @StringResId int abc_shareactionprovider_share_with_application = 2132082749;
        public static final @StringResId int abc_toolbar_collapse_description = 2132082750;
        public static final @StringResId int amplitude = 2132082751;
        public static final @StringResId int android = 2132082752;
        public static final @StringResId int app_name = 2132082753;
        public static final @StringResId int appbar_scrolling_view_behavior = 2132082754;
        public static final @StringResId int avg_price = 2132082755;
        public static final @StringResId int bidding_time = 2132082756;
        public static final @StringResId int bottom_sheet_behavior = 2132082757;
        public static final @StringResId int broker_boci = 2132082758;
        public static final @StringResId int broker_first = 2132082759;
        public static final @StringResId int broker_futu = 2132082760;
        public static final @StringResId int broker_jimu = 2132082761;
        public static final @StringResId int broker_others = 2132082762;
        public static final @StringResId int broker_scott = 2132082763;
        public static final @StringResId int broker_sogotrade = 2132082764;
        /**
         * This field is 2132082792, directly after btn_overlay_chart (2132082791) and before
         * btn_overlay_chart_compare_cancel (2132082793), even though it is declared among other
         * names.
         */
        public static final @StringResId int btn_overlay_chart_choose_stock = 2132082792;
        public static final @StringResId int btn_add_index = 2132082765;
        public static final @StringResId int btn_after_right = 2132082766;
        public static final @StringResId int btn_before_right = 2132082767;
        public static final @StringResId int btn_no_right = 2132082790;
        public static final @StringResId int btn_index_des = 2132082789;
        public static final @StringResId int btn_overlay_chart_compare_cancel = 2132082793;
        public static final @StringResId int buy = 2132082794;
        public static final @StringResId int buy2 = 2132082795;
        public static final @StringResId int calendar_date_placehold = 2132082796;
        public static final @StringResId int cancel_failed = 2132082797;
        public static final @StringResId int cancel_success = 2132082798;
        public static final @StringResId int candle_info_close = 2132082799;
        public static final @StringResId int candle_info_high = 2132082800;
        public static final @StringResId int candle_info_low = 2132082801;
        public static final @StringResId int candle_info_open = 2132082802;
        public static final @StringResId int candle_info_ratio = 2132082803;
        public static final @StringResId int candle_info_settle = 2132082804;
        public static final @StringResId int category_agricultural = 2132082805;
        public static final @StringResId int category_currency = 2132082806;
        public static final @StringResId int category_energy = 2132082807;
        public static final @StringResId int category_equity_index = 2132082808;
        public static final @StringResId int category_interest = 2132082809;
        public static final @StringResId int category_metal = 2132082810;
        public static final @StringResId int category_precious_metal = 2132082811;
        public static final @StringResId int character_counter_pattern = 2132082812;
        public static final @StringResId int chart_all = 2132082813;
        public static final @StringResId int chart_attach = 2132082814;
        public static final @StringResId int chart_buy = 2132082815;
        public static final @StringResId int chart_cancel = 2132082816;
        public static final @StringResId int chart_close = 2132082817;
        public static final @StringResId int chart_close_out = 2132082818;
        public static final @StringResId int chart_condition_order = 2132082819;
        public static final @StringResId int chart_confirm_to_modify = 2132082820;
        public static final @StringResId int chart_confirm_to_order = 2132082821;
        public static final @StringResId int chart_confirm_to_stop = 2132082822;
        /**
         * chart_* and btn_chart_* fields with the same suffix are separate entries. chart_day_k is
         * 2132082823, while btn_chart_day_k is 2132082770. Both are plain ints, so passing one
         * where the other is meant still compiles, but it refers to a different entry.
         */
        public static final @StringResId int chart_day_k = 2132082823;
        public static final @StringResId int chart_days_line = 2132082824;
        public static final @StringResId int chart_fifteen_minutes_k = 2132082825;
        public static final @StringResId int chart_five_days = 2132082826;
        public static final @StringResId int chart_five_minute_k = 2132082827;
        public static final @StringResId int chart_forty_five_minute_k = 2132082828;
        public static final @StringResId int chart_four_hour_k = 2132082829;
        public static final @StringResId int chart_high = 2132082830;
        public static final @StringResId int chart_hour_minute = 2132082831;
        public static final @StringResId int chart_lots = 2132082832;
        public static final @StringResId int chart_low = 2132082833;
        public static final @StringResId int chart_minute_k = 2132082834;
        public static final @StringResId int chart_modify = 2132082835;
        public static final @StringResId int chart_month_k = 2132082836;
        public static final @StringResId int chart_one_minute_k = 2132082837;
        public static final @StringResId int chart_open = 2132082838;
        public static final @StringResId int chart_outside_have_orders = 2132082839;
        public static final @StringResId int chart_outside_have_position_line_orders = 2132082840;
        public static final @StringResId int chart_position = 2132082841;
        public static final @StringResId int chart_price = 2132082842;
        public static final @StringResId int chart_price_change_range = 2132082843;
        public static final @StringResId int chart_price_change_ratio = 2132082844;
        public static final @StringResId int chart_sell = 2132082845;
        public static final @StringResId int chart_six_hour_k = 2132082846;
        public static final @StringResId int chart_sixty_minutes_k = 2132082847;
        public static final @StringResId int chart_stop_loss_order = 2132082848;
        public static final @StringResId int chart_stop_profit_order = 2132082849;
        public static final @StringResId int chart_ten_minute_k = 2132082850;
        public static final @StringResId int chart_thirty_minutes_k = 2132082851;
        public static final @StringResId int chart_three_hour_k = 2132082852;
        public static final @StringResId int chart_three_minute_k = 2132082853;
        public static final @StringResId int chart_trend = 2132082854;
        public static final @StringResId int chart_two_hour_k = 2132082855;
        public static final @StringResId int chart_week_k = 2132082856;
        public static final @StringResId int chart_withdraw = 2132082857;
        public static final @StringResId int chart_year_k = 2132082858;
        public static final @StringResId int click_input_percent = 2132082859;
        public static final @StringResId int click_input_price = 2132082860;
        public static final @StringResId int click_input_volume = 2132082861;
        public static final @StringResId int click_white_line_to_stop_or_modify = 2132082862;
        public static final @StringResId int close_market = 2132082863;
        public static final @StringResId int close_price = 2132082864;
        public static final @StringResId int condition_order = 2132082865;
        public static final @StringResId int connect_error = 2132082866;
        public static final @StringResId int current_price = 2132082867;
        public static final @StringResId int day = 2132082868;
        public static final @StringResId int day_fall_more_than = 2132082869;
        public static final @StringResId int day_rise_more_than = 2132082870;
        public static final @StringResId int day_time = 2132082871;
        public static final @StringResId int day_volume_more_than = 2132082872;
        public static final @StringResId int deal_all = 2132082873;
        public static final @StringResId int deal_part = 2132082874;
        public static final @StringResId int deposit = 2132082875;
        public static final @StringResId int deposit_amount = 2132082876;
        public static final @StringResId int discount_rate = 2132082877;
        public static final @StringResId int everyday = 2132082878;
        public static final @StringResId int expiry_today = 2132082879;
        public static final @StringResId int follow_dot = 2132082880;
        public static final @StringResId int follow_stop_limit_order = 2132082881;
        public static final @StringResId int follow_stop_order = 2132082882;
        /**
         * The weekday pairs sit wherever their names sort, not in weekday order. friday_cn1/cn2
         * are 2132082883/884, monday_cn1/cn2 are 2132082953/954, and saturday_cn1/cn2 are
         * 2132083000/001. A day's id can't be found by adding a day index to a base.
         */
        public static final @StringResId int friday_cn1 = 2132082883;
        public static final @StringResId int friday_cn2 = 2132082884;
        /**
         * A full_ name and its short form differ by no fixed amount. full_ARBR − ARBR = 2132082885
         * − 2132082689 = 196, but full_MA − MA = 2132082897 − 2132082707 = 190. One can't be
         * derived from the other by an offset.
         */
        public static final @StringResId int full_ARBR = 2132082885;
        public static final @StringResId int full_ATR = 2132082886;
        public static final @StringResId int full_BOLL = 2132082887;
        public static final @StringResId int full_CBOE = 2132082888;
        public static final @StringResId int full_CCI = 2132082889;
        public static final @StringResId int full_COT = 2132082890;
        public static final @StringResId int full_DMA = 2132082891;
        public static final @StringResId int full_DMI = 2132082892;
        public static final @StringResId int full_EMA = 2132082893;
        public static final @StringResId int full_EMV = 2132082894;
        public static final @StringResId int full_ISHARE = 2132082895;
        public static final @StringResId int full_KDJ = 2132082896;
        public static final @StringResId int full_MA = 2132082897;
        public static final @StringResId int full_MACD = 2132082898;
        public static final @StringResId int full_OBV = 2132082899;
        public static final @StringResId int full_OIV = 2132082900;
        public static final @StringResId int full_RSI = 2132082901;
        public static final @StringResId int full_SKEW = 2132082902;
        public static final @StringResId int full_SPDR = 2132082903;
        public static final @StringResId int full_TRIX = 2132082904;
        public static final @StringResId int full_VOLUME = 2132082905;
        public static final @StringResId int full_WR = 2132082906;
        public static final @StringResId int good_till_cancelled = 2132082907;
        public static final @StringResId int highest = 2132082908;
        public static final @StringResId int hk_stock_constituent_stock = 2132082909;
        public static final @StringResId int holiday_time = 2132082910;
        public static final @StringResId int hours = 2132082911;
        public static final @StringResId int index_not_support = 2132082912;
        public static final @StringResId int index_not_support_this_contract = 2132082913;
        public static final @StringResId int index_setting_default = 2132082914;
        public static final @StringResId int index_setting_not_support = 2132082915;
        /**
         * info_character_content_name1 to 6 are 2132082916 to 2132082921. These single-digit
         * suffixes sort the same as their numbers, so the values step by one in suffix order. That
         * stops holding once a suffix reaches 10, as the order_status_* fields show.
         */
        public static final @StringResId int info_character_content_name1 = 2132082916;
        public static final @StringResId int info_character_content_name2 = 2132082917;
        public static final @StringResId int info_character_content_name3 = 2132082918;
        public static final @StringResId int info_character_content_name4 = 2132082919;
        public static final @StringResId int info_character_content_name5 = 2132082920;
        public static final @StringResId int info_character_content_name6 = 2132082921;
        /**
         * info_imp_econ_judgment1 to 9 are 2132082922 to 2132082930, one apart in suffix order,
         * since every suffix is a single digit.
         */
        public static final @StringResId int info_imp_econ_judgment1 = 2132082922;
        public static final @StringResId int info_imp_econ_judgment2 = 2132082923;
        public static final @StringResId int info_imp_econ_judgment3 = 2132082924;
        public static final @StringResId int info_imp_econ_judgment4 = 2132082925;
        public static final @StringResId int info_imp_econ_judgment5 = 2132082926;
        public static final @StringResId int info_imp_econ_judgment6 = 2132082927;
        public static final @StringResId int info_imp_econ_judgment7 = 2132082928;
        public static final @StringResId int info_imp_econ_judgment8 = 2132082929;
        public static final @StringResId int info_imp_econ_judgment9 = 2132082930;
        public static final @StringResId int ios = 2132082931;
        public static final @StringResId int just_now = 2132082932;
        public static final @StringResId int last_close = 2132082933;
        public static final @StringResId int last_settle = 2132082934;
        public static final @StringResId int limit_price_order = 2132082935;
        public static final @StringResId int load_end = 2132082936;
        public static final @StringResId int load_failed = 2132082937;
        public static final @StringResId int loading = 2132082938;
        public static final @StringResId int lowest = 2132082939;
        public static final @StringResId int ltoe = 2132082940;
        public static final @StringResId int main = 2132082941;
        public static final @StringResId int main_eng = 2132082942;
        public static final @StringResId int market_price = 2132082943;
        public static final @StringResId int market_price_order = 2132082944;
        public static final @StringResId int market_switch_all = 2132082945;
        public static final @StringResId int market_switch_cn = 2132082946;
        public static final @StringResId int market_switch_hk = 2132082947;
        public static final @StringResId int market_switch_us = 2132082948;
        public static final @StringResId int minute = 2132082949;
        public static final @StringResId int minutes_ago = 2132082950;
        public static final @StringResId int modify_failed = 2132082951;
        public static final @StringResId int modify_success = 2132082952;
        public static final @StringResId int monday_cn1 = 2132082953;
        public static final @StringResId int monday_cn2 = 2132082954;
        public static final @StringResId int month = 2132082955;
        public static final @StringResId int msg_disable_trade = 2132082956;
        public static final @StringResId int msg_no_more_historical_data = 2132082957;
        public static final @StringResId int msg_not_support_modify_order_has_children = 2132082958;
        public static final @StringResId int mtoe = 2132082959;
        public static final @StringResId int net_worth = 2132082960;
        public static final @StringResId int network_error = 2132082961;
        public static final @StringResId int not_define_order = 2132082962;
        public static final @StringResId int not_open_time = 2132082963;
        public static final @StringResId int one_minute_fall_more_than = 2132082964;
        public static final @StringResId int one_minute_rise_more_than = 2132082965;
        public static final @StringResId int one_minute_volume_more_than = 2132082966;
        public static final @StringResId int open_today = 2132082967;
        public static final @StringResId int opening = 2132082968;
        public static final @StringResId int order_invalid = 2132082969;
        /**
         * The order_status_* suffixes sort as text, so 10, 11 and 12 land between 1 and 2.
         * order_status_0 is 2132082970, _1 is 2132082971, _10 is 2132082972, and _2 is 2132082975.
         * Computing order_status_0 + n matches only for n = 0 and 1. For n = 2 it gives
         * 2132082972, which is order_status_10, so turning a status number into one of these ids
         * needs an explicit mapping.
         */
        public static final @StringResId int order_status_0 = 2132082970;
        public static final @StringResId int order_status_1 = 2132082971;
        public static final @StringResId int order_status_10 = 2132082972;
        public static final @StringResId int order_status_11 = 2132082973;
        public static final @StringResId int order_status_12 = 2132082974;
        public static final @StringResId int order_status_2 = 2132082975;
        public static final @StringResId int order_status_3 = 2132082976;
        public static final @StringResId int order_status_4 = 2132082977;
        public static final @StringResId int order_status_5 = 2132082978;
        public static final @StringResId int order_status_6 = 2132082979;
        public static final @StringResId int order_status_7 = 2132082980;
        public static final @StringResId int order_status_8 = 2132082981;
        public static final @StringResId int order_status_9 = 2132082982;
        public static final @StringResId int other = 2132082983;
        public static final @StringResId int parse_error = 2132082984;
        public static final @StringResId int password_toggle_content_description = 2132082985;
        public static final @StringResId int path_password_eye = 2132082986;
        public static final @StringResId int path_password_eye_mask_strike_through = 2132082987;
        public static final @StringResId int path_password_eye_mask_visible = 2132082988;
        public static final @StringResId int path_password_strike_through = 2132082989;
        public static final @StringResId int percent_accuracy_two = 2132082990;
        public static final @StringResId int placeholder = 2132082991;
        public static final @StringResId int placeholder_two = 2132082992;
        public static final @StringResId int placeholder_two_with_blank = 2132082993;
        public static final @StringResId int price = 2132082994;
        public static final @StringResId int price2 = 2132082995;
        public static final @StringResId int price_fall_to = 2132082996;
        public static final @StringResId int price_point = 2132082997;
        public static final @StringResId int price_rise_to = 2132082998;
        public static final @StringResId int reject_reason = 2132082999;
        public static final @StringResId int saturday_cn1 = 2132083000;
        public static final @StringResId int saturday_cn2 = 2132083001;
        public static final @StringResId int search_menu_title = 2132083002;
        public static final @StringResId int second = 2132083003;
        public static final @StringResId int seconds_ago = 2132083004;
        public static final @StringResId int sell = 2132083005;
        public static final @StringResId int sell2 = 2132083006;
        public static final @StringResId int server_error_response_parse_error = 2132083007;
        public static final @StringResId int server_response_data_error = 2132083008;
        public static final @StringResId int status_bar_notification_info_overflow = 2132083009;
        public static final @StringResId int stock_index_param_out_range_alert = 2132083010;
        public static final @StringResId int stock_index_setting = 2132083011;
        public static final @StringResId int stop_limit_order = 2132083012;
        public static final @StringResId int stop_order = 2132083013;
        public static final @StringResId int submit_failed = 2132083014;
        public static final @StringResId int submit_success = 2132083015;
        public static final @StringResId int sunday_cn1 = 2132083016;
        public static final @StringResId int sunday_cn2 = 2132083017;
        public static final @StringResId int tcti_buy = 2132083018;
        public static final @StringResId int tcti_sell = 2132083019;
        public static final @StringResId int tcti_warning = 2132083020;
        public static final @StringResId int text_assist_graph_index = 2132083021;
        public static final @StringResId int text_block = 2132083022;
        public static final @StringResId int text_brief = 2132083023;
        public static final @StringResId int text_contract_not_open = 2132083024;
        public static final @StringResId int text_empty_data = 2132083025;
        /**
         * text_finance_all (2132083026) sits directly before text_finance_q1, and
         * text_finance_quarter (2132083031) directly after text_finance_q4. This is because a
         * digit after "q" sorts before "uarter".
         */
        public static final @StringResId int text_finance_all = 2132083026;
        /**
         * text_finance_q1 to q4 are 2132083027 to 2132083030, one apart in quarter order.
         */
        public static final @StringResId int text_finance_q1 = 2132083027;
        public static final @StringResId int text_finance_q2 = 2132083028;
        public static final @StringResId int text_finance_q3 = 2132083029;
        public static final @StringResId int text_finance_q4 = 2132083030;
        public static final @StringResId int text_finance_quarter = 2132083031;
        public static final @StringResId int text_five_level = 2132083032;
        public static final @StringResId int text_fund = 2132083033;
        public static final @StringResId int text_fund_brief = 2132083034;
        public static final @StringResId int text_index_etf = 2132083035;
        public static final @StringResId int text_load_chart_data_failed = 2132083036;
        public static final @StringResId int text_main_graph_index = 2132083037;
        public static final @StringResId int text_material = 2132083038;
        public static final @StringResId int text_news = 2132083039;
        public static final @StringResId int text_no_price_point_data = 2132083040;
        public static final @StringResId int text_no_tick_data = 2132083041;
        public static final @StringResId int text_notice = 2132083042;
        public static final @StringResId int text_order_deal_avg_price = 2132083043;
        public static final @StringResId int text_order_type_canceled = 2132083044;
        public static final @StringResId int text_order_type_to_cancel = 2132083045;
        public static final @StringResId int text_related = 2132083046;
        public static final @StringResId int text_research = 2132083047;
        public static final @StringResId int text_stock_detail_overlay = 2132083048;
        public static final @StringResId int text_ten_level = 2132083049;
        public static final @StringResId int text_trade_tick = 2132083050;
        public static final @StringResId int text_tweet = 2132083051;
        /**
         * The text_unit_* values, 2132083052 to 2132083055, follow the sorted names, not any size
         * the suffixes might suggest.
         */
        public static final @StringResId int text_unit_a_one_hundred = 2132083052;
        public static final @StringResId int text_unit_one = 2132083053;
        public static final @StringResId int text_unit_wan = 2132083054;
        public static final @StringResId int text_unit_yi = 2132083055;
        /**
         * This is the highest value in the class, 2132083056. Every value here is positive and
         * well below Integer.MAX_VALUE (2147483647), so comparisons and differences between these
         * ids don't overflow an int.
         */
        public static final @StringResId int thursday_cn1 = 2132083056;
    }
}
