/*
 * Holds int constants that name Android resources, one nested class per resource kind: string, id,
 * integer, drawable, dimen, color, attr, bool and array. Nothing here runs or keeps state; a
 * caller reads a field such as R2.string.loading and passes it to a platform lookup, which
 * resolves it against the app's resource table. Each field is static final with a literal value,
 * so it is a compile-time constant. javac copies the number into every caller, which lets the
 * fields serve as switch labels and annotation arguments. The android.support.annotation tags on
 * each field let lint flag a value passed where another resource kind is expected.
 */
package com.github.mikephil.charting.mod;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;











// Declares the nested attr and array classes, which hold resource identifier constants
// for attributes and arrays.
public final class R2 {
    /**
     * String resource ids for id-taking lookups such as Context.getString(int) and
     * TextView.setText(int). Values run from 2132082689 (ARBR) to 2132083133 (zero_accuracy_two),
     * but the fields are not declared in value order, so find an entry by name or by number rather
     * than by its position. A changed value reaches a caller only after that caller is recompiled.
     * A value that no resource carries fails only at run time, where the lookup throws
     * Resources.NotFoundException.
     */
    public static final class string{
        /**
         * This first run of chart period and overlay labels is not in value order. btn_chart_all,
         * the lowest of them at 2132082768, is declared near the end of the run. These values fill
         * the 2132082765 to 2132082793 span together with the btn_ entries further down.
         */
        public static final @StringRes int btn_chart_five_minute_k = 2132082775;
        public static final @StringRes int btn_chart_fifteen_minutes_k = 2132082773;
        public static final @StringRes int btn_chart_thirty_minutes_k = 2132082786;
        public static final @StringRes int btn_chart_sixty_minutes_k = 2132082785;
        public static final @StringRes int btn_chart_four_weeks = 2132082776;
        public static final @StringRes int btn_chart_eight_weeks = 2132082772;
        public static final @StringRes int btn_chart_one_week = 2132082783;
        public static final @StringRes int btn_chart_five_days = 2132082774;
        public static final @StringRes int btn_chart_half_year = 2132082777;
        public static final @StringRes int btn_chart_one_year = 2132082784;
        public static final @StringRes int btn_chart_hour_minute = 2132082778;
        public static final @StringRes int btn_chart_hour_minute_compare = 2132082779;
        public static final @StringRes int btn_chart_day_k = 2132082770;
        public static final @StringRes int btn_chart_days_line = 2132082771;
        public static final @StringRes int btn_chart_week_k = 2132082787;
        public static final @StringRes int btn_chart_month_k = 2132082781;
        public static final @StringRes int btn_chart_minute_k = 2132082780;
        public static final @StringRes int btn_chart_one_minute_k = 2132082782;
        public static final @StringRes int btn_chart_all_period = 2132082769;
        public static final @StringRes int btn_chart_year_k = 2132082788;
        public static final @StringRes int btn_chart_all = 2132082768;
        /**
         * One below btn_overlay_chart_choose_stock (2132082792) and two below
         * btn_overlay_chart_compare_cancel (2132082793), which are both declared in the next run.
         */
        public static final @StringRes int btn_overlay_chart = 2132082791;


        /**
         * From here the values mostly climb by one per line, starting at 2132082689. Names that
         * begin with upper-case letters come first because 'A' to 'Z' sort before 'a' in character
         * order. The run breaks only where the btn_ block between broker_sogotrade and buy fills
         * the span left for the first run above.
         */
        public static final @StringRes int ARBR = 2132082689;
        public static final @StringRes int ATR = 2132082690;
        public static final @StringRes int BOLL = 2132082691;
        public static final @StringRes int CBOT = 2132082692;
        public static final @StringRes int CCI = 2132082693;
        public static final @StringRes int CME = 2132082694;
        public static final @StringRes int CNH = 2132082695;
        public static final @StringRes int COMEX = 2132082696;
        public static final @StringRes int CP = 2132082697;
        public static final @StringRes int DMA = 2132082698;
        public static final @StringRes int DMI = 2132082699;
        public static final @StringRes int EMA = 2132082700;
        public static final @StringRes int EMV = 2132082701;
        public static final @StringRes int HKD = 2132082702;
        public static final @StringRes int HKEX = 2132082703;
        public static final @StringRes int JPY = 2132082704;
        public static final @StringRes int KDJ = 2132082705;
        public static final @StringRes int LP = 2132082706;
        public static final @StringRes int MA = 2132082707;
        public static final @StringRes int MACD = 2132082708;
        public static final @StringRes int MVP = 2132082709;
        public static final @StringRes int NYMEX = 2132082710;
        public static final @StringRes int OBV = 2132082711;
        public static final @StringRes int OIV = 2132082712;
        public static final @StringRes int RSI = 2132082713;
        public static final @StringRes int SCP = 2132082714;
        public static final @StringRes int SGX = 2132082715;
        public static final @StringRes int SP = 2132082716;
        public static final @StringRes int USD = 2132082717;
        public static final @StringRes int VOLUME = 2132082718;
        public static final @StringRes int WR = 2132082719;
        /**
         * The abc_ entries take 2132082720 through 2132082750, directly after WR at 2132082719.
         */
        public static final @StringRes int abc_action_bar_home_description = 2132082720;
        public static final @StringRes int abc_action_bar_home_description_format = 2132082721;
        public static final @StringRes int abc_action_bar_home_subtitle_description_format = 2132082722;
        public static final @StringRes int abc_action_bar_up_description = 2132082723;
        public static final @StringRes int abc_action_menu_overflow_description = 2132082724;
        public static final @StringRes int abc_action_mode_done = 2132082725;
        public static final @StringRes int abc_activity_chooser_view_see_all = 2132082726;
        public static final @StringRes int abc_activitychooserview_choose_application = 2132082727;
        public static final @StringRes int abc_capital_off = 2132082728;
        public static final @StringRes int abc_capital_on = 2132082729;
        public static final @StringRes int abc_font_family_body_1_material = 2132082730;
        public static final @StringRes int abc_font_family_body_2_material = 2132082731;
        public static final @StringRes int abc_font_family_button_material = 2132082732;
        public static final @StringRes int abc_font_family_caption_material = 2132082733;
        public static final @StringRes int abc_font_family_display_1_material = 2132082734;
        public static final @StringRes int abc_font_family_display_2_material = 2132082735;
        public static final @StringRes int abc_font_family_display_3_material = 2132082736;
        public static final @StringRes int abc_font_family_display_4_material = 2132082737;
        public static final @StringRes int abc_font_family_headline_material = 2132082738;
        public static final @StringRes int abc_font_family_menu_material = 2132082739;
        public static final @StringRes int abc_font_family_subhead_material = 2132082740;
        public static final @StringRes int abc_font_family_title_material = 2132082741;
        public static final @StringRes int abc_search_hint = 2132082742;
        public static final @StringRes int abc_searchview_description_clear = 2132082743;
        public static final @StringRes int abc_searchview_description_query = 2132082744;
        public static final @StringRes int abc_searchview_description_search = 2132082745;
        public static final @StringRes int abc_searchview_description_submit = 2132082746;
        public static final @StringRes int abc_searchview_description_voice = 2132082747;
        public static final @StringRes int abc_shareactionprovider_share_with = 2132082748;
        public static final @StringRes int abc_shareactionprovider_share_with_application = 2132082749;
        public static final @StringRes int abc_toolbar_collapse_description = 2132082750;
        public static final @StringRes int amplitude = 2132082751;
        public static final @StringRes int android = 2132082752;
        public static final @StringRes int app_name = 2132082753;
        public static final @StringRes int appbar_scrolling_view_behavior = 2132082754;
        public static final @StringRes int avg_price = 2132082755;
        public static final @StringRes int bidding_time = 2132082756;
        public static final @StringRes int bottom_sheet_behavior = 2132082757;
        public static final @StringRes int broker_boci = 2132082758;
        public static final @StringRes int broker_first = 2132082759;
        public static final @StringRes int broker_futu = 2132082760;
        public static final @StringRes int broker_jimu = 2132082761;
        public static final @StringRes int broker_others = 2132082762;
        public static final @StringRes int broker_scott = 2132082763;
        public static final @StringRes int broker_sogotrade = 2132082764;
        /**
         * Declared ahead of btn_add_index (2132082765) although its value is higher. The order of
         * declarations has no effect on the constants, so moving lines changes nothing for
         * callers.
         */
        public static final @StringRes int btn_overlay_chart_choose_stock = 2132082792;
        public static final @StringRes int btn_add_index = 2132082765;
        public static final @StringRes int btn_after_right = 2132082766;
        public static final @StringRes int btn_before_right = 2132082767;
        /**
         * btn_no_right (2132082790) is listed before btn_index_des (2132082789), the reverse of
         * their value order.
         */
        public static final @StringRes int btn_no_right = 2132082790;
        public static final @StringRes int btn_index_des = 2132082789;
        public static final @StringRes int btn_overlay_chart_compare_cancel = 2132082793;
        /**
         * Resumes the one-per-line climb straight after btn_overlay_chart_compare_cancel
         * (2132082793).
         */
        public static final @StringRes int buy = 2132082794;
        public static final @StringRes int buy2 = 2132082795;
        public static final @StringRes int calendar_date_placehold = 2132082796;
        public static final @StringRes int cancel_failed = 2132082797;
        public static final @StringRes int cancel_success = 2132082798;
        public static final @StringRes int candle_info_close = 2132082799;
        public static final @StringRes int candle_info_high = 2132082800;
        public static final @StringRes int candle_info_low = 2132082801;
        public static final @StringRes int candle_info_open = 2132082802;
        public static final @StringRes int candle_info_ratio = 2132082803;
        public static final @StringRes int candle_info_settle = 2132082804;
        public static final @StringRes int category_agricultural = 2132082805;
        public static final @StringRes int category_currency = 2132082806;
        public static final @StringRes int category_energy = 2132082807;
        public static final @StringRes int category_equity_index = 2132082808;
        public static final @StringRes int category_interest = 2132082809;
        public static final @StringRes int category_metal = 2132082810;
        public static final @StringRes int category_precious_metal = 2132082811;
        public static final @StringRes int character_counter_pattern = 2132082812;
        public static final @StringRes int chart_all = 2132082813;
        public static final @StringRes int chart_attach = 2132082814;
        public static final @StringRes int chart_buy = 2132082815;
        public static final @StringRes int chart_cancel = 2132082816;
        public static final @StringRes int chart_close = 2132082817;
        public static final @StringRes int chart_close_out = 2132082818;
        public static final @StringRes int chart_condition_order = 2132082819;
        public static final @StringRes int chart_confirm_to_modify = 2132082820;
        public static final @StringRes int chart_confirm_to_order = 2132082821;
        public static final @StringRes int chart_confirm_to_stop = 2132082822;
        public static final @StringRes int chart_day_k = 2132082823;
        public static final @StringRes int chart_days_line = 2132082824;
        public static final @StringRes int chart_fifteen_minutes_k = 2132082825;
        public static final @StringRes int chart_five_days = 2132082826;
        public static final @StringRes int chart_five_minute_k = 2132082827;
        public static final @StringRes int chart_forty_five_minute_k = 2132082828;
        public static final @StringRes int chart_four_hour_k = 2132082829;
        public static final @StringRes int chart_high = 2132082830;
        public static final @StringRes int chart_hour_minute = 2132082831;
        public static final @StringRes int chart_lots = 2132082832;
        public static final @StringRes int chart_low = 2132082833;
        public static final @StringRes int chart_minute_k = 2132082834;
        public static final @StringRes int chart_modify = 2132082835;
        public static final @StringRes int chart_month_k = 2132082836;
        public static final @StringRes int chart_one_minute_k = 2132082837;
        public static final @StringRes int chart_open = 2132082838;
        public static final @StringRes int chart_outside_have_orders = 2132082839;
        public static final @StringRes int chart_outside_have_position_line_orders = 2132082840;
        public static final @StringRes int chart_position = 2132082841;
        public static final @StringRes int chart_price = 2132082842;
        public static final @StringRes int chart_price_change_range = 2132082843;
        public static final @StringRes int chart_price_change_ratio = 2132082844;
        public static final @StringRes int chart_sell = 2132082845;
        public static final @StringRes int chart_six_hour_k = 2132082846;
        public static final @StringRes int chart_sixty_minutes_k = 2132082847;
        public static final @StringRes int chart_stop_loss_order = 2132082848;
        public static final @StringRes int chart_stop_profit_order = 2132082849;
        public static final @StringRes int chart_ten_minute_k = 2132082850;
        public static final @StringRes int chart_thirty_minutes_k = 2132082851;
        public static final @StringRes int chart_three_hour_k = 2132082852;
        public static final @StringRes int chart_three_minute_k = 2132082853;
        public static final @StringRes int chart_trend = 2132082854;
        public static final @StringRes int chart_two_hour_k = 2132082855;
        public static final @StringRes int chart_week_k = 2132082856;
        public static final @StringRes int chart_withdraw = 2132082857;
        public static final @StringRes int chart_year_k = 2132082858;
        public static final @StringRes int click_input_percent = 2132082859;
        public static final @StringRes int click_input_price = 2132082860;
        public static final @StringRes int click_input_volume = 2132082861;
        public static final @StringRes int click_white_line_to_stop_or_modify = 2132082862;
        public static final @StringRes int close_market = 2132082863;
        public static final @StringRes int close_price = 2132082864;
        public static final @StringRes int condition_order = 2132082865;
        public static final @StringRes int connect_error = 2132082866;
        public static final @StringRes int current_price = 2132082867;
        public static final @StringRes int day = 2132082868;
        public static final @StringRes int day_fall_more_than = 2132082869;
        public static final @StringRes int day_rise_more_than = 2132082870;
        public static final @StringRes int day_time = 2132082871;
        public static final @StringRes int day_volume_more_than = 2132082872;
        public static final @StringRes int deal_all = 2132082873;
        public static final @StringRes int deal_part = 2132082874;
        public static final @StringRes int deposit = 2132082875;
        public static final @StringRes int deposit_amount = 2132082876;
        public static final @StringRes int discount_rate = 2132082877;
        public static final @StringRes int everyday = 2132082878;
        public static final @StringRes int expiry_today = 2132082879;
        public static final @StringRes int follow_dot = 2132082880;
        public static final @StringRes int follow_stop_limit_order = 2132082881;
        public static final @StringRes int follow_stop_order = 2132082882;
        public static final @StringRes int friday_cn1 = 2132082883;
        public static final @StringRes int friday_cn2 = 2132082884;
        /**
         * Each full_ name matches a short upper-case name from the block above, for example
         * full_MACD and MACD. The two sets differ, though: full_CBOE, full_COT, full_ISHARE,
         * full_SKEW, full_SPDR and full_TRIX have no short counterpart, and many short names have
         * no full_ entry. A lookup that builds one name from the other has to handle a missing
         * match.
         */
        public static final @StringRes int full_ARBR = 2132082885;
        public static final @StringRes int full_ATR = 2132082886;
        public static final @StringRes int full_BOLL = 2132082887;
        public static final @StringRes int full_CBOE = 2132082888;
        public static final @StringRes int full_CCI = 2132082889;
        public static final @StringRes int full_COT = 2132082890;
        public static final @StringRes int full_DMA = 2132082891;
        public static final @StringRes int full_DMI = 2132082892;
        public static final @StringRes int full_EMA = 2132082893;
        public static final @StringRes int full_EMV = 2132082894;
        public static final @StringRes int full_ISHARE = 2132082895;
        public static final @StringRes int full_KDJ = 2132082896;
        public static final @StringRes int full_MA = 2132082897;
        public static final @StringRes int full_MACD = 2132082898;
        public static final @StringRes int full_OBV = 2132082899;
        public static final @StringRes int full_OIV = 2132082900;
        public static final @StringRes int full_RSI = 2132082901;
        public static final @StringRes int full_SKEW = 2132082902;
        public static final @StringRes int full_SPDR = 2132082903;
        public static final @StringRes int full_TRIX = 2132082904;
        public static final @StringRes int full_VOLUME = 2132082905;
        public static final @StringRes int full_WR = 2132082906;
        public static final @StringRes int good_till_cancelled = 2132082907;
        public static final @StringRes int highest = 2132082908;
        public static final @StringRes int hk_stock_constituent_stock = 2132082909;
        public static final @StringRes int holiday_time = 2132082910;
        public static final @StringRes int hours = 2132082911;
        public static final @StringRes int index_not_support = 2132082912;
        public static final @StringRes int index_not_support_this_contract = 2132082913;
        public static final @StringRes int index_setting_default = 2132082914;
        public static final @StringRes int index_setting_not_support = 2132082915;
        /**
         * name1 through name6 hold consecutive values, so name1 + k reaches name(k+1) for k from 0
         * to 5. For example, 2132082916 + 5 = 2132082921, which is name6.
         */
        public static final @StringRes int info_character_content_name1 = 2132082916;
        public static final @StringRes int info_character_content_name2 = 2132082917;
        public static final @StringRes int info_character_content_name3 = 2132082918;
        public static final @StringRes int info_character_content_name4 = 2132082919;
        public static final @StringRes int info_character_content_name5 = 2132082920;
        public static final @StringRes int info_character_content_name6 = 2132082921;
        /**
         * judgment1 through judgment9 are consecutive, from 2132082922 to 2132082930. Adding 8 to
         * judgment1 gives judgment9, and the next value after that, 2132082931, already belongs to
         * ios.
         */
        public static final @StringRes int info_imp_econ_judgment1 = 2132082922;
        public static final @StringRes int info_imp_econ_judgment2 = 2132082923;
        public static final @StringRes int info_imp_econ_judgment3 = 2132082924;
        public static final @StringRes int info_imp_econ_judgment4 = 2132082925;
        public static final @StringRes int info_imp_econ_judgment5 = 2132082926;
        public static final @StringRes int info_imp_econ_judgment6 = 2132082927;
        public static final @StringRes int info_imp_econ_judgment7 = 2132082928;
        public static final @StringRes int info_imp_econ_judgment8 = 2132082929;
        public static final @StringRes int info_imp_econ_judgment9 = 2132082930;
        public static final @StringRes int ios = 2132082931;
        public static final @StringRes int just_now = 2132082932;
        public static final @StringRes int last_close = 2132082933;
        public static final @StringRes int last_settle = 2132082934;
        public static final @StringRes int limit_price_order = 2132082935;
        public static final @StringRes int load_end = 2132082936;
        public static final @StringRes int load_failed = 2132082937;
        public static final @StringRes int loading = 2132082938;
        public static final @StringRes int lowest = 2132082939;
        public static final @StringRes int ltoe = 2132082940;
        public static final @StringRes int main = 2132082941;
        public static final @StringRes int main_eng = 2132082942;
        public static final @StringRes int market_price = 2132082943;
        public static final @StringRes int market_price_order = 2132082944;
        public static final @StringRes int market_switch_all = 2132082945;
        public static final @StringRes int market_switch_cn = 2132082946;
        public static final @StringRes int market_switch_hk = 2132082947;
        public static final @StringRes int market_switch_us = 2132082948;
        public static final @StringRes int minute = 2132082949;
        public static final @StringRes int minutes_ago = 2132082950;
        public static final @StringRes int modify_failed = 2132082951;
        public static final @StringRes int modify_success = 2132082952;
        public static final @StringRes int monday_cn1 = 2132082953;
        public static final @StringRes int monday_cn2 = 2132082954;
        public static final @StringRes int month = 2132082955;
        public static final @StringRes int msg_disable_trade = 2132082956;
        public static final @StringRes int msg_no_more_historical_data = 2132082957;
        public static final @StringRes int msg_not_support_modify_order_has_children = 2132082958;
        public static final @StringRes int mtoe = 2132082959;
        public static final @StringRes int net_worth = 2132082960;
        public static final @StringRes int network_error = 2132082961;
        public static final @StringRes int not_define_order = 2132082962;
        public static final @StringRes int not_open_time = 2132082963;
        public static final @StringRes int one_minute_fall_more_than = 2132082964;
        public static final @StringRes int one_minute_rise_more_than = 2132082965;
        public static final @StringRes int one_minute_volume_more_than = 2132082966;
        public static final @StringRes int open_today = 2132082967;
        public static final @StringRes int opening = 2132082968;
        public static final @StringRes int order_invalid = 2132082969;
        /**
         * The order_status_ fields follow character order (0, 1, 10, 11, 12, 2, ...), not numeric
         * order. Adding a status number to order_status_0 does not reach the matching field:
         * 2132082970 + 2 = 2132082972, which is order_status_10, while order_status_2 is
         * 2132082975. Pick these by name or by an explicit table.
         */
        public static final @StringRes int order_status_0 = 2132082970;
        public static final @StringRes int order_status_1 = 2132082971;
        public static final @StringRes int order_status_10 = 2132082972;
        public static final @StringRes int order_status_11 = 2132082973;
        public static final @StringRes int order_status_12 = 2132082974;
        public static final @StringRes int order_status_2 = 2132082975;
        public static final @StringRes int order_status_3 = 2132082976;
        public static final @StringRes int order_status_4 = 2132082977;
        public static final @StringRes int order_status_5 = 2132082978;
        public static final @StringRes int order_status_6 = 2132082979;
        public static final @StringRes int order_status_7 = 2132082980;
        public static final @StringRes int order_status_8 = 2132082981;
        public static final @StringRes int order_status_9 = 2132082982;
        public static final @StringRes int other = 2132082983;
        public static final @StringRes int parse_error = 2132082984;
        public static final @StringRes int password_toggle_content_description = 2132082985;
        public static final @StringRes int path_password_eye = 2132082986;
        public static final @StringRes int path_password_eye_mask_strike_through = 2132082987;
        public static final @StringRes int path_password_eye_mask_visible = 2132082988;
        public static final @StringRes int path_password_strike_through = 2132082989;
        public static final @StringRes int percent_accuracy_two = 2132082990;
        public static final @StringRes int placeholder = 2132082991;
        public static final @StringRes int placeholder_two = 2132082992;
        public static final @StringRes int placeholder_two_with_blank = 2132082993;
        public static final @StringRes int price = 2132082994;
        public static final @StringRes int price2 = 2132082995;
        public static final @StringRes int price_fall_to = 2132082996;
        public static final @StringRes int price_point = 2132082997;
        public static final @StringRes int price_rise_to = 2132082998;
        public static final @StringRes int reject_reason = 2132082999;
        public static final @StringRes int saturday_cn1 = 2132083000;
        public static final @StringRes int saturday_cn2 = 2132083001;
        public static final @StringRes int search_menu_title = 2132083002;
        public static final @StringRes int second = 2132083003;
        public static final @StringRes int seconds_ago = 2132083004;
        public static final @StringRes int sell = 2132083005;
        public static final @StringRes int sell2 = 2132083006;
        public static final @StringRes int server_error_response_parse_error = 2132083007;
        public static final @StringRes int server_response_data_error = 2132083008;
        public static final @StringRes int status_bar_notification_info_overflow = 2132083009;
        public static final @StringRes int stock_index_param_out_range_alert = 2132083010;
        public static final @StringRes int stock_index_setting = 2132083011;
        public static final @StringRes int stop_limit_order = 2132083012;
        public static final @StringRes int stop_order = 2132083013;
        public static final @StringRes int submit_failed = 2132083014;
        public static final @StringRes int submit_success = 2132083015;
        public static final @StringRes int sunday_cn1 = 2132083016;
        public static final @StringRes int sunday_cn2 = 2132083017;
        public static final @StringRes int tcti_buy = 2132083018;
        public static final @StringRes int tcti_sell = 2132083019;
        public static final @StringRes int tcti_warning = 2132083020;
        public static final @StringRes int text_assist_graph_index = 2132083021;
        public static final @StringRes int text_block = 2132083022;
        public static final @StringRes int text_brief = 2132083023;
        public static final @StringRes int text_contract_not_open = 2132083024;
        public static final @StringRes int text_empty_data = 2132083025;
        public static final @StringRes int text_finance_all = 2132083026;
        /**
         * q1 to q4 are consecutive, from 2132083027 to 2132083030, and text_finance_quarter
         * follows at 2132083031.
         */
        public static final @StringRes int text_finance_q1 = 2132083027;
        public static final @StringRes int text_finance_q2 = 2132083028;
        public static final @StringRes int text_finance_q3 = 2132083029;
        public static final @StringRes int text_finance_q4 = 2132083030;
        public static final @StringRes int text_finance_quarter = 2132083031;
        public static final @StringRes int text_five_level = 2132083032;
        public static final @StringRes int text_fund = 2132083033;
        public static final @StringRes int text_fund_brief = 2132083034;
        public static final @StringRes int text_index_etf = 2132083035;
        public static final @StringRes int text_load_chart_data_failed = 2132083036;
        public static final @StringRes int text_main_graph_index = 2132083037;
        public static final @StringRes int text_material = 2132083038;
        public static final @StringRes int text_news = 2132083039;
        public static final @StringRes int text_no_price_point_data = 2132083040;
        public static final @StringRes int text_no_tick_data = 2132083041;
        public static final @StringRes int text_notice = 2132083042;
        public static final @StringRes int text_order_deal_avg_price = 2132083043;
        public static final @StringRes int text_order_type_canceled = 2132083044;
        public static final @StringRes int text_order_type_to_cancel = 2132083045;
        public static final @StringRes int text_related = 2132083046;
        public static final @StringRes int text_research = 2132083047;
        public static final @StringRes int text_stock_detail_overlay = 2132083048;
        public static final @StringRes int text_ten_level = 2132083049;
        public static final @StringRes int text_trade_tick = 2132083050;
        public static final @StringRes int text_tweet = 2132083051;
        public static final @StringRes int text_unit_a_one_hundred = 2132083052;
        public static final @StringRes int text_unit_one = 2132083053;
        public static final @StringRes int text_unit_wan = 2132083054;
        public static final @StringRes int text_unit_yi = 2132083055;
        public static final @StringRes int thursday_cn1 = 2132083056;

        /**
         * Second string run, written with the annotation on its own line and listed in falling
         * value order. Its 77 fields span 2132083133 down to 2132083057, just above the 2132083056
         * where the first run ends.
         */
        @StringRes
        public static final int zero_accuracy_two=2132083133;
        @StringRes
        public static final int zero_accuracy_four=2132083132;
        @StringRes
        public static final int zero=2132083131;
        @StringRes
        public static final int year=2132083130;
        @StringRes
        public static final int withdraw_amount=2132083129;
        @StringRes
        public static final int withdraw=2132083128;
        @StringRes
        public static final int windows=2132083127;
        @StringRes
        public static final int wednesday_cn2=2132083126;
        @StringRes
        public static final int wednesday_cn1=2132083125;
        @StringRes
        public static final int volume_chart=2132083124;
        @StringRes
        public static final int volume=2132083123;
        @StringRes
        public static final int unknown_error=2132083122;
        @StringRes
        public static final int unit_thousand_billion=2132083121;
        @StringRes
        public static final int unit_ten_thousand=2132083120;
        @StringRes
        public static final int unit_hundred_million=2132083119;
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key=2132083118;
        @StringRes
        public static final int umeng_socialize_text_yixin_key=2132083117;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key=2132083116;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key=2132083115;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav=2132083114;
        @StringRes
        public static final int umeng_socialize_text_weixin_key=2132083113;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key=2132083112;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key=2132083111;
        @StringRes
        public static final int umeng_socialize_text_waitting_share=2132083110;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key=2132083109;
        @StringRes
        public static final int umeng_socialize_text_twitter_key=2132083108;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key=2132083107;
        @StringRes
        public static final int umeng_socialize_text_tencent_key=2132083106;
        @StringRes
        public static final int umeng_socialize_text_sina_key=2132083105;
        @StringRes
        public static final int umeng_socialize_text_renren_key=2132083104;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key=2132083103;
        @StringRes
        public static final int umeng_socialize_text_qq_key=2132083102;
        @StringRes
        public static final int umeng_socialize_text_pocket_key=2132083101;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key=2132083100;
        @StringRes
        public static final int umeng_socialize_text_more_key=2132083099;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key=2132083098;
        @StringRes
        public static final int umeng_socialize_text_line_key=2132083097;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key=2132083096;
        @StringRes
        public static final int umeng_socialize_text_kakao_key=2132083095;
        @StringRes
        public static final int umeng_socialize_text_instagram_key=2132083094;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key=2132083093;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key=2132083092;
        @StringRes
        public static final int umeng_socialize_text_flickr_key=2132083091;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key=2132083090;
        @StringRes
        public static final int umeng_socialize_text_facebook_key=2132083089;
        @StringRes
        public static final int umeng_socialize_text_evernote_key=2132083088;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key=2132083087;
        @StringRes
        public static final int umeng_socialize_text_douban_key=2132083086;
        @StringRes
        public static final int umeng_socialize_text_dingding_key=2132083085;
        @StringRes
        public static final int umeng_socialize_text_alipay_key=2132083084;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform=2132083083;
        @StringRes
        public static final int umeng_socialize_sms=2132083082;
        @StringRes
        public static final int umeng_socialize_sina=2132083081;
        @StringRes
        public static final int umeng_socialize_sharetotwitter=2132083080;
        @StringRes
        public static final int umeng_socialize_sharetotencent=2132083079;
        @StringRes
        public static final int umeng_socialize_sharetosina=2132083078;
        @StringRes
        public static final int umeng_socialize_sharetorenren=2132083077;
        @StringRes
        public static final int umeng_socialize_sharetolinkin=2132083076;
        @StringRes
        public static final int umeng_socialize_sharetodouban=2132083075;
        @StringRes
        public static final int umeng_socialize_share=2132083074;
        @StringRes
        public static final int umeng_socialize_send_btn_str=2132083073;
        @StringRes
        public static final int umeng_socialize_male=2132083072;
        @StringRes
        public static final int umeng_socialize_mail=2132083071;
        @StringRes
        public static final int umeng_socialize_female=2132083070;
        @StringRes
        public static final int umeng_socialize_content_hint=2132083069;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str=2132083068;
        @StringRes
        public static final int umeng_example_home_btn_plus=2132083067;
        @StringRes
        public static final int turnover_rate=2132083066;
        @StringRes
        public static final int tuesday_cn2=2132083065;
        @StringRes
        public static final int tuesday_cn1=2132083064;
        @StringRes
        public static final int trading_time=2132083063;
        @StringRes
        public static final int total_shares=2132083062;
        @StringRes
        public static final int today=2132083061;
        @StringRes
        public static final int time_out_error=2132083060;
        @StringRes
        public static final int time=2132083059;
        @StringRes
        public static final int tick=2132083058;
        /**
         * Lowest entry of the falling run, one above thursday_cn1 (2132083056) at the end of the
         * first run. The two day-name fields in each cn1/cn2 pair can therefore sit far apart in
         * the file.
         */
        @StringRes
        public static final int thursday_cn2=2132083057;
    }
    /**
     * View ids for findViewById and for ids set on views in layouts. findViewById returns null
     * when no view in the searched hierarchy carries the id. The first run counts down from
     * text_edit_index_name (2131493110) to 2131492865. The second run, starting at
     * text_five_level_1, counts up from 2131493111 to wrap_content (2131493239).
     */
    public static final class id {
        /**
         * Highest value in the first id run. text_five_level_1 in the second run carries on from
         * 2131493111.
         */
        @IdRes
        public static final int text_edit_index_name=2131493110;
        @IdRes
        public static final int text_date=2131493109;
        @IdRes
        public static final int text_current_period_name=2131493108;
        @IdRes
        public static final int text_close_price=2131493107;
        @IdRes
        public static final int text_close=2131493106;
        @IdRes
        public static final int text_change_ratio=2131493105;
        @IdRes
        public static final int text_change_range=2131493104;
        @IdRes
        public static final int text_bid_ask=2131493103;
        @IdRes
        public static final int text_avg_price=2131493102;
        @IdRes
        public static final int textSpacerNoTitle=2131493101;
        @IdRes
        public static final int textSpacerNoButtons=2131493100;
        @IdRes
        public static final int text2=2131493099;
        @IdRes
        public static final int text=2131493098;
        @IdRes
        public static final int tag_transition_group=2131493097;
        @IdRes
        public static final int tabMode=2131493096;
        @IdRes
        public static final int submit_area=2131493095;
        @IdRes
        public static final int submenuarrow=2131493094;
        @IdRes
        public static final int stock_market_trade_data=2131493093;
        @IdRes
        public static final int stock_detail_fundamental_right_arrow=2131493092;
        @IdRes
        public static final int status_bar_latest_event_content=2131493091;
        @IdRes
        public static final int start=2131493090;
        @IdRes
        public static final int src_over=2131493089;
        @IdRes
        public static final int src_in=2131493088;
        @IdRes
        public static final int src_atop=2131493087;
        @IdRes
        public static final int spread_inside=2131493086;
        @IdRes
        public static final int spread=2131493085;
        @IdRes
        public static final int split_action_bar=2131493084;
        @IdRes
        public static final int spacer=2131493083;
        @IdRes
        public static final int space_separate=2131493082;
        @IdRes
        public static final int socialize_text_view=2131493081;
        @IdRes
        public static final int socialize_image_view=2131493080;
        @IdRes
        public static final int snackbar_text=2131493079;
        @IdRes
        public static final int snackbar_action=2131493078;
        @IdRes
        public static final int smallLabel=2131493077;
        @IdRes
        public static final int showTitle=2131493076;
        @IdRes
        public static final int showHome=2131493075;
        @IdRes
        public static final int showCustom=2131493074;
        @IdRes
        public static final int shortcut=2131493073;
        @IdRes
        public static final int select_index_setting=2131493072;
        @IdRes
        public static final int select_index_des=2131493071;
        @IdRes
        public static final int select_dialog_listview=2131493070;
        @IdRes
        public static final int select_add_index=2131493069;
        @IdRes
        public static final int search_voice_btn=2131493068;
        @IdRes
        public static final int search_src_text=2131493067;
        @IdRes
        public static final int search_plate=2131493066;
        @IdRes
        public static final int search_mag_icon=2131493065;
        @IdRes
        public static final int search_go_btn=2131493064;
        @IdRes
        public static final int search_edit_frame=2131493063;
        @IdRes
        public static final int search_close_btn=2131493062;
        @IdRes
        public static final int search_button=2131493061;
        @IdRes
        public static final int search_bar=2131493060;
        @IdRes
        public static final int search_badge=2131493059;
        @IdRes
        public static final int scrollable=2131493058;
        @IdRes
        public static final int scroll_view=2131493057;
        @IdRes
        public static final int scrollView=2131493056;
        @IdRes
        public static final int scrollIndicatorUp=2131493055;
        @IdRes
        public static final int scrollIndicatorDown=2131493054;
        @IdRes
        public static final int screen=2131493053;
        @IdRes
        public static final int save_scale_type=2131493052;
        @IdRes
        public static final int save_non_transition_alpha=2131493051;
        @IdRes
        public static final int save_image_matrix=2131493050;
        @IdRes
        public static final int root=2131493049;
        @IdRes
        public static final int right_side=2131493048;
        @IdRes
        public static final int right_icon=2131493047;
        @IdRes
        public static final int right=2131493046;
        @IdRes
        public static final int rel_index_setting=2131493045;
        @IdRes
        public static final int rel_index_des=2131493044;
        @IdRes
        public static final int rel_add_index=2131493043;
        @IdRes
        public static final int radio=2131493042;
        @IdRes
        public static final int progress_horizontal=2131493041;
        @IdRes
        public static final int progress_container_solid=2131493040;
        @IdRes
        public static final int progress_circular=2131493039;
        @IdRes
        public static final int progress_bar_parent=2131493038;
        @IdRes
        public static final int price_point_view_item_price_point=2131493037;
        @IdRes
        public static final int price_point_layout_market_trade_group=2131493036;
        @IdRes
        public static final int pin=2131493035;
        /**
         * One of two places in this falling run where listing order and value order disagree:
         * parent (2131493032) has the lowest value of these three but is listed last. The other
         * place is bottom and the btn_ ids near the end of the run.
         */
        @IdRes
        public static final int parentPanel=2131493033;
        @IdRes
        public static final int parent_matrix=2131493034;
        @IdRes
        public static final int parent=2131493032;
        /**
         * The name and panel ids for params 1 to 4 interleave. paramN_name is param1_name +
         * 2(N−1), and each panel is its name + 1. For example, param3_name = 2131493024 + 4 =
         * 2131493028, and param3_panel is 2131493029.
         */
        @IdRes
        public static final int param4_panel=2131493031;
        @IdRes
        public static final int param4_name=2131493030;
        @IdRes
        public static final int param3_panel=2131493029;
        @IdRes
        public static final int param3_name=2131493028;
        @IdRes
        public static final int param2_panel=2131493027;
        @IdRes
        public static final int param2_name=2131493026;
        @IdRes
        public static final int param1_panel=2131493025;
        @IdRes
        public static final int param1_name=2131493024;
        @IdRes
        public static final int parallax=2131493023;
        @IdRes
        public static final int packed=2131493022;
        @IdRes
        public static final int notification_main_column_container=2131493021;
        @IdRes
        public static final int notification_main_column=2131493020;
        @IdRes
        public static final int notification_background=2131493019;
        @IdRes
        public static final int normal=2131493018;
        @IdRes
        public static final int none=2131493017;
        @IdRes
        public static final int never=2131493016;
        @IdRes
        public static final int navigation_header_container=2131493015;
        @IdRes
        public static final int multiply=2131493014;
        @IdRes
        public static final int mini=2131493013;
        @IdRes
        public static final int middle=2131493012;
        @IdRes
        public static final int message=2131493011;
        @IdRes
        public static final int media_actions=2131493010;
        @IdRes
        public static final int masked=2131493009;
        @IdRes
        public static final int loading_text=2131493008;
        @IdRes
        public static final int loading_progress=2131493007;
        @IdRes
        public static final int load_more_loading_view=2131493006;
        @IdRes
        public static final int load_more_load_fail_view=2131493005;
        @IdRes
        public static final int load_more_load_end_view=2131493004;
        @IdRes
        public static final int llayout_switch_ma_index_ema=2131493003;
        @IdRes
        public static final int llayout_switch_ma_index_boll=2131493002;
        /**
         * type1 through type7 are consecutive, from 2131492995 to 2131493001, so typeN = type1 +
         * (N−1). For example, type1 + 4 = 2131492999, which is type5.
         */
        @IdRes
        public static final int llayout_switch_index_type7=2131493001;
        @IdRes
        public static final int llayout_switch_index_type6=2131493000;
        @IdRes
        public static final int llayout_switch_index_type5=2131492999;
        @IdRes
        public static final int llayout_switch_index_type4=2131492998;
        @IdRes
        public static final int llayout_switch_index_type3=2131492997;
        @IdRes
        public static final int llayout_switch_index_type2=2131492996;
        @IdRes
        public static final int llayout_switch_index_type1=2131492995;
        @IdRes
        public static final int list_item=2131492994;
        @IdRes
        public static final int listMode=2131492993;
        @IdRes
        public static final int line_item_price_point=2131492992;
        @IdRes
        public static final int line_chart_pnl=2131492991;
        @IdRes
        public static final int line3=2131492990;
        @IdRes
        public static final int line1=2131492989;
        @IdRes
        public static final int line=2131492988;
        @IdRes
        public static final int left=2131492987;
        @IdRes
        public static final int layout_time_chart=2131492986;
        @IdRes
        public static final int layout_stock_fundamental_3rd_column_value=2131492985;
        @IdRes
        public static final int layout_stock_fundamental_3rd_column_key=2131492984;
        @IdRes
        public static final int layout_stock_detail_time_index_chart=2131492983;
        @IdRes
        public static final int layout_stock_detail_portrait_chart=2131492982;
        @IdRes
        public static final int layout_stock_detail_candle_index_chart=2131492981;
        @IdRes
        public static final int layout_second_line_param=2131492980;
        @IdRes
        public static final int layout_real_item=2131492979;
        @IdRes
        public static final int layout_pnl_current_period=2131492978;
        @IdRes
        public static final int layout_pnl_chart_container=2131492977;
        @IdRes
        public static final int layout_overlay_chart=2131492976;
        @IdRes
        public static final int layout_ma_index=2131492975;
        @IdRes
        public static final int layout_index_chart_time=2131492974;
        @IdRes
        public static final int layout_index_chart_candle2=2131492973;
        @IdRes
        public static final int layout_index_chart_candle=2131492972;
        @IdRes
        public static final int layout_first_line_param=2131492971;
        @IdRes
        public static final int layout_chart_empty_view=2131492970;
        @IdRes
        public static final int layout_candle_chart=2131492969;
        @IdRes
        public static final int largeLabel=2131492968;
        @IdRes
        public static final int keyboard_view=2131492967;
        @IdRes
        public static final int item_touch_helper_previous_elevation=2131492966;
        @IdRes
        public static final int italic=2131492965;
        @IdRes
        public static final int inner_list_market_trade_tick=2131492964;
        @IdRes
        public static final int inner_list_market_ten=2131492963;
        @IdRes
        public static final int inner_list_marekt_price_point=2131492962;
        @IdRes
        public static final int info=2131492961;
        @IdRes
        public static final int indicator_container=2131492960;
        @IdRes
        public static final int index_title=2131492959;
        @IdRes
        public static final int index_setting_divider=2131492958;
        @IdRes
        public static final int index_des=2131492957;
        @IdRes
        public static final int image_edit_index_drag=2131492956;
        @IdRes
        public static final int image_edit_index_delete=2131492955;
        @IdRes
        public static final int image=2131492954;
        @IdRes
        public static final int ifRoom=2131492953;
        @IdRes
        public static final int icon_group=2131492952;
        @IdRes
        public static final int icon=2131492951;
        @IdRes
        public static final int ic_arrow_right=2131492950;
        @IdRes
        public static final int ic_arrow_down=2131492949;
        @IdRes
        public static final int homeAsUp=2131492948;
        @IdRes
        public static final int home=2131492947;
        @IdRes
        public static final int header=2131492946;
        @IdRes
        public static final int ghost_view=2131492945;
        @IdRes
        public static final int forever=2131492944;
        @IdRes
        public static final int focusCrop=2131492943;
        @IdRes
        public static final int fixed=2131492942;
        @IdRes
        public static final int fitXY=2131492941;
        @IdRes
        public static final int fitStart=2131492940;
        @IdRes
        public static final int fitEnd=2131492939;
        @IdRes
        public static final int fitCenter=2131492938;
        @IdRes
        public static final int fitBottomStart=2131492937;
        @IdRes
        public static final int fill=2131492936;
        @IdRes
        public static final int expanded_menu=2131492935;
        @IdRes
        public static final int expand_list_index_type=2131492934;
        @IdRes
        public static final int expand_activities_button=2131492933;
        @IdRes
        public static final int end_padder=2131492932;
        @IdRes
        public static final int end=2131492931;
        @IdRes
        public static final int edit_query=2131492930;
        /**
         * edit_param_1 through edit_param_4 are consecutive, from 2131492926 to 2131492929, listed
         * here from the top down.
         */
        @IdRes
        public static final int edit_param_4=2131492929;
        @IdRes
        public static final int edit_param_3=2131492928;
        @IdRes
        public static final int edit_param_2=2131492927;
        @IdRes
        public static final int edit_param_1=2131492926;
        @IdRes
        public static final int divider=2131492925;
        @IdRes
        public static final int disableHome=2131492924;
        @IdRes
        public static final int design_navigation_view=2131492923;
        @IdRes
        public static final int design_menu_item_text=2131492922;
        @IdRes
        public static final int design_menu_item_action_area_stub=2131492921;
        @IdRes
        public static final int design_menu_item_action_area=2131492920;
        @IdRes
        public static final int design_bottom_sheet=2131492919;
        @IdRes
        public static final int default_activity_button=2131492918;
        @IdRes
        public static final int decor_content_parent=2131492917;
        @IdRes
        public static final int customPanel=2131492916;
        @IdRes
        public static final int custom=2131492915;
        @IdRes
        public static final int coordinator=2131492914;
        @IdRes
        public static final int contentPanel=2131492913;
        @IdRes
        public static final int container=2131492912;
        @IdRes
        public static final int collapseActionView=2131492911;
        @IdRes
        public static final int chronometer=2131492910;
        @IdRes
        public static final int checkbox=2131492909;
        @IdRes
        public static final int chains=2131492908;
        @IdRes
        public static final int centerInside=2131492907;
        @IdRes
        public static final int centerCrop=2131492906;
        @IdRes
        public static final int center=2131492905;
        @IdRes
        public static final int cancel_action=2131492904;
        @IdRes
        public static final int buttonPanel=2131492903;
        /**
         * bottom (2131492900) is listed before btn_recovery_param (2131492902) and btn_add_index
         * (2131492901), although it is the lowest of the three.
         */
        @IdRes
        public static final int bottom=2131492900;
        @IdRes
        public static final int btn_recovery_param=2131492902;
        @IdRes
        public static final int btn_add_index=2131492901;
        @IdRes
        public static final int blocking=2131492899;
        @IdRes
        public static final int beginning=2131492898;
        @IdRes
        public static final int basic=2131492897;
        @IdRes
        public static final int bar_chart_pnl=2131492896;
        @IdRes
        public static final int bar=2131492895;
        @IdRes
        public static final int auto=2131492894;
        @IdRes
        public static final int async=2131492893;
        @IdRes
        public static final int always=2131492892;
        @IdRes
        public static final int all=2131492891;
        @IdRes
        public static final int alertTitle=2131492890;
        @IdRes
        public static final int add=2131492889;
        @IdRes
        public static final int activity_chooser_view_content=2131492888;
        @IdRes
        public static final int actions=2131492887;
        @IdRes
        public static final int action_text=2131492886;
        @IdRes
        public static final int action_mode_close_button=2131492885;
        @IdRes
        public static final int action_mode_bar_stub=2131492884;
        @IdRes
        public static final int action_mode_bar=2131492883;
        @IdRes
        public static final int action_menu_presenter=2131492882;
        @IdRes
        public static final int action_menu_divider=2131492881;
        @IdRes
        public static final int action_image=2131492880;
        @IdRes
        public static final int action_divider=2131492879;
        @IdRes
        public static final int action_context_bar=2131492878;
        @IdRes
        public static final int action_container=2131492877;
        @IdRes
        public static final int action_bar_title=2131492876;
        @IdRes
        public static final int action_bar_subtitle=2131492875;
        @IdRes
        public static final int action_bar_spinner=2131492874;
        @IdRes
        public static final int action_bar_root=2131492873;
        @IdRes
        public static final int action_bar_container=2131492872;
        @IdRes
        public static final int action_bar_activity_content=2131492871;
        @IdRes
        public static final int action_bar=2131492870;
        @IdRes
        public static final int action0=2131492869;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=2131492868;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=2131492867;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=2131492866;
        /**
         * Lowest id in the file's id class, at 2131492865, which ends the falling run.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=2131492865;

        /**
         * Second id run, written with spaces around the '=' sign and listed in rising order.
         * text_five_level_1 through text_five_level_3 take 2131493111 to 2131493113.
         */
        @IdRes
        public static final int text_five_level_1 = 2131493111;
        @IdRes
        public static final int text_five_level_2 = 2131493112;
        @IdRes
        public static final int text_five_level_3 = 2131493113;
        @IdRes
        public static final int text_high = 2131493114;
        @IdRes
        public static final int text_index_name = 2131493115;
        @IdRes
        public static final int text_input_password_toggle = 2131493116;
        @IdRes
        public static final int text_key = 2131493117;
        @IdRes
        public static final int text_low = 2131493118;
        @IdRes
        public static final int text_open = 2131493119;
        @IdRes
        public static final int text_pnl_all_period = 2131493120;
        @IdRes
        public static final int text_pnl_chart_error = 2131493121;
        @IdRes
        public static final int text_pnl_chart_title = 2131493122;
        @IdRes
        public static final int text_pnl_eight_weeks = 2131493123;
        @IdRes
        public static final int text_pnl_four_weeks = 2131493124;
        @IdRes
        public static final int text_pnl_one_week = 2131493125;
        @IdRes
        public static final int text_price = 2131493126;
        @IdRes
        public static final int text_settle = 2131493127;
        @IdRes
        public static final int text_stock_detail_last_close = 2131493128;
        @IdRes
        public static final int text_stock_detail_pre_market_change_ratio = 2131493129;
        @IdRes
        public static final int text_stock_detail_pre_market_change_value = 2131493130;
        @IdRes
        public static final int text_stock_detail_pre_market_price = 2131493131;
        @IdRes
        public static final int text_stock_detail_pre_market_tag = 2131493132;
        @IdRes
        public static final int text_stock_detail_pre_market_time = 2131493133;
        @IdRes
        public static final int text_stock_detail_today_high = 2131493134;
        @IdRes
        public static final int text_stock_detail_today_low = 2131493135;
        @IdRes
        public static final int text_stock_detail_today_open = 2131493136;
        /**
         * The keys and values appear in the same suffix order (13, 23, 31, 32, 33, 41, 42, 43),
         * eight apart, so each value_X is key_X + 8. For example, key_31 is 2131493139 and
         * value_31 is 2131493147.
         */
        @IdRes
        public static final int text_stock_fundamental_key_13 = 2131493137;
        @IdRes
        public static final int text_stock_fundamental_key_23 = 2131493138;
        @IdRes
        public static final int text_stock_fundamental_key_31 = 2131493139;
        @IdRes
        public static final int text_stock_fundamental_key_32 = 2131493140;
        @IdRes
        public static final int text_stock_fundamental_key_33 = 2131493141;
        @IdRes
        public static final int text_stock_fundamental_key_41 = 2131493142;
        @IdRes
        public static final int text_stock_fundamental_key_42 = 2131493143;
        @IdRes
        public static final int text_stock_fundamental_key_43 = 2131493144;
        @IdRes
        public static final int text_stock_fundamental_value_13 = 2131493145;
        @IdRes
        public static final int text_stock_fundamental_value_23 = 2131493146;
        @IdRes
        public static final int text_stock_fundamental_value_31 = 2131493147;
        @IdRes
        public static final int text_stock_fundamental_value_32 = 2131493148;
        @IdRes
        public static final int text_stock_fundamental_value_33 = 2131493149;
        @IdRes
        public static final int text_stock_fundamental_value_41 = 2131493150;
        @IdRes
        public static final int text_stock_fundamental_value_42 = 2131493151;
        @IdRes
        public static final int text_stock_fundamental_value_43 = 2131493152;
        @IdRes
        public static final int text_time = 2131493153;
        @IdRes
        public static final int text_value = 2131493154;
        @IdRes
        public static final int text_volume = 2131493155;
        @IdRes
        public static final int textinput_counter = 2131493156;
        @IdRes
        public static final int textinput_error = 2131493157;
        @IdRes
        public static final int tick_layout_market_trade_group = 2131493158;
        @IdRes
        public static final int time = 2131493159;
        @IdRes
        public static final int title = 2131493160;
        @IdRes
        public static final int titleDividerNoCustom = 2131493161;
        @IdRes
        public static final int title_container = 2131493162;
        @IdRes
        public static final int title_template = 2131493163;
        @IdRes
        public static final int top = 2131493164;
        @IdRes
        public static final int topPanel = 2131493165;
        @IdRes
        public static final int touch_outside = 2131493166;
        @IdRes
        public static final int transition_current_scene = 2131493167;
        @IdRes
        public static final int transition_layout_save = 2131493168;
        @IdRes
        public static final int transition_position = 2131493169;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131493170;
        @IdRes
        public static final int transition_transform = 2131493171;
        @IdRes
        public static final int triangle = 2131493172;
        @IdRes
        public static final int tv_add_index = 2131493173;
        @IdRes
        public static final int tv_chart_empty_view = 2131493174;
        @IdRes
        public static final int tv_index_des = 2131493175;
        @IdRes
        public static final int tv_index_setting = 2131493176;
        @IdRes
        public static final int tv_item_price_point_price = 2131493177;
        @IdRes
        public static final int tv_item_price_point_volume = 2131493178;
        @IdRes
        public static final int tv_item_tick_price = 2131493179;
        @IdRes
        public static final int tv_item_tick_time = 2131493180;
        @IdRes
        public static final int tv_item_tick_volume = 2131493181;
        @IdRes
        public static final int tv_line_order_place_left = 2131493182;
        @IdRes
        public static final int tv_line_order_place_right = 2131493183;
        @IdRes
        public static final int tv_market_price_point_price = 2131493184;
        @IdRes
        public static final int tv_market_price_point_volume = 2131493185;
        @IdRes
        public static final int tv_market_trade_group_price_point = 2131493186;
        @IdRes
        public static final int tv_market_trade_group_tick = 2131493187;
        @IdRes
        public static final int tv_name = 2131493188;
        @IdRes
        public static final int tv_prompt = 2131493189;
        /**
         * These follow character order, so type1 + 1 is 2131493191, which is type10; type2 sits at
         * 2131493201. Reach each one by name rather than by adding to type1.
         */
        @IdRes
        public static final int tv_switch_index_type1 = 2131493190;
        @IdRes
        public static final int tv_switch_index_type10 = 2131493191;
        @IdRes
        public static final int tv_switch_index_type11 = 2131493192;
        @IdRes
        public static final int tv_switch_index_type12 = 2131493193;
        @IdRes
        public static final int tv_switch_index_type13 = 2131493194;
        @IdRes
        public static final int tv_switch_index_type14 = 2131493195;
        @IdRes
        public static final int tv_switch_index_type15 = 2131493196;
        @IdRes
        public static final int tv_switch_index_type16 = 2131493197;
        @IdRes
        public static final int tv_switch_index_type17 = 2131493198;
        @IdRes
        public static final int tv_switch_index_type18 = 2131493199;
        @IdRes
        public static final int tv_switch_index_type19 = 2131493200;
        @IdRes
        public static final int tv_switch_index_type2 = 2131493201;
        @IdRes
        public static final int tv_switch_index_type20 = 2131493202;
        @IdRes
        public static final int tv_switch_index_type21 = 2131493203;
        @IdRes
        public static final int tv_switch_index_type3 = 2131493204;
        @IdRes
        public static final int tv_switch_index_type4 = 2131493205;
        @IdRes
        public static final int tv_switch_index_type5 = 2131493206;
        @IdRes
        public static final int tv_switch_index_type6 = 2131493207;
        @IdRes
        public static final int tv_switch_index_type7 = 2131493208;
        @IdRes
        public static final int tv_switch_index_type8 = 2131493209;
        @IdRes
        public static final int tv_switch_index_type9 = 2131493210;
        @IdRes
        public static final int tv_switch_ma_index_boll = 2131493211;
        @IdRes
        public static final int tv_switch_ma_index_ema = 2131493212;
        @IdRes
        public static final int tv_switch_ma_index_ma = 2131493213;
        @IdRes
        public static final int umeng_back = 2131493214;
        @IdRes
        public static final int umeng_del = 2131493215;
        @IdRes
        public static final int umeng_image_edge = 2131493216;
        @IdRes
        public static final int umeng_share_btn = 2131493217;
        @IdRes
        public static final int umeng_share_icon = 2131493218;
        @IdRes
        public static final int umeng_socialize_follow = 2131493219;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131493220;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 2131493221;
        @IdRes
        public static final int umeng_socialize_share_edittext = 2131493222;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 2131493223;
        @IdRes
        public static final int umeng_socialize_share_word_num = 2131493224;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131493225;
        @IdRes
        public static final int umeng_title = 2131493226;
        @IdRes
        public static final int umeng_web_title = 2131493227;
        @IdRes
        public static final int underline = 2131493228;
        @IdRes
        public static final int uniform = 2131493229;
        @IdRes
        public static final int up = 2131493230;
        @IdRes
        public static final int useLogo = 2131493231;
        @IdRes
        public static final int view_empty_data = 2131493232;
        @IdRes
        public static final int view_line_order_place = 2131493233;
        @IdRes
        public static final int view_offset_helper = 2131493234;
        @IdRes
        public static final int visible = 2131493235;
        @IdRes
        public static final int webView = 2131493236;
        @IdRes
        public static final int withText = 2131493237;
        @IdRes
        public static final int wrap = 2131493238;
        /**
         * Highest id in the class, 2131493239, which closes the rising run.
         */
        @IdRes
        public static final int wrap_content = 2131493239;
    }

    /**
     * Integer resource ids for Resources.getInteger. Each field is the id of an integer, not the
     * integer itself: animation_delay is 2131558404, not a delay. The 32 fields are listed falling
     * from tag_type (2131558432) to abc_config_activityDefaultDur (2131558401).
     */
    public static final class integer {
        @IntegerRes
        public static final int tag_type=2131558432;
        @IntegerRes
        public static final int tag_position=2131558431;
        @IntegerRes
        public static final int tab_bar_tab_count=2131558430;
        @IntegerRes
        public static final int stock_detail_landscape_title_max_length_shorter=2131558429;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=2131558428;
        @IntegerRes
        public static final int show_password_duration=2131558427;
        @IntegerRes
        public static final int scroll_delay=2131558426;
        @IntegerRes
        public static final int recovery_params_keycode=2131558425;
        @IntegerRes
        public static final int hide_password_duration=2131558424;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=2131558423;
        @IntegerRes
        public static final int default_underline_indicator_fade_length=2131558422;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay=2131558421;
        @IntegerRes
        public static final int default_title_indicator_line_position=2131558420;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=2131558419;
        @IntegerRes
        public static final int default_circle_indicator_space_radius=2131558418;
        @IntegerRes
        public static final int default_circle_indicator_orientation=2131558417;
        @IntegerRes
        public static final int default_adaptive_width_indicator_fade_length=2131558416;
        @IntegerRes
        public static final int default_adaptive_width_indicator_fade_delay=2131558415;
        @IntegerRes
        public static final int cpv_default_progress=2131558414;
        @IntegerRes
        public static final int cpv_default_max_progress=2131558413;
        @IntegerRes
        public static final int cpv_default_anim_sync_duration=2131558412;
        @IntegerRes
        public static final int cpv_default_anim_swoop_duration=2131558411;
        @IntegerRes
        public static final int cpv_default_anim_steps=2131558410;
        @IntegerRes
        public static final int cpv_default_anim_duration=2131558409;
        @IntegerRes
        public static final int config_tooltipAnimTime=2131558408;
        @IntegerRes
        public static final int cancel_button_image_alpha=2131558407;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=2131558406;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=2131558405;
        @IntegerRes
        public static final int animation_delay=2131558404;
        @IntegerRes
        public static final int abc_max_action_buttons=2131558403;
        @IntegerRes
        public static final int abc_config_activityShortDur=2131558402;
        @IntegerRes
        public static final int abc_config_activityDefaultDur=2131558401;
    }

    /**
     * Drawable resource ids for ContextCompat.getDrawable, ImageView.setImageResource,
     * View.setBackgroundResource and similar id-taking calls. The 183 fields rise one per line
     * from 2131296257 to wheel_val at 2131296439.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296272;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296273;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        @DrawableRes
        public static final int abc_control_background_material = 2131296275;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296276;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296277;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2131296278;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296279;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296280;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296283;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296284;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296286;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296291;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296295;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296296;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296297;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296298;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296299;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296300;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296301;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296302;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296303;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296305;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296306;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296307;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296308;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296309;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296310;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296311;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296312;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296313;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296314;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296315;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296316;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296317;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296319;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2131296320;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296321;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296322;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296323;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296328;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296329;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296330;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296331;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296332;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296333;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296334;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296335;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296336;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296338;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296339;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296340;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296341;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296342;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296343;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296344;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296345;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296346;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296347;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296348;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296349;
        @DrawableRes
        public static final int abc_vector_test = 2131296350;
        @DrawableRes
        public static final int avd_hide_password = 2131296351;
        @DrawableRes
        public static final int avd_show_password = 2131296352;
        @DrawableRes
        public static final int bg_border_blue = 2131296353;
        @DrawableRes
        public static final int bg_border_dark = 2131296354;
        @DrawableRes
        public static final int bg_info_data_gray = 2131296355;
        @DrawableRes
        public static final int bg_info_data_green = 2131296356;
        @DrawableRes
        public static final int bg_info_data_red = 2131296357;
        @DrawableRes
        public static final int bg_line_order_operate_window = 2131296358;
        @DrawableRes
        public static final int bg_selector_list_item_black = 2131296359;
        @DrawableRes
        public static final int bg_selector_list_item_blue = 2131296360;
        @DrawableRes
        public static final int bg_switch_index_type_window = 2131296361;
        @DrawableRes
        public static final int bg_text_input_layout_rect = 2131296362;
        @DrawableRes
        public static final int bg_transparent = 2131296363;
        @DrawableRes
        public static final int btn_add_tech_index = 2131296364;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131296365;
        @DrawableRes
        public static final int design_fab_background = 2131296366;
        @DrawableRes
        public static final int design_ic_visibility = 2131296367;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131296368;
        @DrawableRes
        public static final int design_password_eye = 2131296369;
        @DrawableRes
        public static final int design_snackbar_background = 2131296370;
        @DrawableRes
        public static final int ic_blank_48 = 2131296371;
        @DrawableRes
        public static final int ic_landscape_close_pressed = 2131296372;
        @DrawableRes
        public static final int ic_line_order_hand = 2131296373;
        @DrawableRes
        public static final int ic_nav_back = 2131296374;
        @DrawableRes
        public static final int ic_post_market = 2131296375;
        @DrawableRes
        public static final int ic_pre_market = 2131296376;
        @DrawableRes
        public static final int ic_price_point_arc_down = 2131296377;
        @DrawableRes
        public static final int ic_price_point_arc_down_select = 2131296378;
        @DrawableRes
        public static final int ic_reorder = 2131296379;
        @DrawableRes
        public static final int ic_stock_index_add = 2131296380;
        @DrawableRes
        public static final int ic_stock_index_add_pressed = 2131296381;
        @DrawableRes
        public static final int ic_stock_index_delete = 2131296382;
        @DrawableRes
        public static final int ic_switch_index_type_triangle = 2131296383;
        @DrawableRes
        public static final int ic_switch_ma_index_triangle = 2131296384;
        @DrawableRes
        public static final int mp_bg_edit_text = 2131296385;
        @DrawableRes
        public static final int mp_bg_edit_text_round_rect = 2131296386;
        @DrawableRes
        public static final int mp_edit_text_activated = 2131296387;
        @DrawableRes
        public static final int mp_ic_edit_search = 2131296388;
        @DrawableRes
        public static final int mp_ic_search_close = 2131296389;
        @DrawableRes
        public static final int navigation_empty_icon = 2131296390;
        @DrawableRes
        public static final int notification_action_background = 2131296391;
        @DrawableRes
        public static final int notification_bg = 2131296392;
        @DrawableRes
        public static final int notification_bg_low = 2131296393;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296394;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296395;
        @DrawableRes
        public static final int notification_bg_normal = 2131296396;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296397;
        @DrawableRes
        public static final int notification_icon_background = 2131296398;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296399;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296400;
        @DrawableRes
        public static final int notification_tile_bg = 2131296401;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296402;
        @DrawableRes
        public static final int retry_btn_default = 2131296403;
        @DrawableRes
        public static final int retry_btn_press = 2131296404;
        @DrawableRes
        public static final int retry_btn_selector = 2131296405;
        @DrawableRes
        public static final int sample_footer_loading = 2131296406;
        @DrawableRes
        public static final int sample_footer_loading_progress = 2131296407;
        @DrawableRes
        public static final int selector_btn_transparent_black = 2131296408;
        @DrawableRes
        public static final int selector_btn_transparent_blue = 2131296409;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296410;
        @DrawableRes
        public static final int tooltip_frame_light = 2131296411;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 2131296412;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 2131296413;
        @DrawableRes
        public static final int umeng_socialize_copy = 2131296414;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 2131296415;
        @DrawableRes
        public static final int umeng_socialize_delete = 2131296416;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 2131296417;
        @DrawableRes
        public static final int umeng_socialize_fav = 2131296418;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 2131296419;
        @DrawableRes
        public static final int umeng_socialize_more = 2131296420;
        @DrawableRes
        public static final int umeng_socialize_qq = 2131296421;
        @DrawableRes
        public static final int umeng_socialize_qzone = 2131296422;
        @DrawableRes
        public static final int umeng_socialize_share_music = 2131296423;
        @DrawableRes
        public static final int umeng_socialize_share_video = 2131296424;
        @DrawableRes
        public static final int umeng_socialize_share_web = 2131296425;
        @DrawableRes
        public static final int umeng_socialize_sina = 2131296426;
        @DrawableRes
        public static final int umeng_socialize_wechat = 2131296427;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 2131296428;
        @DrawableRes
        public static final int vpi__tab_indicator = 2131296429;
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo = 2131296430;
        @DrawableRes
        public static final int vpi__tab_selected_holo = 2131296431;
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo = 2131296432;
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 2131296433;
        @DrawableRes
        public static final int vpi__tab_unselected_holo = 2131296434;
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 2131296435;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2131296436;
        @DrawableRes
        public static final int wheel_bg_hor = 2131296437;
        @DrawableRes
        public static final int wheel_bg_ver = 2131296438;
        @DrawableRes
        public static final int wheel_val = 2131296439;
    }
    /**
     * Dimension resource ids, read through Resources.getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset. The int is an id, not a size: dp_10 holds 2131230872, and its size
     * comes only from the lookup. The 244 fields rise one per line from 2131230721 to 2131230964.
     */
    public static final class dimen {
        @DimenRes public static final int ab_btn_min_width = 2131230721;
        @DimenRes public static final int ab_height = 2131230722;
        @DimenRes public static final int abc_action_bar_content_inset_material = 2131230723;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2131230724;
        @DimenRes public static final int abc_action_bar_default_height_material = 2131230725;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 2131230726;
        @DimenRes public static final int abc_action_bar_default_padding_start_material = 2131230727;
        @DimenRes public static final int abc_action_bar_elevation_material = 2131230728;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 2131230729;
        @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 2131230730;
        @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 2131230731;
        @DimenRes public static final int abc_action_bar_progress_bar_size = 2131230732;
        @DimenRes public static final int abc_action_bar_stacked_max_height = 2131230733;
        @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 2131230734;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230735;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 2131230736;
        @DimenRes public static final int abc_action_button_min_height_material = 2131230737;
        @DimenRes public static final int abc_action_button_min_width_material = 2131230738;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 2131230739;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 2131230740;
        @DimenRes public static final int abc_button_inset_horizontal_material = 2131230741;
        @DimenRes public static final int abc_button_inset_vertical_material = 2131230742;
        @DimenRes public static final int abc_button_padding_horizontal_material = 2131230743;
        @DimenRes public static final int abc_button_padding_vertical_material = 2131230744;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 2131230745;
        @DimenRes public static final int abc_config_prefDialogWidth = 2131230746;
        @DimenRes public static final int abc_control_corner_material = 2131230747;
        @DimenRes public static final int abc_control_inset_material = 2131230748;
        @DimenRes public static final int abc_control_padding_material = 2131230749;
        @DimenRes public static final int abc_dialog_fixed_height_major = 2131230750;
        @DimenRes public static final int abc_dialog_fixed_height_minor = 2131230751;
        @DimenRes public static final int abc_dialog_fixed_width_major = 2131230752;
        @DimenRes public static final int abc_dialog_fixed_width_minor = 2131230753;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230754;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title = 2131230755;
        @DimenRes public static final int abc_dialog_list_padding_vertical_material = 2131230756;
        @DimenRes public static final int abc_dialog_min_width_major = 2131230757;
        @DimenRes public static final int abc_dialog_min_width_minor = 2131230758;
        @DimenRes public static final int abc_dialog_padding_material = 2131230759;
        @DimenRes public static final int abc_dialog_padding_top_material = 2131230760;
        @DimenRes public static final int abc_dialog_title_divider_material = 2131230761;
        @DimenRes public static final int abc_disabled_alpha_material_dark = 2131230762;
        @DimenRes public static final int abc_disabled_alpha_material_light = 2131230763;
        @DimenRes public static final int abc_dropdownitem_icon_width = 2131230764;
        @DimenRes public static final int abc_dropdownitem_text_padding_left = 2131230765;
        @DimenRes public static final int abc_dropdownitem_text_padding_right = 2131230766;
        @DimenRes public static final int abc_edit_text_inset_bottom_material = 2131230767;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material = 2131230768;
        @DimenRes public static final int abc_edit_text_inset_top_material = 2131230769;
        @DimenRes public static final int abc_floating_window_z = 2131230770;
        @DimenRes public static final int abc_list_item_padding_horizontal_material = 2131230771;
        @DimenRes public static final int abc_panel_menu_list_width = 2131230772;
        @DimenRes public static final int abc_progress_bar_height_material = 2131230773;
        @DimenRes public static final int abc_search_view_preferred_height = 2131230774;
        @DimenRes public static final int abc_search_view_preferred_width = 2131230775;
        @DimenRes public static final int abc_search_view_text_min_width = 2131230776;
        @DimenRes public static final int abc_seekbar_track_background_height_material = 2131230777;
        @DimenRes public static final int abc_seekbar_track_progress_height_material = 2131230778;
        @DimenRes public static final int abc_select_dialog_padding_start_material = 2131230779;
        @DimenRes public static final int abc_switch_padding = 2131230780;
        @DimenRes public static final int abc_text_size_body_1_material = 2131230781;
        @DimenRes public static final int abc_text_size_body_2_material = 2131230782;
        @DimenRes public static final int abc_text_size_button_material = 2131230783;
        @DimenRes public static final int abc_text_size_caption_material = 2131230784;
        @DimenRes public static final int abc_text_size_display_1_material = 2131230785;
        @DimenRes public static final int abc_text_size_display_2_material = 2131230786;
        @DimenRes public static final int abc_text_size_display_3_material = 2131230787;
        @DimenRes public static final int abc_text_size_display_4_material = 2131230788;
        @DimenRes public static final int abc_text_size_headline_material = 2131230789;
        @DimenRes public static final int abc_text_size_large_material = 2131230790;
        @DimenRes public static final int abc_text_size_medium_material = 2131230791;
        @DimenRes public static final int abc_text_size_menu_header_material = 2131230792;
        @DimenRes public static final int abc_text_size_menu_material = 2131230793;
        @DimenRes public static final int abc_text_size_small_material = 2131230794;
        @DimenRes public static final int abc_text_size_subhead_material = 2131230795;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 2131230796;
        @DimenRes public static final int abc_text_size_title_material = 2131230797;
        @DimenRes public static final int abc_text_size_title_material_toolbar = 2131230798;
        @DimenRes public static final int activity_horizontal_margin = 2131230799;
        @DimenRes public static final int activity_vertical_margin = 2131230800;
        @DimenRes public static final int alphabet_size = 2131230801;
        @DimenRes public static final int candle_index_chart_portrait_max_height = 2131230802;
        @DimenRes public static final int candle_index_chart_portrait_min_height = 2131230803;
        @DimenRes public static final int candle_index_chart_portrait_origin_height = 2131230804;
        @DimenRes public static final int candle_line_width_landscape = 2131230805;
        @DimenRes public static final int candle_line_width_portrait = 2131230806;
        @DimenRes public static final int candle_xlabel_margin_landscape = 2131230807;
        @DimenRes public static final int candle_xlabel_margin_portrait = 2131230808;
        @DimenRes public static final int circle_progress_large = 2131230809;
        @DimenRes public static final int compat_button_inset_horizontal_material = 2131230810;
        @DimenRes public static final int compat_button_inset_vertical_material = 2131230811;
        @DimenRes public static final int compat_button_padding_horizontal_material = 2131230812;
        @DimenRes public static final int compat_button_padding_vertical_material = 2131230813;
        @DimenRes public static final int compat_control_corner_material = 2131230814;
        @DimenRes public static final int corner_global = 2131230815;
        @DimenRes public static final int cpv_default_thickness = 2131230816;
        @DimenRes public static final int def_height = 2131230817;
        @DimenRes public static final int default_circle_indicator_radius = 2131230818;
        @DimenRes public static final int default_circle_indicator_stroke_width = 2131230819;
        @DimenRes public static final int default_line_indicator_gap_width = 2131230820;
        @DimenRes public static final int default_line_indicator_line_width = 2131230821;
        @DimenRes public static final int default_line_indicator_stroke_width = 2131230822;
        @DimenRes public static final int default_title_indicator_clip_padding = 2131230823;
        @DimenRes public static final int default_title_indicator_footer_indicator_height = 2131230824;
        @DimenRes public static final int default_title_indicator_footer_indicator_underline_padding = 2131230825;
        @DimenRes public static final int default_title_indicator_footer_line_height = 2131230826;
        @DimenRes public static final int default_title_indicator_footer_padding = 2131230827;
        @DimenRes public static final int default_title_indicator_text_size = 2131230828;
        @DimenRes public static final int default_title_indicator_title_padding = 2131230829;
        @DimenRes public static final int default_title_indicator_top_padding = 2131230830;
        @DimenRes public static final int design_appbar_elevation = 2131230831;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width = 2131230832;
        @DimenRes public static final int design_bottom_navigation_active_text_size = 2131230833;
        @DimenRes public static final int design_bottom_navigation_elevation = 2131230834;
        @DimenRes public static final int design_bottom_navigation_height = 2131230835;
        @DimenRes public static final int design_bottom_navigation_item_max_width = 2131230836;
        @DimenRes public static final int design_bottom_navigation_item_min_width = 2131230837;
        @DimenRes public static final int design_bottom_navigation_margin = 2131230838;
        @DimenRes public static final int design_bottom_navigation_shadow_height = 2131230839;
        @DimenRes public static final int design_bottom_navigation_text_size = 2131230840;
        @DimenRes public static final int design_bottom_sheet_modal_elevation = 2131230841;
        @DimenRes public static final int design_bottom_sheet_peek_height_min = 2131230842;
        @DimenRes public static final int design_fab_border_width = 2131230843;
        @DimenRes public static final int design_fab_elevation = 2131230844;
        @DimenRes public static final int design_fab_image_size = 2131230845;
        @DimenRes public static final int design_fab_size_mini = 2131230846;
        @DimenRes public static final int design_fab_size_normal = 2131230847;
        @DimenRes public static final int design_fab_translation_z_pressed = 2131230848;
        @DimenRes public static final int design_navigation_elevation = 2131230849;
        @DimenRes public static final int design_navigation_icon_padding = 2131230850;
        @DimenRes public static final int design_navigation_icon_size = 2131230851;
        @DimenRes public static final int design_navigation_max_width = 2131230852;
        @DimenRes public static final int design_navigation_padding_bottom = 2131230853;
        @DimenRes public static final int design_navigation_separator_vertical_padding = 2131230854;
        @DimenRes public static final int design_snackbar_action_inline_max_width = 2131230855;
        @DimenRes public static final int design_snackbar_background_corner_radius = 2131230856;
        @DimenRes public static final int design_snackbar_elevation = 2131230857;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 2131230858;
        @DimenRes public static final int design_snackbar_max_width = 2131230859;
        @DimenRes public static final int design_snackbar_min_width = 2131230860;
        @DimenRes public static final int design_snackbar_padding_horizontal = 2131230861;
        @DimenRes public static final int design_snackbar_padding_vertical = 2131230862;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines = 2131230863;
        @DimenRes public static final int design_snackbar_text_size = 2131230864;
        @DimenRes public static final int design_tab_max_width = 2131230865;
        @DimenRes public static final int design_tab_scrollable_min_width = 2131230866;
        @DimenRes public static final int design_tab_text_size = 2131230867;
        @DimenRes public static final int design_tab_text_size_2line = 2131230868;
        @DimenRes public static final int disabled_alpha_material_dark = 2131230869;
        @DimenRes public static final int disabled_alpha_material_light = 2131230870;
        @DimenRes public static final int divider_height = 2131230871;
        /**
         * These are in character order, so dp_4 (2131230873) comes after dp_10 (2131230872). The
         * digits in these names play no part in the ids.
         */
        @DimenRes public static final int dp_10 = 2131230872;
        @DimenRes public static final int dp_4 = 2131230873;
        @DimenRes public static final int dp_40 = 2131230874;
        @DimenRes public static final int dp_72 = 2131230875;
        @DimenRes public static final int drawable_padding_default = 2131230876;
        @DimenRes public static final int fastscroll_default_thickness = 2131230877;
        @DimenRes public static final int fastscroll_margin = 2131230878;
        @DimenRes public static final int fastscroll_minimum_range = 2131230879;
        @DimenRes public static final int highlight_alpha_material_colored = 2131230880;
        @DimenRes public static final int highlight_alpha_material_dark = 2131230881;
        @DimenRes public static final int highlight_alpha_material_light = 2131230882;
        @DimenRes public static final int hint_alpha_material_dark = 2131230883;
        @DimenRes public static final int hint_alpha_material_light = 2131230884;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 2131230885;
        @DimenRes public static final int hint_pressed_alpha_material_light = 2131230886;
        @DimenRes public static final int index_chart_default_height = 2131230887;
        @DimenRes public static final int index_chart_price_chart_ratio = 2131230888;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230889;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 2131230890;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 2131230891;
        @DimenRes public static final int layout_height_chart_switch = 2131230892;
        @DimenRes public static final int line_indicator_width = 2131230893;
        @DimenRes public static final int margin_stock_detail_right_arrow = 2131230894;
        @DimenRes public static final int notification_action_icon_size = 2131230895;
        @DimenRes public static final int notification_action_text_size = 2131230896;
        @DimenRes public static final int notification_big_circle_margin = 2131230897;
        @DimenRes public static final int notification_content_margin_start = 2131230898;
        @DimenRes public static final int notification_large_icon_height = 2131230899;
        @DimenRes public static final int notification_large_icon_width = 2131230900;
        @DimenRes public static final int notification_main_column_padding_top = 2131230901;
        @DimenRes public static final int notification_media_narrow_margin = 2131230902;
        @DimenRes public static final int notification_right_icon_size = 2131230903;
        @DimenRes public static final int notification_right_side_padding_top = 2131230904;
        @DimenRes public static final int notification_small_icon_background_padding = 2131230905;
        @DimenRes public static final int notification_small_icon_size_as_large = 2131230906;
        @DimenRes public static final int notification_subtext_size = 2131230907;
        @DimenRes public static final int notification_top_pad = 2131230908;
        @DimenRes public static final int notification_top_pad_large_text = 2131230909;
        @DimenRes public static final int padding_global_horizontal = 2131230910;
        @DimenRes public static final int padding_global_vertical = 2131230911;
        @DimenRes public static final int padding_horizontal_index_setting = 2131230912;
        @DimenRes public static final int padding_horizontal_index_setting_right = 2131230913;
        @DimenRes public static final int padding_text_view_horizontal = 2131230914;
        @DimenRes public static final int progress_size_chart = 2131230915;
        /**
         * sp_12, sp_14 and sp_16 are consecutive ids, from 2131230916 to 2131230918. The size each
         * one stands for is read only through the lookup.
         */
        @DimenRes public static final int sp_12 = 2131230916;
        @DimenRes public static final int sp_14 = 2131230917;
        @DimenRes public static final int sp_16 = 2131230918;
        @DimenRes public static final int space_between_two_charts = 2131230919;
        @DimenRes public static final int stock_detail_column_margin = 2131230920;
        @DimenRes public static final int stock_detail_index_width = 2131230921;
        @DimenRes public static final int stock_detail_num_min_width = 2131230922;
        @DimenRes public static final int stroke_width = 2131230923;
        @DimenRes public static final int stroke_width_selectable = 2131230924;
        @DimenRes public static final int tab_bar_text = 2131230925;
        @DimenRes public static final int tab_height = 2131230926;
        @DimenRes public static final int text_embedded_tab = 2131230927;
        @DimenRes public static final int text_indicator_size = 2131230928;
        @DimenRes public static final int text_list_header = 2131230929;
        @DimenRes public static final int text_list_header_large = 2131230930;
        @DimenRes public static final int text_list_item = 2131230931;
        @DimenRes public static final int text_list_item_stock_code_large = 2131230932;
        @DimenRes public static final int text_size_big = 2131230933;
        @DimenRes public static final int text_size_char_highlight_info_row_portrait = 2131230934;
        @DimenRes public static final int text_size_char_label_highlight = 2131230935;
        @DimenRes public static final int text_size_char_label_landscape = 2131230936;
        @DimenRes public static final int text_size_char_label_portrait = 2131230937;
        @DimenRes public static final int text_size_empty_view = 2131230938;
        @DimenRes public static final int text_size_five_level = 2131230939;
        @DimenRes public static final int text_size_large = 2131230940;
        @DimenRes public static final int text_size_medium = 2131230941;
        @DimenRes public static final int text_size_micro = 2131230942;
        @DimenRes public static final int text_size_mini = 2131230943;
        @DimenRes public static final int text_size_primary = 2131230944;
        @DimenRes public static final int text_size_regular = 2131230945;
        @DimenRes public static final int text_size_secondary = 2131230946;
        @DimenRes public static final int text_size_small = 2131230947;
        @DimenRes public static final int text_size_text_input_layout = 2131230948;
        @DimenRes public static final int text_size_tiny = 2131230949;
        @DimenRes public static final int text_stock_detail_price_large_mp = 2131230950;
        @DimenRes public static final int text_stock_detail_price_small_landscape = 2131230951;
        @DimenRes public static final int text_stock_detail_price_small_portrait = 2131230952;
        @DimenRes public static final int time_line_width = 2131230953;
        @DimenRes public static final int tooltip_corner_radius = 2131230954;
        @DimenRes public static final int tooltip_horizontal_padding = 2131230955;
        @DimenRes public static final int tooltip_margin = 2131230956;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 2131230957;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 2131230958;
        @DimenRes public static final int tooltip_vertical_padding = 2131230959;
        @DimenRes public static final int tooltip_y_offset_non_touch = 2131230960;
        @DimenRes public static final int tooltip_y_offset_touch = 2131230961;
        @DimenRes public static final int trend_line_width = 2131230962;
        @DimenRes public static final int umeng_socialize_pad_window_height = 2131230963;
        @DimenRes public static final int umeng_socialize_pad_window_width = 2131230964;
    }
    /**
     * Color resource ids. Because each value is an id, not an ARGB value, it must go through
     * ContextCompat.getColor or getColorStateList before a call that takes a color int, such as
     * TextView.setTextColor(int). The 472 fields cover 2131099649 to 2131100120 with one value
     * each. They are written in three styles: annotation on the same line, annotation on its own
     * line, and tab-indented hex.
     */
    public static final class color {
        /**
         * This run uses the inline-annotation style, climbing from 2131099649 to bg_list_item_gap
         * at 2131099719.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes public static final int abc_color_highlight_material = 2131099653;
        @ColorRes public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes public static final int abc_search_url_text = 2131099661;
        @ColorRes public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes public static final int abc_tint_default = 2131099668;
        @ColorRes public static final int abc_tint_edittext = 2131099669;
        @ColorRes public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes public static final int abc_tint_spinner = 2131099671;
        @ColorRes public static final int abc_tint_switch_track = 2131099672;
        @ColorRes public static final int accent_material_dark = 2131099673;
        @ColorRes public static final int accent_material_light = 2131099674;
        @ColorRes public static final int action_bar_bg_black = 2131099675;
        @ColorRes public static final int action_bar_bg_blue = 2131099676;
        @ColorRes public static final int action_bar_bg_pressed_black = 2131099677;
        @ColorRes public static final int action_bar_bg_pressed_blue = 2131099678;
        @ColorRes public static final int background_floating_material_dark = 2131099679;
        @ColorRes public static final int background_floating_material_light = 2131099680;
        @ColorRes public static final int background_material_dark = 2131099681;
        @ColorRes public static final int background_material_light = 2131099682;
        @ColorRes public static final int base = 2131099683;
        @ColorRes public static final int base_dark = 2131099684;
        @ColorRes public static final int base_dark_2 = 2131099685;
        @ColorRes public static final int base_dark_3 = 2131099686;
        @ColorRes public static final int base_semi_transparent = 2131099687;
        @ColorRes public static final int bg_bottom_sheet_black = 2131099688;
        @ColorRes public static final int bg_bottom_sheet_blue = 2131099689;
        @ColorRes public static final int bg_btn_transparent_normal = 2131099690;
        @ColorRes public static final int bg_btn_transparent_pressed = 2131099691;
        @ColorRes public static final int bg_btn_white_press = 2131099692;
        @ColorRes public static final int bg_chart = 2131099693;
        @ColorRes public static final int bg_chart_highlight_rect = 2131099694;
        @ColorRes public static final int bg_chart_highlight_rect_index = 2131099695;
        @ColorRes public static final int bg_chart_highlight_rect_volume = 2131099696;
        @ColorRes public static final int bg_chart_switch = 2131099697;
        @ColorRes public static final int bg_divider_line = 2131099698;
        @ColorRes public static final int bg_divider_line_light = 2131099699;
        @ColorRes public static final int bg_global = 2131099700;
        @ColorRes public static final int bg_global_black = 2131099701;
        @ColorRes public static final int bg_global_blue = 2131099702;
        @ColorRes public static final int bg_global_gap = 2131099703;
        @ColorRes public static final int bg_global_light = 2131099704;
        @ColorRes public static final int bg_global_light_1 = 2131099705;
        @ColorRes public static final int bg_global_light_3 = 2131099706;
        @ColorRes public static final int bg_global_page = 2131099707;
        @ColorRes public static final int bg_global_page_black = 2131099708;
        @ColorRes public static final int bg_global_page_blue = 2131099709;
        @ColorRes public static final int bg_global_pressed = 2131099710;
        @ColorRes public static final int bg_grid = 2131099711;
        @ColorRes public static final int bg_hint_bar_normal_black = 2131099712;
        @ColorRes public static final int bg_hint_bar_normal_blue = 2131099713;
        @ColorRes public static final int bg_hint_bar_pressed_black = 2131099714;
        @ColorRes public static final int bg_hint_bar_pressed_blue = 2131099715;
        @ColorRes public static final int bg_list_item_checked = 2131099716;
        @ColorRes public static final int bg_list_item_checked_pressed = 2131099717;
        @ColorRes public static final int bg_list_item_dragged = 2131099718;
        @ColorRes public static final int bg_list_item_gap = 2131099719;

        /**
         * Moves to the annotation-on-its-own-line style. The value continues at 2131099720, one
         * above bg_list_item_gap.
         */
        @ColorRes
        public static final int bg_list_item_normal = 2131099720;
        @ColorRes
        public static final int bg_list_item_pressed = 2131099721;
        @ColorRes
        public static final int bg_list_item_solid_normal = 2131099722;
        @ColorRes
        public static final int bg_list_item_solid_pressed = 2131099723;
        @ColorRes
        public static final int bg_network_status_bad = 2131099724;
        @ColorRes
        public static final int bg_network_status_error = 2131099725;
        @ColorRes
        public static final int bg_network_status_excellent = 2131099726;
        @ColorRes
        public static final int bg_network_status_good = 2131099727;
        @ColorRes
        public static final int bg_network_status_slow = 2131099728;
        @ColorRes
        public static final int bg_spinner_popup_blue = 2131099729;
        @ColorRes
        public static final int black = 2131099730;
        @ColorRes
        public static final int blue = 2131099731;
        @ColorRes
        public static final int border_line = 2131099732;
        @ColorRes
        public static final int bottom_color_black = 2131099733;
        @ColorRes
        public static final int bottom_color_blue = 2131099734;
        @ColorRes
        public static final int bottom_line_color_black = 2131099735;
        @ColorRes
        public static final int bottom_line_color_blue = 2131099736;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099737;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099738;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099739;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099740;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099741;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099742;
        @ColorRes
        public static final int btnDisable = 2131099743;
        @ColorRes
        public static final int btnPressed = 2131099744;
        @ColorRes
        public static final int btn_bg_embedded_normal_black = 2131099745;
        @ColorRes
        public static final int btn_bg_embedded_normal_blue = 2131099746;
        @ColorRes
        public static final int btn_bg_embedded_pressed_black = 2131099747;
        @ColorRes
        public static final int btn_bg_embedded_pressed_blue = 2131099748;
        @ColorRes
        public static final int btn_pressed = 2131099749;
        @ColorRes
        public static final int button_material_dark = 2131099750;
        @ColorRes
        public static final int button_material_light = 2131099751;
        @ColorRes
        public static final int buy = 2131099752;
        @ColorRes
        public static final int card_color_black = 2131099753;
        @ColorRes
        public static final int card_color_blue = 2131099754;
        @ColorRes
        public static final int card_color_pressed_black = 2131099755;
        @ColorRes
        public static final int card_color_pressed_blue = 2131099756;
        @ColorRes
        public static final int chart_grid = 2131099757;
        @ColorRes
        public static final int chart_grid_line_color_black = 2131099758;
        @ColorRes
        public static final int chart_grid_line_color_blue = 2131099759;
        @ColorRes
        public static final int chart_text = 2131099760;
        @ColorRes
        public static final int colorBg = 2131099761;
        @ColorRes
        public static final int colorBlack = 2131099762;
        @ColorRes
        public static final int colorBlue = 2131099763;
        @ColorRes
        public static final int colorContentBg = 2131099764;
        @ColorRes
        public static final int colorContentBgPressed = 2131099765;
        @ColorRes
        public static final int colorGray = 2131099766;
        @ColorRes
        public static final int colorGray_6 = 2131099767;
        @ColorRes
        public static final int colorGray_9 = 2131099768;
        @ColorRes
        public static final int colorGray_bf = 2131099769;
        @ColorRes
        public static final int colorGray_d = 2131099770;
        @ColorRes
        public static final int colorGreen = 2131099771;
        @ColorRes
        public static final int colorListBg = 2131099772;
        @ColorRes
        public static final int colorMask = 2131099773;
        @ColorRes
        public static final int colorOrange = 2131099774;
        @ColorRes
        public static final int colorRed = 2131099775;
        @ColorRes
        public static final int colorShadow = 2131099776;
        @ColorRes
        public static final int colorSubTitle = 2131099777;
        @ColorRes
        public static final int colorWhite = 2131099778;
        @ColorRes
        public static final int colorYellow = 2131099779;
        @ColorRes
        public static final int color_price_point_border = 2131099780;
        @ColorRes
        public static final int color_price_point_green = 2131099781;
        @ColorRes
        public static final int color_price_point_neutral = 2131099782;
        @ColorRes
        public static final int color_price_point_red = 2131099783;
        @ColorRes
        public static final int colorful_1 = 2131099784;
        @ColorRes
        public static final int colorful_2 = 2131099785;
        @ColorRes
        public static final int colorful_3 = 2131099786;
        @ColorRes
        public static final int colorful_4 = 2131099787;
        @ColorRes
        public static final int colorful_5 = 2131099788;
        @ColorRes
        public static final int cpv_default_color = 2131099789;
        @ColorRes
        public static final int default_adaptive_width_indicator_bg_color = 2131099790;
        @ColorRes
        public static final int default_adaptive_width_indicator_selected_color = 2131099791;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131099792;
        @ColorRes
        public static final int default_circle_indicator_page_color = 2131099793;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131099794;
        @ColorRes
        public static final int default_line_indicator_selected_color = 2131099795;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131099796;
        @ColorRes
        public static final int default_title_indicator_footer_color = 2131099797;
        @ColorRes
        public static final int default_title_indicator_selected_color = 2131099798;
        @ColorRes
        public static final int default_title_indicator_text_color = 2131099799;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131099800;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099801;
        @ColorRes
        public static final int design_error = 2131099802;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099803;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099804;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099805;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099806;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099807;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099808;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099809;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099810;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099811;
        @ColorRes
        public static final int dialog_bg = 2131099812;
        @ColorRes
        public static final int dialog_bg_normal_black = 2131099813;
        @ColorRes
        public static final int dialog_bg_normal_blue = 2131099814;
        @ColorRes
        public static final int dialog_bg_pressed = 2131099815;
        @ColorRes
        public static final int dialog_bg_pressed_black = 2131099816;
        @ColorRes
        public static final int dialog_bg_pressed_blue = 2131099817;
        @ColorRes
        public static final int dialog_btn_bg_normal = 2131099818;
        @ColorRes
        public static final int dialog_btn_bg_pressed = 2131099819;
        @ColorRes
        public static final int dialog_btn_bg_pressed_dark = 2131099820;
        @ColorRes
        public static final int dialog_color_accent = 2131099821;
        @ColorRes
        public static final int dialog_red_hint = 2131099822;
        @ColorRes
        public static final int dialog_text_primary = 2131099823;
        @ColorRes
        public static final int dialog_text_secondary = 2131099824;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099825;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099826;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099827;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099828;
        @ColorRes
        public static final int divider = 2131099829;
        @ColorRes
        public static final int divider_list_black = 2131099830;
        @ColorRes
        public static final int divider_list_blue = 2131099831;
        @ColorRes
        public static final int edit_area_color_black = 2131099832;
        @ColorRes
        public static final int edit_area_color_blue = 2131099833;
        @ColorRes
        public static final int edit_text_hint_color_black = 2131099834;
        @ColorRes
        public static final int edit_text_hint_color_blue = 2131099835;
        @ColorRes
        public static final int error_color_material = 2131099836;
        @ColorRes
        public static final int exchange_default_text_color_black = 2131099837;
        @ColorRes
        public static final int exchange_default_text_color_blue = 2131099838;
        @ColorRes
        public static final int foreground_material_dark = 2131099839;
        @ColorRes
        public static final int foreground_material_light = 2131099840;
        @ColorRes
        public static final int fresh_1 = 2131099841;
        @ColorRes
        public static final int fresh_2 = 2131099842;
        @ColorRes
        public static final int fresh_3 = 2131099843;
        @ColorRes
        public static final int fresh_4 = 2131099844;
        @ColorRes
        public static final int fresh_5 = 2131099845;
        @ColorRes
        public static final int global_yellow_black = 2131099846;
        @ColorRes
        public static final int global_yellow_blue = 2131099847;
        @ColorRes
        public static final int global_yellow_white = 2131099848;
        @ColorRes
        public static final int greens_1 = 2131099849;
        @ColorRes
        public static final int greens_2 = 2131099850;
        @ColorRes
        public static final int greens_3 = 2131099851;
        @ColorRes
        public static final int greens_4 = 2131099852;
        @ColorRes
        public static final int greens_5 = 2131099853;
        /**
         * The grey_ suffixes sort as text, not as numbers (grey_1, grey_14, grey_17, grey_1a,
         * ...). For example, grey_2 is 2131099859, five above grey_1 at 2131099854.
         */
        @ColorRes
        public static final int grey_1 = 2131099854;
        @ColorRes
        public static final int grey_14 = 2131099855;
        @ColorRes
        public static final int grey_17 = 2131099856;
        @ColorRes
        public static final int grey_1a = 2131099857;
        @ColorRes
        public static final int grey_1e = 2131099858;
        @ColorRes
        public static final int grey_2 = 2131099859;
        @ColorRes
        public static final int grey_20 = 2131099860;
        @ColorRes
        public static final int grey_2a = 2131099861;
        @ColorRes
        public static final int grey_3 = 2131099862;
        @ColorRes
        public static final int grey_38 = 2131099863;
        @ColorRes
        public static final int grey_4 = 2131099864;
        @ColorRes
        public static final int grey_42 = 2131099865;
        @ColorRes
        public static final int grey_5 = 2131099866;
        @ColorRes
        public static final int grey_5d = 2131099867;
        @ColorRes
        public static final int grey_6 = 2131099868;
        @ColorRes
        public static final int grey_7 = 2131099869;
        @ColorRes
        public static final int grey_8 = 2131099870;
        @ColorRes
        public static final int grey_80 = 2131099871;
        @ColorRes
        public static final int grey_9 = 2131099872;
        @ColorRes
        public static final int grey_99 = 2131099873;
        @ColorRes
        public static final int grey_a = 2131099874;
        @ColorRes
        public static final int grey_a3 = 2131099875;
        @ColorRes
        public static final int grey_b = 2131099876;
        @ColorRes
        public static final int grey_b1 = 2131099877;
        @ColorRes
        public static final int grey_c = 2131099878;
        @ColorRes
        public static final int grey_ca = 2131099879;
        @ColorRes
        public static final int grey_d = 2131099880;
        @ColorRes
        public static final int grey_db = 2131099881;
        @ColorRes
        public static final int grey_e = 2131099882;
        @ColorRes
        public static final int grey_e5 = 2131099883;
        @ColorRes
        public static final int grey_e8 = 2131099884;
        @ColorRes
        public static final int grey_f0 = 2131099885;
        @ColorRes
        public static final int grey_f6 = 2131099886;
        @ColorRes
        public static final int grey_f9 = 2131099887;
        @ColorRes
        public static final int grid_line = 2131099888;
        @ColorRes
        public static final int half_transparent = 2131099889;
        @ColorRes
        public static final int heat_1 = 2131099890;
        @ColorRes
        public static final int heat_2 = 2131099891;
        @ColorRes
        public static final int heat_3 = 2131099892;
        @ColorRes
        public static final int heat_4 = 2131099893;
        @ColorRes
        public static final int heat_5 = 2131099894;
        @ColorRes
        public static final int highlight_label = 2131099895;
        @ColorRes
        public static final int highlight_left_label = 2131099896;
        @ColorRes
        public static final int highlight_line = 2131099897;
        @ColorRes
        public static final int highlight_mark_label = 2131099898;
        @ColorRes
        public static final int highlight_right_label = 2131099899;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099900;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099901;
        @ColorRes
        public static final int hint_color_black = 2131099902;
        @ColorRes
        public static final int hint_color_blue = 2131099903;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099904;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099905;
        @ColorRes
        public static final int icon_activated = 2131099906;
        @ColorRes
        public static final int icon_default = 2131099907;
        @ColorRes
        public static final int icon_disabled = 2131099908;
        @ColorRes
        public static final int index_chart_boll = 2131099909;
        @ColorRes
        public static final int index_chart_boll_low = 2131099910;
        @ColorRes
        public static final int index_chart_boll_up = 2131099911;
        @ColorRes
        public static final int index_chart_dmi = 2131099912;
        @ColorRes
        public static final int index_chart_ma10 = 2131099913;
        @ColorRes
        public static final int index_chart_ma5 = 2131099914;
        @ColorRes
        public static final int index_chart_ma6 = 2131099915;
        @ColorRes
        public static final int index_chart_ma7 = 2131099916;
        @ColorRes
        public static final int index_chart_ma8 = 2131099917;
        @ColorRes
        public static final int index_chart_ma9 = 2131099918;
        @ColorRes
        public static final int index_chart_macd_dem = 2131099919;
        @ColorRes
        public static final int index_chart_macd_dif = 2131099920;
        @ColorRes
        public static final int index_chart_macd_macd = 2131099921;
        @ColorRes
        public static final int index_setting_divider = 2131099922;
        @ColorRes
        public static final int index_setting_indicator = 2131099923;
        @ColorRes
        public static final int index_setting_left_divider = 2131099924;
        @ColorRes
        public static final int index_setting_right_divider = 2131099925;
        @ColorRes
        public static final int index_setting_select_blue = 2131099926;
        @ColorRes
        public static final int input_invalid = 2131099927;
        @ColorRes
        public static final int joyful_1 = 2131099928;
        @ColorRes
        public static final int joyful_2 = 2131099929;
        @ColorRes
        public static final int joyful_3 = 2131099930;
        @ColorRes
        public static final int joyful_4 = 2131099931;
        @ColorRes
        public static final int joyful_5 = 2131099932;
        @ColorRes
        public static final int keyboard_bg = 2131099933;
        @ColorRes
        public static final int liberty_1 = 2131099934;
        @ColorRes
        public static final int liberty_2 = 2131099935;
        @ColorRes
        public static final int liberty_3 = 2131099936;
        @ColorRes
        public static final int liberty_4 = 2131099937;
        @ColorRes
        public static final int liberty_5 = 2131099938;
        @ColorRes
        public static final int line_black = 2131099939;
        @ColorRes
        public static final int line_chart_base = 2131099940;
        @ColorRes
        public static final int line_chart_cur_price = 2131099941;
        @ColorRes
        public static final int line_chart_cur_price_wave = 2131099942;
        @ColorRes
        public static final int line_chart_filled_end = 2131099943;
        @ColorRes
        public static final int line_chart_filled_start = 2131099944;
        @ColorRes
        public static final int line_chart_grid = 2131099945;
        @ColorRes
        public static final int line_chart_ma_long = 2131099946;
        @ColorRes
        public static final int line_chart_ma_medium = 2131099947;
        @ColorRes
        public static final int line_chart_ma_short = 2131099948;
        @ColorRes
        public static final int line_chart_polyline = 2131099949;
        @ColorRes
        public static final int line_chart_time_avg = 2131099950;
        @ColorRes
        public static final int line_chart_time_sharing = 2131099951;
        @ColorRes
        public static final int line_order_place_window_bg = 2131099952;
        @ColorRes
        public static final int line_order_place_window_text_highlight = 2131099953;
        @ColorRes
        public static final int line_order_renderer_line = 2131099954;
        @ColorRes
        public static final int line_order_renderer_text = 2131099955;
        @ColorRes
        public static final int line_order_renderer_text_bg = 2131099956;
        @ColorRes
        public static final int line_white = 2131099957;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099958;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099959;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099960;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099961;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099962;
        @ColorRes
        public static final int material_grey_100 = 2131099963;
        @ColorRes
        public static final int material_grey_300 = 2131099964;
        @ColorRes
        public static final int material_grey_50 = 2131099965;
        @ColorRes
        public static final int material_grey_600 = 2131099966;
        @ColorRes
        public static final int material_grey_800 = 2131099967;
        @ColorRes
        public static final int material_grey_850 = 2131099968;
        @ColorRes
        public static final int material_grey_900 = 2131099969;
        @ColorRes
        public static final int mono_1 = 2131099970;
        @ColorRes
        public static final int mono_2 = 2131099971;
        @ColorRes
        public static final int mono_3 = 2131099972;
        @ColorRes
        public static final int mono_4 = 2131099973;
        @ColorRes
        public static final int mono_5 = 2131099974;
        @ColorRes
        public static final int notification_action_color_filter = 2131099975;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099976;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099977;
        @ColorRes
        public static final int orange = 2131099978;
        @ColorRes
        public static final int orange_color_black = 2131099979;
        @ColorRes
        public static final int orange_color_blue = 2131099980;
        @ColorRes
        public static final int order_pop = 2131099981;
        @ColorRes
        public static final int pastel_1 = 2131099982;
        @ColorRes
        public static final int pastel_2 = 2131099983;
        @ColorRes
        public static final int pastel_3 = 2131099984;
        @ColorRes
        public static final int pastel_4 = 2131099985;
        @ColorRes
        public static final int pastel_5 = 2131099986;
        @ColorRes
        public static final int pie_chart_1 = 2131099987;
        @ColorRes
        public static final int pie_chart_2 = 2131099988;
        @ColorRes
        public static final int pie_chart_3 = 2131099989;
        @ColorRes
        public static final int pie_chart_4 = 2131099990;
        @ColorRes
        public static final int popup_transparent = 2131099991;
        @ColorRes
        public static final int position_processing_renderer_addition_text = 2131099992;
        @ColorRes
        public static final int position_processing_renderer_addition_text_bg = 2131099993;
        @ColorRes
        public static final int position_processing_renderer_line = 2131099994;
        @ColorRes
        public static final int position_processing_renderer_text = 2131099995;
        @ColorRes
        public static final int position_processing_renderer_text_bg = 2131099996;
        @ColorRes
        public static final int position_risk_level_1 = 2131099997;
        @ColorRes
        public static final int position_risk_level_2 = 2131099998;
        @ColorRes
        public static final int position_risk_level_3 = 2131099999;
        @ColorRes
        public static final int position_risk_level_4 = 2131100000;
        @ColorRes
        public static final int position_risk_level_5 = 2131100001;
        @ColorRes
        public static final int position_risk_level_6 = 2131100002;
        @ColorRes
        public static final int prePostMarket_fill_line_dark = 2131100003;
        @ColorRes
        public static final int prePostMarket_fill_line_white = 2131100004;
        @ColorRes
        public static final int pre_after_market_line_color = 2131100005;
        @ColorRes
        public static final int primary_dark_material_dark = 2131100006;
        @ColorRes
        public static final int primary_dark_material_light = 2131100007;
        @ColorRes
        public static final int primary_material_dark = 2131100008;
        @ColorRes
        public static final int primary_material_light = 2131100009;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131100010;
        @ColorRes
        public static final int primary_text_default_material_light = 2131100011;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131100012;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131100013;
        @ColorRes
        public static final int pull_color_black = 2131100014;
        @ColorRes
        public static final int pull_color_blue = 2131100015;
        @ColorRes
        public static final int quarter_transparent = 2131100016;
        @ColorRes
        public static final int red = 2131100017;
        @ColorRes
        public static final int red_warning = 2131100018;
        @ColorRes
        public static final int ripple_material_dark = 2131100019;
        @ColorRes
        public static final int ripple_material_light = 2131100020;
        @ColorRes
        public static final int rise_down_green_blue = 2131100021;
        @ColorRes
        public static final int rise_down_green_dark = 2131100022;
        @ColorRes
        public static final int rise_down_green_light = 2131100023;
        @ColorRes
        public static final int rise_down_red_dark = 2131100024;
        @ColorRes
        public static final int rise_down_red_light = 2131100025;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131100026;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131100027;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131100028;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131100029;
        @ColorRes
        public static final int selector_text_bottom_bar_blue = 2131100030;
        @ColorRes
        public static final int selector_text_bottom_bar_dark = 2131100031;
        @ColorRes
        public static final int sell = 2131100032;
        @ColorRes
        public static final int sell_1 = 2131100033;
        @ColorRes
        public static final int shareGray = 2131100034;
        @ColorRes
        public static final int shareGreen = 2131100035;
        @ColorRes
        public static final int shareRed = 2131100036;
        @ColorRes
        public static final int shimmerGreen = 2131100037;
        @ColorRes
        public static final int shimmerRed = 2131100038;
        @ColorRes
        public static final int status_bar_bg = 2131100039;
        @ColorRes
        public static final int stroke = 2131100040;
        @ColorRes
        public static final int stroke_bottom = 2131100041;
        @ColorRes
        public static final int stroke_error = 2131100042;
        @ColorRes
        public static final int stroke_selectable = 2131100043;
        @ColorRes
        public static final int stroke_selectable_selected = 2131100044;
        @ColorRes
        public static final int stroke_top = 2131100045;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100046;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100047;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100048;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100049;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100050;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100051;
        @ColorRes
        public static final int tab_bar_text_normal = 2131100052;
        @ColorRes
        public static final int tab_bar_text_selected = 2131100053;
        @ColorRes
        public static final int textBar = 2131100054;
        @ColorRes
        public static final int textBuy = 2131100055;
        @ColorRes
        public static final int textDisable = 2131100056;
        @ColorRes
        public static final int textHighLight = 2131100057;
        @ColorRes
        public static final int textSection = 2131100058;
        @ColorRes
        public static final int textSell = 2131100059;
        @ColorRes
        public static final int textSub = 2131100060;
        @ColorRes
        public static final int text_action_bar_disabled = 2131100061;
        @ColorRes
        public static final int text_action_bar_enabled = 2131100062;
        @ColorRes
        public static final int text_action_bar_pressed = 2131100063;
        @ColorRes
        public static final int text_bottom_bar_normal = 2131100064;
        @ColorRes
        public static final int text_bottom_bar_normal_blue = 2131100065;
        @ColorRes
        public static final int text_bottom_bar_normal_white = 2131100066;
        @ColorRes
        public static final int text_bottom_bar_selected = 2131100067;
        @ColorRes
        public static final int text_bottom_bar_selected_white = 2131100068;
        @ColorRes
        public static final int text_chart = 2131100069;
        @ColorRes
        public static final int text_color_normal = 2131100070;
        @ColorRes
        public static final int text_empty_view = 2131100071;
        @ColorRes
        public static final int text_info = 2131100072;
        @ColorRes
        public static final int text_link = 2131100073;
        @ColorRes
        public static final int text_order_history_additional = 2131100074;
        @ColorRes
        public static final int text_primary_dark = 2131100075;
        @ColorRes
        public static final int text_primary_selected_dark = 2131100076;
        @ColorRes
        public static final int text_secondary_dark = 2131100077;
        @ColorRes
        public static final int text_selector_hint_bar_black = 2131100078;
        @ColorRes
        public static final int text_selector_selectable_dark = 2131100079;
        @ColorRes
        public static final int text_size_dialog_pressed = 2131100080;
        @ColorRes
        public static final int text_tab_bar_normal_1 = 2131100081;
        @ColorRes
        public static final int text_tab_bar_selected_1 = 2131100082;
        @ColorRes
        public static final int three_quarter_transparent = 2131100083;
        @ColorRes
        public static final int tooltip_background_dark = 2131100084;
        @ColorRes
        public static final int tooltip_background_light = 2131100085;
		/**
		 * The hex literal is the same kind of int as the decimal ones. 0x7f0601b6 equals
		 * 2131100086, one above tooltip_background_light (2131100085), so this run continues the
		 * sequence without a gap.
		 */
		@ColorRes
		public static final int transparent = 0x7f0601b6;
		@ColorRes
		public static final int transparent_dark = 0x7f0601b7;
		@ColorRes
		public static final int umeng_socialize_color_group = 0x7f0601b8;
		@ColorRes
		public static final int umeng_socialize_comments_bg = 0x7f0601b9;
		@ColorRes
		public static final int umeng_socialize_divider = 0x7f0601ba;
		@ColorRes
		public static final int umeng_socialize_edit_bg = 0x7f0601bb;
		@ColorRes
		public static final int umeng_socialize_grid_divider_line = 0x7f0601bc;
		@ColorRes
		public static final int umeng_socialize_list_item_bgcolor = 0x7f0601bd;
		@ColorRes
		public static final int umeng_socialize_list_item_textcolor = 0x7f0601be;
		@ColorRes
		public static final int umeng_socialize_shareactivity = 0x7f0601bf;
		@ColorRes
		public static final int umeng_socialize_shareactivitydefault = 0x7f0601c0;
		@ColorRes
		public static final int umeng_socialize_text_friends_list = 0x7f0601c1;
		@ColorRes
		public static final int umeng_socialize_text_share_content = 0x7f0601c2;
		@ColorRes
		public static final int umeng_socialize_text_time = 0x7f0601c3;
		@ColorRes
		public static final int umeng_socialize_text_title = 0x7f0601c4;
		@ColorRes
		public static final int umeng_socialize_text_ucenter = 0x7f0601c5;
		@ColorRes
		public static final int umeng_socialize_ucenter_bg = 0x7f0601c6;
		@ColorRes
		public static final int umeng_socialize_web_bg = 0x7f0601c7;
		@ColorRes
		public static final int vordiplom_1 = 0x7f0601c8;
		@ColorRes
		public static final int vordiplom_2 = 0x7f0601c9;
		@ColorRes
		public static final int vordiplom_3 = 0x7f0601ca;
		@ColorRes
		public static final int vordiplom_4 = 0x7f0601cb;
		@ColorRes
		public static final int vordiplom_5 = 0x7f0601cc;
		@ColorRes
		public static final int vpi__background_holo_dark = 0x7f0601cd;
		@ColorRes
		public static final int vpi__background_holo_light = 0x7f0601ce;
		@ColorRes
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0601cf;
		@ColorRes
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0601d0;
		@ColorRes
		public static final int vpi__bright_foreground_holo_dark = 0x7f0601d1;
		@ColorRes
		public static final int vpi__bright_foreground_holo_light = 0x7f0601d2;
		@ColorRes
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0601d3;
		@ColorRes
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0601d4;
		@ColorRes
		public static final int vpi__dark_theme = 0x7f0601d5;
		@ColorRes
		public static final int vpi__light_theme = 0x7f0601d6;
		@ColorRes
		public static final int warning = 0x7f0601d7;
		/**
		 * Last color id. 0x7f0601d8 equals 2131100120, the top of the 2131099649 to 2131100120
		 * span.
		 */
		@ColorRes
		public static final int white = 0x7f0601d8;
    }
	/**
	 * Theme attribute ids for Theme.resolveAttribute and obtainStyledAttributes. The field names
	 * the attribute; the value it resolves to depends on the active theme. The 727 fields cover
	 * 0x7f040001 to 0x7f0402d7, hex-written up to tipsIcon and decimal-written after it.
	 */
	public static final class attr {
		/**
		 * The hex run climbs one per line from 0x7f040001 to tipsIcon at 0x7f040297, which is 663
		 * fields.
		 */
		@AttrRes
		public static final int SingleColorIcon_default = 0x7f040001;
		@AttrRes
		public static final int aStockBuyableIcon = 0x7f040002;
		@AttrRes
		public static final int aStockSellableIcon = 0x7f040003;
		@AttrRes
		public static final int aStockUntradeableIcon = 0x7f040004;
		@AttrRes
		public static final int abCloseIcon = 0x7f040005;
		@AttrRes
		public static final int abEditIcon = 0x7f040006;
		@AttrRes
		public static final int abMailIcon = 0x7f040007;
		@AttrRes
		public static final int abSearchIcon = 0x7f040008;
		@AttrRes
		public static final int abSettingIcon = 0x7f040009;
		@AttrRes
		public static final int abTweetIcon = 0x7f04000a;
		@AttrRes
		public static final int abstractWheelViewStyle = 0x7f04000b;
		@AttrRes
		public static final int accountAddIcon = 0x7f04000c;
		@AttrRes
		public static final int accountDeleteIcon = 0x7f04000d;
		@AttrRes
		public static final int accountIcon = 0x7f04000e;
		@AttrRes
		public static final int actionBarBackground = 0x7f04000f;
		@AttrRes
		public static final int actionBarColor = 0x7f040010;
		@AttrRes
		public static final int actionBarDivider = 0x7f040011;
		@AttrRes
		public static final int actionBarItemBackground = 0x7f040012;
		@AttrRes
		public static final int actionBarItemBg = 0x7f040013;
		@AttrRes
		public static final int actionBarItemBgWithoutLine = 0x7f040014;
		@AttrRes
		public static final int actionBarPopupTheme = 0x7f040015;
		@AttrRes
		public static final int actionBarSize = 0x7f040016;
		@AttrRes
		public static final int actionBarSplitStyle = 0x7f040017;
		@AttrRes
		public static final int actionBarStyle = 0x7f040018;
		@AttrRes
		public static final int actionBarTabBarStyle = 0x7f040019;
		@AttrRes
		public static final int actionBarTabStyle = 0x7f04001a;
		@AttrRes
		public static final int actionBarTabTextStyle = 0x7f04001b;
		@AttrRes
		public static final int actionBarTextColor = 0x7f04001c;
		@AttrRes
		public static final int actionBarTheme = 0x7f04001d;
		@AttrRes
		public static final int actionBarWidgetTheme = 0x7f04001e;
		@AttrRes
		public static final int actionButtonStyle = 0x7f04001f;
		@AttrRes
		public static final int actionDropDownStyle = 0x7f040020;
		@AttrRes
		public static final int actionLayout = 0x7f040021;
		@AttrRes
		public static final int actionMenuTextAppearance = 0x7f040022;
		@AttrRes
		public static final int actionMenuTextColor = 0x7f040023;
		@AttrRes
		public static final int actionModeBackground = 0x7f040024;
		@AttrRes
		public static final int actionModeCloseButtonStyle = 0x7f040025;
		@AttrRes
		public static final int actionModeCloseDrawable = 0x7f040026;
		@AttrRes
		public static final int actionModeCopyDrawable = 0x7f040027;
		@AttrRes
		public static final int actionModeCutDrawable = 0x7f040028;
		@AttrRes
		public static final int actionModeFindDrawable = 0x7f040029;
		@AttrRes
		public static final int actionModePasteDrawable = 0x7f04002a;
		@AttrRes
		public static final int actionModePopupWindowStyle = 0x7f04002b;
		@AttrRes
		public static final int actionModeSelectAllDrawable = 0x7f04002c;
		@AttrRes
		public static final int actionModeShareDrawable = 0x7f04002d;
		@AttrRes
		public static final int actionModeSplitBackground = 0x7f04002e;
		@AttrRes
		public static final int actionModeStyle = 0x7f04002f;
		@AttrRes
		public static final int actionModeWebSearchDrawable = 0x7f040030;
		@AttrRes
		public static final int actionOverflowButtonStyle = 0x7f040031;
		@AttrRes
		public static final int actionOverflowMenuStyle = 0x7f040032;
		@AttrRes
		public static final int actionProviderClass = 0x7f040033;
		@AttrRes
		public static final int actionViewClass = 0x7f040034;
		@AttrRes
		public static final int activityChooserViewStyle = 0x7f040035;
		@AttrRes
		public static final int actualImageResource = 0x7f040036;
		@AttrRes
		public static final int actualImageScaleType = 0x7f040037;
		@AttrRes
		public static final int actualImageUri = 0x7f040038;
		@AttrRes
		public static final int addPortfolioIcon = 0x7f040039;
		@AttrRes
		public static final int addTechIndexIcon = 0x7f04003a;
		@AttrRes
		public static final int addedPortfolioIcon = 0x7f04003b;
		@AttrRes
		public static final int alertDialogButtonGroupStyle = 0x7f04003c;
		@AttrRes
		public static final int alertDialogCenterButtons = 0x7f04003d;
		@AttrRes
		public static final int alertDialogStyle = 0x7f04003e;
		@AttrRes
		public static final int alertDialogTheme = 0x7f04003f;
		@AttrRes
		public static final int allowStacking = 0x7f040040;
		@AttrRes
		public static final int alpha = 0x7f040041;
		@AttrRes
		public static final int alphabeticModifiers = 0x7f040042;
		@AttrRes
		public static final int arrowDownIcon = 0x7f040043;
		@AttrRes
		public static final int arrowHeadLength = 0x7f040044;
		@AttrRes
		public static final int arrowRightIcon = 0x7f040045;
		@AttrRes
		public static final int arrowRightIconWithDot = 0x7f040046;
		@AttrRes
		public static final int arrowShaftLength = 0x7f040047;
		@AttrRes
		public static final int arrowStickIcon = 0x7f040048;
		@AttrRes
		public static final int arrowUpIcon = 0x7f040049;
		@AttrRes
		public static final int autoCompleteTextViewStyle = 0x7f04004a;
		@AttrRes
		public static final int autoSizeMaxTextSize = 0x7f04004b;
		@AttrRes
		public static final int autoSizeMinTextSize = 0x7f04004c;
		@AttrRes
		public static final int autoSizePresetSizes = 0x7f04004d;
		@AttrRes
		public static final int autoSizeStepGranularity = 0x7f04004e;
		@AttrRes
		public static final int autoSizeTextType = 0x7f04004f;
		@AttrRes
		public static final int background = 0x7f040050;
		@AttrRes
		public static final int backgroundColor = 0x7f040051;
		@AttrRes
		public static final int backgroundDrawable = 0x7f040052;
		@AttrRes
		public static final int backgroundImage = 0x7f040053;
		@AttrRes
		public static final int backgroundSplit = 0x7f040054;
		@AttrRes
		public static final int backgroundStacked = 0x7f040055;
		@AttrRes
		public static final int backgroundTint = 0x7f040056;
		@AttrRes
		public static final int backgroundTintMode = 0x7f040057;
		@AttrRes
		public static final int backgroundWithCardColor = 0x7f040058;
		@AttrRes
		public static final int backgroundWithDivider = 0x7f040059;
		@AttrRes
		public static final int barLength = 0x7f04005a;
		@AttrRes
		public static final int behavior_autoHide = 0x7f04005b;
		@AttrRes
		public static final int behavior_hideable = 0x7f04005c;
		@AttrRes
		public static final int behavior_overlapTop = 0x7f04005d;
		@AttrRes
		public static final int behavior_peekHeight = 0x7f04005e;
		@AttrRes
		public static final int behavior_skipCollapsed = 0x7f04005f;
		@AttrRes
		public static final int bigCommentIcon = 0x7f040060;
		@AttrRes
		public static final int bigLikeAnimation = 0x7f040061;
		@AttrRes
		public static final int bigLikeIcon = 0x7f040062;
		@AttrRes
		public static final int borderWidth = 0x7f040063;
		@AttrRes
		public static final int borderlessButtonStyle = 0x7f040064;
		@AttrRes
		public static final int bottomBarBg = 0x7f040065;
		@AttrRes
		public static final int bottomBarLineColor = 0x7f040066;
		@AttrRes
		public static final int bottomBarTextAppearance = 0x7f040067;
		@AttrRes
		public static final int bottomBarTextColor = 0x7f040068;
		@AttrRes
		public static final int bottomColor = 0x7f040069;
		@AttrRes
		public static final int bottomLikeAnimation = 0x7f04006a;
		@AttrRes
		public static final int bottomLikeIcon = 0x7f04006b;
		@AttrRes
		public static final int bottomSheetBg = 0x7f04006c;
		@AttrRes
		public static final int bottomSheetDialogTheme = 0x7f04006d;
		@AttrRes
		public static final int bottomSheetItemBg = 0x7f04006e;
		@AttrRes
		public static final int bottomSheetStyle = 0x7f04006f;
		@AttrRes
		public static final int bottomSwitchTextColor = 0x7f040070;
		@AttrRes
		public static final int btnBgEmbedded = 0x7f040071;
		@AttrRes
		public static final int btnBgFollow = 0x7f040072;
		@AttrRes
		public static final int btnBgTransparent = 0x7f040073;
		@AttrRes
		public static final int btnBgVote = 0x7f040074;
		@AttrRes
		public static final int btnBgYellow = 0x7f040075;
		@AttrRes
		public static final int bubble = 0x7f040076;
		@AttrRes
		public static final int buttonBarButtonStyle = 0x7f040077;
		@AttrRes
		public static final int buttonBarNegativeButtonStyle = 0x7f040078;
		@AttrRes
		public static final int buttonBarNeutralButtonStyle = 0x7f040079;
		@AttrRes
		public static final int buttonBarPositiveButtonStyle = 0x7f04007a;
		@AttrRes
		public static final int buttonBarStyle = 0x7f04007b;
		@AttrRes
		public static final int buttonGravity = 0x7f04007c;
		@AttrRes
		public static final int buttonPanelSideLayout = 0x7f04007d;
		@AttrRes
		public static final int buttonStyle = 0x7f04007e;
		@AttrRes
		public static final int buttonStyleSmall = 0x7f04007f;
		@AttrRes
		public static final int buttonTint = 0x7f040080;
		@AttrRes
		public static final int buttonTintMode = 0x7f040081;
		@AttrRes
		public static final int callIcon = 0x7f040082;
		@AttrRes
		public static final int cannotShortableIcon = 0x7f040083;
		@AttrRes
		public static final int cardColor = 0x7f040084;
		@AttrRes
		public static final int centered = 0x7f040085;
		@AttrRes
		public static final int chartGridLineColor = 0x7f040086;
		@AttrRes
		public static final int chartHighlightLineColor = 0x7f040087;
		@AttrRes
		public static final int checkboxStyle = 0x7f040088;
		@AttrRes
		public static final int checkedTextViewColor = 0x7f040089;
		@AttrRes
		public static final int checkedTextViewStyle = 0x7f04008a;
		@AttrRes
		public static final int clearIcon = 0x7f04008b;
		@AttrRes
		public static final int clipPadding = 0x7f04008c;
		@AttrRes
		public static final int closeIcon = 0x7f04008d;
		@AttrRes
		public static final int closeItemLayout = 0x7f04008e;
		@AttrRes
		public static final int collapseContentDescription = 0x7f04008f;
		@AttrRes
		public static final int collapseIcon = 0x7f040090;
		@AttrRes
		public static final int collapsedTitleGravity = 0x7f040091;
		@AttrRes
		public static final int collapsedTitleTextAppearance = 0x7f040092;
		@AttrRes
		public static final int color = 0x7f040093;
		@AttrRes
		public static final int colorAccent = 0x7f040094;
		@AttrRes
		public static final int colorBackgroundFloating = 0x7f040095;
		@AttrRes
		public static final int colorButtonNormal = 0x7f040096;
		@AttrRes
		public static final int colorControlActivated = 0x7f040097;
		@AttrRes
		public static final int colorControlHighlight = 0x7f040098;
		@AttrRes
		public static final int colorControlNormal = 0x7f040099;
		@AttrRes
		public static final int colorError = 0x7f04009a;
		@AttrRes
		public static final int colorPrimary = 0x7f04009b;
		@AttrRes
		public static final int colorPrimaryDark = 0x7f04009c;
		@AttrRes
		public static final int colorSwitchThumbNormal = 0x7f04009d;
		@AttrRes
		public static final int commentDelIcon = 0x7f04009e;
		@AttrRes
		public static final int commitIcon = 0x7f04009f;
		@AttrRes
		public static final int constraintSet = 0x7f0400a0;
		@AttrRes
		public static final int consultIcon = 0x7f0400a1;
		@AttrRes
		public static final int contentDescription = 0x7f0400a2;
		@AttrRes
		public static final int contentInsetEnd = 0x7f0400a3;
		@AttrRes
		public static final int contentInsetEndWithActions = 0x7f0400a4;
		@AttrRes
		public static final int contentInsetLeft = 0x7f0400a5;
		@AttrRes
		public static final int contentInsetRight = 0x7f0400a6;
		@AttrRes
		public static final int contentInsetStart = 0x7f0400a7;
		@AttrRes
		public static final int contentInsetStartWithNavigation = 0x7f0400a8;
		@AttrRes
		public static final int contentScrim = 0x7f0400a9;
		@AttrRes
		public static final int controlBackground = 0x7f0400aa;
		@AttrRes
		public static final int copyInviteIcon = 0x7f0400ab;
		@AttrRes
		public static final int counterEnabled = 0x7f0400ac;
		@AttrRes
		public static final int counterMaxLength = 0x7f0400ad;
		@AttrRes
		public static final int counterOverflowTextAppearance = 0x7f0400ae;
		@AttrRes
		public static final int counterTextAppearance = 0x7f0400af;
		@AttrRes
		public static final int cpv_animAutostart = 0x7f0400b0;
		@AttrRes
		public static final int cpv_animDuration = 0x7f0400b1;
		@AttrRes
		public static final int cpv_animSteps = 0x7f0400b2;
		@AttrRes
		public static final int cpv_animSwoopDuration = 0x7f0400b3;
		@AttrRes
		public static final int cpv_animSyncDuration = 0x7f0400b4;
		@AttrRes
		public static final int cpv_color = 0x7f0400b5;
		@AttrRes
		public static final int cpv_indeterminate = 0x7f0400b6;
		@AttrRes
		public static final int cpv_maxProgress = 0x7f0400b7;
		@AttrRes
		public static final int cpv_progress = 0x7f0400b8;
		@AttrRes
		public static final int cpv_thickness = 0x7f0400b9;
		@AttrRes
		public static final int customNavigationLayout = 0x7f0400ba;
		@AttrRes
		public static final int defaultQueryHint = 0x7f0400bb;
		@AttrRes
		public static final int delayMarketIcon = 0x7f0400bc;
		@AttrRes
		public static final int deleteTechIndexIcon = 0x7f0400bd;
		@AttrRes
		public static final int deleteTextColor = 0x7f0400be;
		@AttrRes
		public static final int deleteTrashIcon = 0x7f0400bf;
		@AttrRes
		public static final int deviceAuthIcon = 0x7f0400c0;
		@AttrRes
		public static final int dialogPreferredPadding = 0x7f0400c1;
		@AttrRes
		public static final int dialogTheme = 0x7f0400c2;
		@AttrRes
		public static final int displayOptions = 0x7f0400c3;
		@AttrRes
		public static final int divider = 0x7f0400c4;
		@AttrRes
		public static final int dividerHorizontal = 0x7f0400c5;
		@AttrRes
		public static final int dividerPadding = 0x7f0400c6;
		@AttrRes
		public static final int dividerVertical = 0x7f0400c7;
		@AttrRes
		public static final int drawableSize = 0x7f0400c8;
		@AttrRes
		public static final int drawerArrowStyle = 0x7f0400c9;
		@AttrRes
		public static final int dropDownListViewStyle = 0x7f0400ca;
		@AttrRes
		public static final int dropDownMenuSelectedTextColor = 0x7f0400cb;
		@AttrRes
		public static final int dropDownMenuTextColor = 0x7f0400cc;
		@AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f0400cd;
		@AttrRes
		public static final int duringMarketFillStartColor = 0x7f0400ce;
		@AttrRes
		public static final int editAreaBg = 0x7f0400cf;
		@AttrRes
		public static final int editAreaDividerColor = 0x7f0400d0;
		@AttrRes
		public static final int editBgWithBottomDivider = 0x7f0400d1;
		@AttrRes
		public static final int editPortFolioIcon = 0x7f0400d2;
		@AttrRes
		public static final int editTextBackground = 0x7f0400d3;
		@AttrRes
		public static final int editTextBg = 0x7f0400d4;
		@AttrRes
		public static final int editTextBgNoInnerSpace = 0x7f0400d5;
		@AttrRes
		public static final int editTextColor = 0x7f0400d6;
		@AttrRes
		public static final int editTextHintColor = 0x7f0400d7;
		@AttrRes
		public static final int editTextStyle = 0x7f0400d8;
		@AttrRes
		public static final int editTextTextColor = 0x7f0400d9;
		@AttrRes
		public static final int elevation = 0x7f0400da;
		@AttrRes
		public static final int emailBindIcon = 0x7f0400db;
		@AttrRes
		public static final int errorEnabled = 0x7f0400dc;
		@AttrRes
		public static final int errorTextAppearance = 0x7f0400dd;
		@AttrRes
		public static final int exchangeDefauftTextColor = 0x7f0400de;
		@AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f0400df;
		@AttrRes
		public static final int expanded = 0x7f0400e0;
		@AttrRes
		public static final int expandedTitleGravity = 0x7f0400e1;
		@AttrRes
		public static final int expandedTitleMargin = 0x7f0400e2;
		@AttrRes
		public static final int expandedTitleMarginBottom = 0x7f0400e3;
		@AttrRes
		public static final int expandedTitleMarginEnd = 0x7f0400e4;
		@AttrRes
		public static final int expandedTitleMarginStart = 0x7f0400e5;
		@AttrRes
		public static final int expandedTitleMarginTop = 0x7f0400e6;
		@AttrRes
		public static final int expandedTitleTextAppearance = 0x7f0400e7;
		@AttrRes
		public static final int fabSize = 0x7f0400e8;
		@AttrRes
		public static final int facebookBindIcon = 0x7f0400e9;
		@AttrRes
		public static final int fadeDelay = 0x7f0400ea;
		@AttrRes
		public static final int fadeDuration = 0x7f0400eb;
		@AttrRes
		public static final int fadeLength = 0x7f0400ec;
		@AttrRes
		public static final int fades = 0x7f0400ed;
		@AttrRes
		public static final int failureImage = 0x7f0400ee;
		@AttrRes
		public static final int failureImageScaleType = 0x7f0400ef;
		@AttrRes
		public static final int fastScrollEnabled = 0x7f0400f0;
		@AttrRes
		public static final int fastScrollHorizontalThumbDrawable = 0x7f0400f1;
		@AttrRes
		public static final int fastScrollHorizontalTrackDrawable = 0x7f0400f2;
		@AttrRes
		public static final int fastScrollVerticalThumbDrawable = 0x7f0400f3;
		@AttrRes
		public static final int fastScrollVerticalTrackDrawable = 0x7f0400f4;
		@AttrRes
		public static final int favorUnselectedIcon = 0x7f0400f5;
		@AttrRes
		public static final int feedbackHistoryIcon = 0x7f0400f6;
		@AttrRes
		public static final int feedbackIcon = 0x7f0400f7;
		@AttrRes
		public static final int fillColor = 0x7f0400f8;
		@AttrRes
		public static final int financeLiveBg = 0x7f0400f9;
		@AttrRes
		public static final int font = 0x7f0400fa;
		@AttrRes
		public static final int fontFamily = 0x7f0400fb;
		@AttrRes
		public static final int fontProviderAuthority = 0x7f0400fc;
		@AttrRes
		public static final int fontProviderCerts = 0x7f0400fd;
		@AttrRes
		public static final int fontProviderFetchStrategy = 0x7f0400fe;
		@AttrRes
		public static final int fontProviderFetchTimeout = 0x7f0400ff;
		@AttrRes
		public static final int fontProviderPackage = 0x7f040100;
		@AttrRes
		public static final int fontProviderQuery = 0x7f040101;
		@AttrRes
		public static final int fontStyle = 0x7f040102;
		@AttrRes
		public static final int fontWeight = 0x7f040103;
		@AttrRes
		public static final int footerColor = 0x7f040104;
		@AttrRes
		public static final int footerIndicatorHeight = 0x7f040105;
		@AttrRes
		public static final int footerIndicatorStyle = 0x7f040106;
		@AttrRes
		public static final int footerIndicatorUnderlinePadding = 0x7f040107;
		@AttrRes
		public static final int footerLineHeight = 0x7f040108;
		@AttrRes
		public static final int footerPadding = 0x7f040109;
		@AttrRes
		public static final int foregroundInsidePadding = 0x7f04010a;
		@AttrRes
		public static final int gapBetweenBars = 0x7f04010b;
		@AttrRes
		public static final int gapWidth = 0x7f04010c;
		@AttrRes
		public static final int goIcon = 0x7f04010d;
		@AttrRes
		public static final int groupCreateBg = 0x7f04010e;
		@AttrRes
		public static final int groupCreateIcon = 0x7f04010f;
		@AttrRes
		public static final int groupCreateIcon2 = 0x7f040110;
		@AttrRes
		public static final int groupExpandableIcon = 0x7f040111;
		@AttrRes
		public static final int groupManageIcon = 0x7f040112;
		@AttrRes
		public static final int groupTextColor = 0x7f040113;
		@AttrRes
		public static final int headerLayout = 0x7f040114;
		@AttrRes
		public static final int height = 0x7f040115;
		@AttrRes
		public static final int helpIcon = 0x7f040116;
		@AttrRes
		public static final int hideOnContentScroll = 0x7f040117;
		@AttrRes
		public static final int hintAnimationEnabled = 0x7f040118;
		@AttrRes
		public static final int hintBarBg = 0x7f040119;
		@AttrRes
		public static final int hintBarTextColor = 0x7f04011a;
		@AttrRes
		public static final int hintColor = 0x7f04011b;
		@AttrRes
		public static final int hintEnabled = 0x7f04011c;
		@AttrRes
		public static final int hintTextAppearance = 0x7f04011d;
		@AttrRes
		public static final int homeAsUpIndicator = 0x7f04011e;
		@AttrRes
		public static final int homeLayout = 0x7f04011f;
		@AttrRes
		public static final int icon = 0x7f040120;
		@AttrRes
		public static final int iconTint = 0x7f040121;
		@AttrRes
		public static final int iconTintMode = 0x7f040122;
		@AttrRes
		public static final int iconifiedByDefault = 0x7f040123;
		@AttrRes
		public static final int imageButtonStyle = 0x7f040124;
		@AttrRes
		public static final int importantInfoColor = 0x7f040125;
		@AttrRes
		public static final int indeterminateProgressStyle = 0x7f040126;
		@AttrRes
		public static final int initialActivityCount = 0x7f040127;
		@AttrRes
		public static final int inputLayoutPanelBg = 0x7f040128;
		@AttrRes
		public static final int inputLayoutPanelBgError = 0x7f040129;
		@AttrRes
		public static final int insetForeground = 0x7f04012a;
		@AttrRes
		public static final int inviteFriendsIcon = 0x7f04012b;
		@AttrRes
		public static final int inviteIcon = 0x7f04012c;
		@AttrRes
		public static final int isAllVisible = 0x7f04012d;
		@AttrRes
		public static final int isCyclic = 0x7f04012e;
		@AttrRes
		public static final int isLightTheme = 0x7f04012f;
		@AttrRes
		public static final int itemBackground = 0x7f040130;
		@AttrRes
		public static final int itemBg = 0x7f040131;
		@AttrRes
		public static final int itemBgBorder = 0x7f040132;
		@AttrRes
		public static final int itemBgWithBothDivider = 0x7f040133;
		@AttrRes
		public static final int itemBgWithBottomDivider = 0x7f040134;
		@AttrRes
		public static final int itemBgWithTopDivider = 0x7f040135;
		@AttrRes
		public static final int itemBgWithTopGap = 0x7f040136;
		@AttrRes
		public static final int itemIconTint = 0x7f040137;
		@AttrRes
		public static final int itemOffsetPercent = 0x7f040138;
		@AttrRes
		public static final int itemPadding = 0x7f040139;
		@AttrRes
		public static final int itemTextAppearance = 0x7f04013a;
		@AttrRes
		public static final int itemTextColor = 0x7f04013b;
		@AttrRes
		public static final int itemsDimmedAlpha = 0x7f04013c;
		@AttrRes
		public static final int itemsPadding = 0x7f04013d;
		@AttrRes
		public static final int kLineColor = 0x7f04013e;
		@AttrRes
		public static final int keylines = 0x7f04013f;
		@AttrRes
		public static final int landscape = 0x7f040140;
		@AttrRes
		public static final int layout = 0x7f040141;
		@AttrRes
		public static final int layoutManager = 0x7f040142;
		@AttrRes
		public static final int layout_anchor = 0x7f040143;
		@AttrRes
		public static final int layout_anchorGravity = 0x7f040144;
		@AttrRes
		public static final int layout_behavior = 0x7f040145;
		@AttrRes
		public static final int layout_collapseMode = 0x7f040146;
		@AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f040147;
		@AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f040148;
		@AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f040149;
		@AttrRes
		public static final int layout_constraintBottom_creator = 0x7f04014a;
		@AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f04014b;
		@AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f04014c;
		@AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f04014d;
		@AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f04014e;
		@AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f04014f;
		@AttrRes
		public static final int layout_constraintGuide_begin = 0x7f040150;
		@AttrRes
		public static final int layout_constraintGuide_end = 0x7f040151;
		@AttrRes
		public static final int layout_constraintGuide_percent = 0x7f040152;
		@AttrRes
		public static final int layout_constraintHeight_default = 0x7f040153;
		@AttrRes
		public static final int layout_constraintHeight_max = 0x7f040154;
		@AttrRes
		public static final int layout_constraintHeight_min = 0x7f040155;
		@AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f040156;
		@AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f040157;
		@AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f040158;
		@AttrRes
		public static final int layout_constraintLeft_creator = 0x7f040159;
		@AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f04015a;
		@AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f04015b;
		@AttrRes
		public static final int layout_constraintRight_creator = 0x7f04015c;
		@AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f04015d;
		@AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f04015e;
		@AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f04015f;
		@AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f040160;
		@AttrRes
		public static final int layout_constraintTop_creator = 0x7f040161;
		@AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f040162;
		@AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f040163;
		@AttrRes
		public static final int layout_constraintVertical_bias = 0x7f040164;
		@AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f040165;
		@AttrRes
		public static final int layout_constraintVertical_weight = 0x7f040166;
		@AttrRes
		public static final int layout_constraintWidth_default = 0x7f040167;
		@AttrRes
		public static final int layout_constraintWidth_max = 0x7f040168;
		@AttrRes
		public static final int layout_constraintWidth_min = 0x7f040169;
		@AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f04016a;
		@AttrRes
		public static final int layout_editor_absoluteX = 0x7f04016b;
		@AttrRes
		public static final int layout_editor_absoluteY = 0x7f04016c;
		@AttrRes
		public static final int layout_goneMarginBottom = 0x7f04016d;
		@AttrRes
		public static final int layout_goneMarginEnd = 0x7f04016e;
		@AttrRes
		public static final int layout_goneMarginLeft = 0x7f04016f;
		@AttrRes
		public static final int layout_goneMarginRight = 0x7f040170;
		@AttrRes
		public static final int layout_goneMarginStart = 0x7f040171;
		@AttrRes
		public static final int layout_goneMarginTop = 0x7f040172;
		@AttrRes
		public static final int layout_insetEdge = 0x7f040173;
		@AttrRes
		public static final int layout_keyline = 0x7f040174;
		@AttrRes
		public static final int layout_optimizationLevel = 0x7f040175;
		@AttrRes
		public static final int layout_scrollFlags = 0x7f040176;
		@AttrRes
		public static final int layout_scrollInterpolator = 0x7f040177;
		@AttrRes
		public static final int level1Icon = 0x7f040178;
		@AttrRes
		public static final int level2Icon = 0x7f040179;
		@AttrRes
		public static final int levelNormalIcon = 0x7f04017a;
		@AttrRes
		public static final int linePosition = 0x7f04017b;
		@AttrRes
		public static final int lineWidth = 0x7f04017c;
		@AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f04017d;
		@AttrRes
		public static final int listDividerAlertDialog = 0x7f04017e;
		@AttrRes
		public static final int listItemLayout = 0x7f04017f;
		@AttrRes
		public static final int listLayout = 0x7f040180;
		@AttrRes
		public static final int listMenuViewStyle = 0x7f040181;
		@AttrRes
		public static final int listPopupWindowStyle = 0x7f040182;
		@AttrRes
		public static final int listPreferredItemHeight = 0x7f040183;
		@AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f040184;
		@AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f040185;
		@AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f040186;
		@AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f040187;
		@AttrRes
		public static final int loadingErrorIcon = 0x7f040188;
		@AttrRes
		public static final int logInPageBg = 0x7f040189;
		@AttrRes
		public static final int logo = 0x7f04018a;
		@AttrRes
		public static final int logoDescription = 0x7f04018b;
		@AttrRes
		public static final int logoLargeNoTextIcon = 0x7f04018c;
		@AttrRes
		public static final int marketSwitchBg = 0x7f04018d;
		@AttrRes
		public static final int maxActionInlineWidth = 0x7f04018e;
		@AttrRes
		public static final int maxButtonHeight = 0x7f04018f;
		@AttrRes
		public static final int measureWithLargestChild = 0x7f040190;
		@AttrRes
		public static final int medalActiveIcon = 0x7f040191;
		@AttrRes
		public static final int medalNoneOwnedIcon = 0x7f040192;
		@AttrRes
		public static final int medalPopularIcon = 0x7f040193;
		@AttrRes
		public static final int menu = 0x7f040194;
		@AttrRes
		public static final int messageBg = 0x7f040195;
		@AttrRes
		public static final int messageNewsBg = 0x7f040196;
		@AttrRes
		public static final int messageTagBg = 0x7f040197;
		@AttrRes
		public static final int minTextSize = 0x7f040198;
		@AttrRes
		public static final int miniLogoIcon = 0x7f040199;
		@AttrRes
		public static final int moreIcon = 0x7f04019a;
		@AttrRes
		public static final int moveTechIndexIcon = 0x7f04019b;
		@AttrRes
		public static final int multiChoiceItemLayout = 0x7f04019c;
		@AttrRes
		public static final int navigationContentDescription = 0x7f04019d;
		@AttrRes
		public static final int navigationIcon = 0x7f04019e;
		@AttrRes
		public static final int navigationMode = 0x7f04019f;
		@AttrRes
		public static final int numericModifiers = 0x7f0401a0;
		@AttrRes
		public static final int oaButtonDisEnableBg = 0x7f0401a1;
		@AttrRes
		public static final int oaButtonEnableBg = 0x7f0401a2;
		@AttrRes
		public static final int oaIDCardIcon = 0x7f0401a3;
		@AttrRes
		public static final int oaRegister1Icon = 0x7f0401a4;
		@AttrRes
		public static final int oaRegister2Icon = 0x7f0401a5;
		@AttrRes
		public static final int oaRegister3Icon = 0x7f0401a6;
		@AttrRes
		public static final int oaRegisterLinkColor = 0x7f0401a7;
		@AttrRes
		public static final int oaSeekIcon = 0x7f0401a8;
		@AttrRes
		public static final int oaSeekLine = 0x7f0401a9;
		@AttrRes
		public static final int oaSeekTextColor = 0x7f0401aa;
		@AttrRes
		public static final int oaWifiIcon = 0x7f0401ab;
		@AttrRes
		public static final int optionChainCellCallColor = 0x7f0401ac;
		@AttrRes
		public static final int optionChainCellPutColor = 0x7f0401ad;
		@AttrRes
		public static final int overlapAnchor = 0x7f0401ae;
		@AttrRes
		public static final int overlayImage = 0x7f0401af;
		@AttrRes
		public static final int paddingBottomNoButtons = 0x7f0401b0;
		@AttrRes
		public static final int paddingEnd = 0x7f0401b1;
		@AttrRes
		public static final int paddingStart = 0x7f0401b2;
		@AttrRes
		public static final int paddingTopNoTitle = 0x7f0401b3;
		@AttrRes
		public static final int pageColor = 0x7f0401b4;
		@AttrRes
		public static final int pageIndicatorBg = 0x7f0401b5;
		@AttrRes
		public static final int panelBackground = 0x7f0401b6;
		@AttrRes
		public static final int panelMenuListTheme = 0x7f0401b7;
		@AttrRes
		public static final int panelMenuListWidth = 0x7f0401b8;
		@AttrRes
		public static final int participateIcon = 0x7f0401b9;
		@AttrRes
		public static final int passwordToggleContentDescription = 0x7f0401ba;
		@AttrRes
		public static final int passwordToggleDrawable = 0x7f0401bb;
		@AttrRes
		public static final int passwordToggleEnabled = 0x7f0401bc;
		@AttrRes
		public static final int passwordToggleTint = 0x7f0401bd;
		@AttrRes
		public static final int passwordToggleTintMode = 0x7f0401be;
		@AttrRes
		public static final int pc_chartType = 0x7f0401bf;
		@AttrRes
		public static final int pc_titleText = 0x7f0401c0;
		@AttrRes
		public static final int phoneBindIcon = 0x7f0401c1;
		@AttrRes
		public static final int pieChart1 = 0x7f0401c2;
		@AttrRes
		public static final int pieChart2 = 0x7f0401c3;
		@AttrRes
		public static final int pieChart3 = 0x7f0401c4;
		@AttrRes
		public static final int pieChart4 = 0x7f0401c5;
		@AttrRes
		public static final int placeholderImage = 0x7f0401c6;
		@AttrRes
		public static final int placeholderImageScaleType = 0x7f0401c7;
		@AttrRes
		public static final int pnlLineColor = 0x7f0401c8;
		@AttrRes
		public static final int pnlPeriodSwitcherWindow = 0x7f0401c9;
		@AttrRes
		public static final int popupMenuStyle = 0x7f0401ca;
		@AttrRes
		public static final int popupTheme = 0x7f0401cb;
		@AttrRes
		public static final int popupWindowStyle = 0x7f0401cc;
		@AttrRes
		public static final int portfolioDeleteWindow = 0x7f0401cd;
		@AttrRes
		public static final int portfolioEditWindow = 0x7f0401ce;
		@AttrRes
		public static final int portfolioEmptyIcon = 0x7f0401cf;
		@AttrRes
		public static final int portfolioGroupIcon = 0x7f0401d0;
		@AttrRes
		public static final int portfolioGroupWindow = 0x7f0401d1;
		@AttrRes
		public static final int portraitIcon = 0x7f0401d2;
		@AttrRes
		public static final int position_extre_healthy_icon = 0x7f0401d3;
		@AttrRes
		public static final int position_extre_risk_icon = 0x7f0401d4;
		@AttrRes
		public static final int position_healthy_icon = 0x7f0401d5;
		@AttrRes
		public static final int position_high_risk_icon = 0x7f0401d6;
		@AttrRes
		public static final int position_low_risk_icon = 0x7f0401d7;
		@AttrRes
		public static final int position_medium_risk_icon = 0x7f0401d8;
		@AttrRes
		public static final int position_short_icon = 0x7f0401d9;
		@AttrRes
		public static final int postMarketIcon = 0x7f0401da;
		@AttrRes
		public static final int preMarketIcon = 0x7f0401db;
		@AttrRes
		public static final int prePostMarketFillStartColor = 0x7f0401dc;
		@AttrRes
		public static final int precision = 0x7f0401dd;
		@AttrRes
		public static final int preserveIconSpacing = 0x7f0401de;
		@AttrRes
		public static final int pressedColor = 0x7f0401df;
		@AttrRes
		public static final int pressedStateOverlayImage = 0x7f0401e0;
		@AttrRes
		public static final int pressedTranslationZ = 0x7f0401e1;
		@AttrRes
		public static final int progressBarAutoRotateInterval = 0x7f0401e2;
		@AttrRes
		public static final int progressBarImage = 0x7f0401e3;
		@AttrRes
		public static final int progressBarImageScaleType = 0x7f0401e4;
		@AttrRes
		public static final int progressBarPadding = 0x7f0401e5;
		@AttrRes
		public static final int progressBarStyle = 0x7f0401e6;
		@AttrRes
		public static final int pullHeaderBgColor = 0x7f0401e7;
		@AttrRes
		public static final int queryBackground = 0x7f0401e8;
		@AttrRes
		public static final int queryHint = 0x7f0401e9;
		@AttrRes
		public static final int quickNavigationIcon = 0x7f0401ea;
		@AttrRes
		public static final int radioButtonBg = 0x7f0401eb;
		@AttrRes
		public static final int radioButtonStyle = 0x7f0401ec;
		@AttrRes
		public static final int radius = 0x7f0401ed;
		@AttrRes
		public static final int ratingBarStyle = 0x7f0401ee;
		@AttrRes
		public static final int ratingBarStyleIndicator = 0x7f0401ef;
		@AttrRes
		public static final int ratingBarStyleSmall = 0x7f0401f0;
		@AttrRes
		public static final int receiveAwardIcon = 0x7f0401f1;
		@AttrRes
		public static final int refreshIcon = 0x7f0401f2;
		@AttrRes
		public static final int reorderIcon = 0x7f0401f3;
		@AttrRes
		public static final int retryImage = 0x7f0401f4;
		@AttrRes
		public static final int retryImageScaleType = 0x7f0401f5;
		@AttrRes
		public static final int reverseLayout = 0x7f0401f6;
		@AttrRes
		public static final int rippleColor = 0x7f0401f7;
		@AttrRes
		public static final int riseDownGreen = 0x7f0401f8;
		@AttrRes
		public static final int riseDownRed = 0x7f0401f9;
		@AttrRes
		public static final int roundAsCircle = 0x7f0401fa;
		@AttrRes
		public static final int roundBottomEnd = 0x7f0401fb;
		@AttrRes
		public static final int roundBottomLeft = 0x7f0401fc;
		@AttrRes
		public static final int roundBottomRight = 0x7f0401fd;
		@AttrRes
		public static final int roundBottomStart = 0x7f0401fe;
		@AttrRes
		public static final int roundTopEnd = 0x7f0401ff;
		@AttrRes
		public static final int roundTopLeft = 0x7f040200;
		@AttrRes
		public static final int roundTopRight = 0x7f040201;
		@AttrRes
		public static final int roundTopStart = 0x7f040202;
		@AttrRes
		public static final int roundWithOverlayColor = 0x7f040203;
		@AttrRes
		public static final int roundedCornerRadius = 0x7f040204;
		@AttrRes
		public static final int roundingBorderColor = 0x7f040205;
		@AttrRes
		public static final int roundingBorderPadding = 0x7f040206;
		@AttrRes
		public static final int roundingBorderWidth = 0x7f040207;
		@AttrRes
		public static final int scrimAnimationDuration = 0x7f040208;
		@AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f040209;
		@AttrRes
		public static final int scrollForwardSelector = 0x7f04020a;
		@AttrRes
		public static final int scrollLeftArrow = 0x7f04020b;
		@AttrRes
		public static final int scrollRightArrow = 0x7f04020c;
		@AttrRes
		public static final int searchHintIcon = 0x7f04020d;
		@AttrRes
		public static final int searchIcon = 0x7f04020e;
		@AttrRes
		public static final int searchViewStyle = 0x7f04020f;
		@AttrRes
		public static final int seekBarStyle = 0x7f040210;
		@AttrRes
		public static final int selectableItemBackground = 0x7f040211;
		@AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f040212;
		@AttrRes
		public static final int selectedBold = 0x7f040213;
		@AttrRes
		public static final int selectedColor = 0x7f040214;
		@AttrRes
		public static final int selectionDivider = 0x7f040215;
		@AttrRes
		public static final int selectionDividerActiveAlpha = 0x7f040216;
		@AttrRes
		public static final int selectionDividerDimmedAlpha = 0x7f040217;
		@AttrRes
		public static final int selectionDividerHeight = 0x7f040218;
		@AttrRes
		public static final int selectionDividerWidth = 0x7f040219;
		@AttrRes
		public static final int sellColor = 0x7f04021a;
		@AttrRes
		public static final int shareIcon = 0x7f04021b;
		@AttrRes
		public static final int shareInviteIcon = 0x7f04021c;
		@AttrRes
		public static final int showAsAction = 0x7f04021d;
		@AttrRes
		public static final int showDividers = 0x7f04021e;
		@AttrRes
		public static final int showText = 0x7f04021f;
		@AttrRes
		public static final int showTitle = 0x7f040220;
		@AttrRes
		public static final int singleChoiceItemLayout = 0x7f040221;
		@AttrRes
		public static final int singleColorButtonStyle = 0x7f040222;
		@AttrRes
		public static final int sizeToFit = 0x7f040223;
		@AttrRes
		public static final int snap = 0x7f040224;
		@AttrRes
		public static final int sortDownIcon = 0x7f040225;
		@AttrRes
		public static final int sortUpDownIcon = 0x7f040226;
		@AttrRes
		public static final int sortUpIcon = 0x7f040227;
		@AttrRes
		public static final int spaceRadius = 0x7f040228;
		@AttrRes
		public static final int spanCount = 0x7f040229;
		@AttrRes
		public static final int spinBars = 0x7f04022a;
		@AttrRes
		public static final int spinnerBg = 0x7f04022b;
		@AttrRes
		public static final int spinnerBgV21 = 0x7f04022c;
		@AttrRes
		public static final int spinnerDropDownItemStyle = 0x7f04022d;
		@AttrRes
		public static final int spinnerPopupBg = 0x7f04022e;
		@AttrRes
		public static final int spinnerStyle = 0x7f04022f;
		@AttrRes
		public static final int splitTrack = 0x7f040230;
		@AttrRes
		public static final int srcCompat = 0x7f040231;
		@AttrRes
		public static final int stackFromEnd = 0x7f040232;
		@AttrRes
		public static final int state_above_anchor = 0x7f040233;
		@AttrRes
		public static final int state_collapsed = 0x7f040234;
		@AttrRes
		public static final int state_collapsible = 0x7f040235;
		@AttrRes
		public static final int statusBarBackground = 0x7f040236;
		@AttrRes
		public static final int statusBarScrim = 0x7f040237;
		@AttrRes
		public static final int stockConsolidateIcon = 0x7f040238;
		@AttrRes
		public static final int stockDetailLandscapeCloseIcon = 0x7f040239;
		@AttrRes
		public static final int stockLandscapeOverlayBtn = 0x7f04023a;
		@AttrRes
		public static final int stockLandscapeTitleLeftIcon = 0x7f04023b;
		@AttrRes
		public static final int stockPortraitQuickSwitchIcon = 0x7f04023c;
		@AttrRes
		public static final int stockSplitIcon = 0x7f04023d;
		@AttrRes
		public static final int strokeColor = 0x7f04023e;
		@AttrRes
		public static final int strokeWidth = 0x7f04023f;
		@AttrRes
		public static final int subMenuArrow = 0x7f040240;
		@AttrRes
		public static final int submitBackground = 0x7f040241;
		@AttrRes
		public static final int subtitle = 0x7f040242;
		@AttrRes
		public static final int subtitleTextAppearance = 0x7f040243;
		@AttrRes
		public static final int subtitleTextColor = 0x7f040244;
		@AttrRes
		public static final int subtitleTextStyle = 0x7f040245;
		@AttrRes
		public static final int suggestionRowLayout = 0x7f040246;
		@AttrRes
		public static final int switchMinWidth = 0x7f040247;
		@AttrRes
		public static final int switchPadding = 0x7f040248;
		@AttrRes
		public static final int switchStyle = 0x7f040249;
		@AttrRes
		public static final int switchTextAppearance = 0x7f04024a;
		@AttrRes
		public static final int tabBackground = 0x7f04024b;
		@AttrRes
		public static final int tabBarColor = 0x7f04024c;
		@AttrRes
		public static final int tabBarColorWithBottomDivider = 0x7f04024d;
		@AttrRes
		public static final int tabBarSelectedTextStyle = 0x7f04024e;
		@AttrRes
		public static final int tabBarTextColor = 0x7f04024f;
		@AttrRes
		public static final int tabContentStart = 0x7f040250;
		@AttrRes
		public static final int tabGravity = 0x7f040251;
		@AttrRes
		public static final int tabIndicatorColor = 0x7f040252;
		@AttrRes
		public static final int tabIndicatorHeight = 0x7f040253;
		@AttrRes
		public static final int tabMaxWidth = 0x7f040254;
		@AttrRes
		public static final int tabMinWidth = 0x7f040255;
		@AttrRes
		public static final int tabMode = 0x7f040256;
		@AttrRes
		public static final int tabPadding = 0x7f040257;
		@AttrRes
		public static final int tabPaddingBottom = 0x7f040258;
		@AttrRes
		public static final int tabPaddingEnd = 0x7f040259;
		@AttrRes
		public static final int tabPaddingStart = 0x7f04025a;
		@AttrRes
		public static final int tabPaddingTop = 0x7f04025b;
		@AttrRes
		public static final int tabSelectedTextColor = 0x7f04025c;
		@AttrRes
		public static final int tabTextAppearance = 0x7f04025d;
		@AttrRes
		public static final int tabTextColor = 0x7f04025e;
		@AttrRes
		public static final int tab_background = 0x7f04025f;
		@AttrRes
		public static final int tab_count = 0x7f040260;
		@AttrRes
		public static final int tabbarAddPortfolio = 0x7f040261;
		@AttrRes
		public static final int tabbarDealIcon = 0x7f040262;
		@AttrRes
		public static final int tabbarDiscoveryIcon = 0x7f040263;
		@AttrRes
		public static final int tabbarInfoIcon = 0x7f040264;
		@AttrRes
		public static final int tabbarMarketIcon = 0x7f040265;
		@AttrRes
		public static final int tabbarMineIcon = 0x7f040266;
		@AttrRes
		public static final int tabbarMineOnIcon = 0x7f040267;
		@AttrRes
		public static final int tabbarPostTweetIcon = 0x7f040268;
		@AttrRes
		public static final int tabbarPriceAlert = 0x7f040269;
		@AttrRes
		public static final int tabbarShareIcon = 0x7f04026a;
		@AttrRes
		public static final int tableCellTextColor = 0x7f04026b;
		@AttrRes
		public static final int tableHeadTextColor = 0x7f04026c;
		@AttrRes
		public static final int tableStrongTextColor = 0x7f04026d;
		@AttrRes
		public static final int taskIcon = 0x7f04026e;
		@AttrRes
		public static final int textAllCaps = 0x7f04026f;
		@AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f040270;
		@AttrRes
		public static final int textAppearanceListItem = 0x7f040271;
		@AttrRes
		public static final int textAppearanceListItemSecondary = 0x7f040272;
		@AttrRes
		public static final int textAppearanceListItemSmall = 0x7f040273;
		@AttrRes
		public static final int textAppearancePopupMenuHeader = 0x7f040274;
		@AttrRes
		public static final int textAppearanceSearchResultSubtitle = 0x7f040275;
		@AttrRes
		public static final int textAppearanceSearchResultTitle = 0x7f040276;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 0x7f040277;
		@AttrRes
		public static final int textColorAlertDialogListItem = 0x7f040278;
		@AttrRes
		public static final int textColorBtnFollow = 0x7f040279;
		@AttrRes
		public static final int textColorCourse = 0x7f04027a;
		@AttrRes
		public static final int textColorError = 0x7f04027b;
		@AttrRes
		public static final int textColorPop = 0x7f04027c;
		@AttrRes
		public static final int textColorSearchUrl = 0x7f04027d;
		@AttrRes
		public static final int textColorSpinnerItem = 0x7f04027e;
		@AttrRes
		public static final int textLinkColor = 0x7f04027f;
		@AttrRes
		public static final int textSelectable = 0x7f040280;
		@AttrRes
		public static final int textSelected = 0x7f040281;
		@AttrRes
		public static final int textTipsColor = 0x7f040282;
		@AttrRes
		public static final int textUnselected = 0x7f040283;
		@AttrRes
		public static final int textViewWithRightSpinner = 0x7f040284;
		@AttrRes
		public static final int text_1 = 0x7f040285;
		@AttrRes
		public static final int text_2 = 0x7f040286;
		@AttrRes
		public static final int text_3 = 0x7f040287;
		@AttrRes
		public static final int text_4 = 0x7f040288;
		@AttrRes
		public static final int text_5 = 0x7f040289;
		@AttrRes
		public static final int text_color = 0x7f04028a;
		@AttrRes
		public static final int text_size = 0x7f04028b;
		@AttrRes
		public static final int text_style = 0x7f04028c;
		@AttrRes
		public static final int theme = 0x7f04028d;
		@AttrRes
		public static final int thickness = 0x7f04028e;
		@AttrRes
		public static final int thumbTextPadding = 0x7f04028f;
		@AttrRes
		public static final int thumbTint = 0x7f040290;
		@AttrRes
		public static final int thumbTintMode = 0x7f040291;
		@AttrRes
		public static final int tickMark = 0x7f040292;
		@AttrRes
		public static final int tickMarkTint = 0x7f040293;
		@AttrRes
		public static final int tickMarkTintMode = 0x7f040294;
		@AttrRes
		public static final int tint = 0x7f040295;
		@AttrRes
		public static final int tintMode = 0x7f040296;
		@AttrRes
		public static final int tipsIcon = 0x7f040297;


        /**
         * Switches to decimal with a blank line between fields. 2130969240 equals 0x7f040298, one
         * above tipsIcon (0x7f040297), so the sequence continues without a gap.
         */
        @AttrRes
        public static final int title = 2130969240;

        @AttrRes
        public static final int titleEnabled = 2130969241;

        @AttrRes
        public static final int titleMargin = 2130969242;

        @AttrRes
        public static final int titleMarginBottom = 2130969243;

        @AttrRes
        public static final int titleMarginEnd = 2130969244;

        @AttrRes
        public static final int titleMarginStart = 2130969245;

        @AttrRes
        public static final int titleMarginTop = 2130969246;

        @AttrRes
        public static final int titleMargins = 2130969247;

        @AttrRes
        public static final int titlePadding = 2130969248;

        @AttrRes
        public static final int titleTextAppearance = 2130969249;

        @AttrRes
        public static final int titleTextColor = 2130969250;

        @AttrRes
        public static final int titleTextStyle = 2130969251;

        @AttrRes
        public static final int toolbarId = 2130969252;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969253;

        @AttrRes
        public static final int toolbarStyle = 2130969254;

        @AttrRes
        public static final int tooltipForegroundColor = 2130969255;

        @AttrRes
        public static final int tooltipFrameBackground = 2130969256;

        @AttrRes
        public static final int tooltipText = 2130969257;

        @AttrRes
        public static final int topPadding = 2130969258;

        @AttrRes
        public static final int track = 2130969259;

        @AttrRes
        public static final int trackTint = 2130969260;

        @AttrRes
        public static final int trackTintMode = 2130969261;

        @AttrRes
        public static final int tradeBsBuyIcon = 2130969262;

        @AttrRes
        public static final int tradeBsCancelIcon = 2130969263;

        @AttrRes
        public static final int tradeBsCloseIcon = 2130969264;

        @AttrRes
        public static final int tradeBsDetailIcon = 2130969265;

        @AttrRes
        public static final int tradeBsModifyIcon = 2130969266;

        @AttrRes
        public static final int tradeBsOrderIcon = 2130969267;

        @AttrRes
        public static final int tradeBsSellIcon = 2130969268;

        @AttrRes
        public static final int tradeBsShareIcon = 2130969269;

        @AttrRes
        public static final int tradeTabAccountIcon = 2130969270;

        @AttrRes
        public static final int tradeTabAnalysisIcon = 2130969271;

        @AttrRes
        public static final int tradeTabOrderIcon = 2130969272;

        @AttrRes
        public static final int triangleDownIcon = 2130969273;

        @AttrRes
        public static final int twitterBindIcon = 2130969274;

        @AttrRes
        public static final int unselectedColor = 2130969275;

        @AttrRes
        public static final int useCompatPadding = 2130969276;

        @AttrRes
        public static final int valueTextColor = 2130969277;

        @AttrRes
        public static final int viewAspectRatio = 2130969278;

        @AttrRes
        public static final int visibilityIcon = 2130969279;

        @AttrRes
        public static final int visibleHideIcon = 2130969280;

        @AttrRes
        public static final int visibleItems = 2130969281;

        @AttrRes
        public static final int voiceIcon = 2130969282;

        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 2130969283;

        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 2130969284;

        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 2130969285;

        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 2130969286;

        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 2130969287;

        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 2130969288;

        @AttrRes
        public static final int waterMarkIcon = 2130969289;

        @AttrRes
        public static final int waterMarkURLIcon = 2130969290;

        @AttrRes
        public static final int weiboBindIcon = 2130969291;

        @AttrRes
        public static final int weixinBindIcon = 2130969292;

        @AttrRes
        public static final int windowActionBar = 2130969293;

        @AttrRes
        public static final int windowActionBarOverlay = 2130969294;

        @AttrRes
        public static final int windowActionModeOverlay = 2130969295;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130969296;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130969297;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130969298;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130969299;

        @AttrRes
        public static final int windowMinWidthMajor = 2130969300;

        @AttrRes
        public static final int windowMinWidthMinor = 2130969301;

        @AttrRes
        public static final int windowNoTitle = 2130969302;

        /**
         * Last attr id. 2130969303 equals 0x7f0402d7, the top of the span, which ends the 64-field
         * decimal run that started at title.
         */
        @AttrRes
        public static final int xiaomiBindIcon = 2130969303;
	}
	/**
	 * Boolean resource ids for Resources.getBoolean. The 16 fields run from 0x7f050001 to
	 * 0x7f050010, decimal 2131034113 to 2131034128.
	 */
	public static final class bool {
		@BoolRes
		public static final int abc_action_bar_embed_tabs = 0x7f050001;
		@BoolRes
		public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
		@BoolRes
		public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
		@BoolRes
		public static final int abc_allow_stacked_button_bar = 0x7f050004;
		@BoolRes
		public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
		@BoolRes
		public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
		@BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
		@BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
		@BoolRes
		public static final int cpv_default_anim_autostart = 0x7f050009;
		@BoolRes
		public static final int cpv_default_is_indeterminate = 0x7f05000a;
		@BoolRes
		public static final int default_adaptive_width_indicator_fades = 0x7f05000b;
		@BoolRes
		public static final int default_circle_indicator_centered = 0x7f05000c;
		@BoolRes
		public static final int default_circle_indicator_snap = 0x7f05000d;
		@BoolRes
		public static final int default_line_indicator_centered = 0x7f05000e;
		@BoolRes
		public static final int default_title_indicator_selected_bold = 0x7f05000f;
		@BoolRes
		public static final int default_underline_indicator_fades = 0x7f050010;
	}

    /**
     * Array resource ids. Resources.getStringArray, getIntArray or obtainTypedArray reads them,
     * and the right call depends on each array's element type in the resource files. The ten
     * fields rise from 2130903041 to 2130903050.
     */
    public static final class array {

        @ArrayRes
        public static final int array_five_level = 2130903041;

        @ArrayRes
        public static final int country_code_list = 2130903042;

        @ArrayRes
        public static final int country_name_list = 2130903043;

        @ArrayRes
        public static final int language_code_list = 2130903044;

        @ArrayRes
        public static final int language_list = 2130903045;

        @ArrayRes
        public static final int market_type = 2130903046;

        @ArrayRes
        public static final int skins = 2130903047;

        @ArrayRes
        public static final int string_order_list_type = 2130903048;

        @ArrayRes
        public static final int transferred_brokers = 2130903049;

        @ArrayRes
        public static final int transferred_brokers_code = 2130903050;
    }
}
