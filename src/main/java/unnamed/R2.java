/*
 * Groups int resource ids under color and string nested classes shaped like R, so data-layer code
 * can name these resources through R2; a resource not listed here cannot be reached that way and
 * must be added as a new field before use.
 */
package unnamed;

/**
 * 数据模块的 R2：数据层（com.quaroza.data）引用的资源常量，每个字段等于同名的 R 字段
 */
public final class R2 {
    /**
     * Colour resource ids, not ARGB values; resolve one through ResourceUtils.getColor or
     * ContextCompat.getColor before painting with it.
     */
    public static final class color {
        /**
         * Each field copies its R counterpart, so removing or renaming that resource makes this
         * line fail to compile instead of leaving R2 pointing at a stale id.
         */
        public static final int colorGray_d = R.color.colorGray_d;
        public static final int colorGreen = R.color.colorGreen;
        public static final int colorRed = R.color.colorRed;
        public static final int colorYellow = R.color.colorYellow;
    }
    /**
     * String resource ids; ResourceUtils.getString looks one up directly, while getString2 returns
     * an empty string for id 0 or when no context is set, and getFormattedString fills arguments
     * into the looked-up text.
     */
    public static final class string {
        public static final int calendar_date_placehold = R.string.calendar_date_placehold;
        public static final int condition_order = R.string.condition_order;
        public static final int connect_error = R.string.connect_error;
        public static final int day_fall_more_than = R.string.day_fall_more_than;
        public static final int day_rise_more_than = R.string.day_rise_more_than;
        public static final int day_time = R.string.day_time;
        public static final int day_volume_more_than = R.string.day_volume_more_than;
        public static final int deposit = R.string.deposit;
        public static final int follow_stop_order = R.string.follow_stop_order;
        /**
         * name1 to name6 form a numbered run of six with no name0 or name7, so code that picks one
         * by a number must keep it within 1 to 6.
         */
        public static final int info_character_content_name1 = R.string.info_character_content_name1;
        public static final int info_character_content_name2 = R.string.info_character_content_name2;
        public static final int info_character_content_name3 = R.string.info_character_content_name3;
        public static final int info_character_content_name4 = R.string.info_character_content_name4;
        public static final int info_character_content_name5 = R.string.info_character_content_name5;
        public static final int info_character_content_name6 = R.string.info_character_content_name6;
        /**
         * judgment1 to judgment9 form a run of nine; a value mapped onto them by number must fall
         * in 1 to 9, as there is no judgment0 or judgment10.
         */
        public static final int info_imp_econ_judgment1 = R.string.info_imp_econ_judgment1;
        public static final int info_imp_econ_judgment2 = R.string.info_imp_econ_judgment2;
        public static final int info_imp_econ_judgment3 = R.string.info_imp_econ_judgment3;
        public static final int info_imp_econ_judgment4 = R.string.info_imp_econ_judgment4;
        public static final int info_imp_econ_judgment5 = R.string.info_imp_econ_judgment5;
        public static final int info_imp_econ_judgment6 = R.string.info_imp_econ_judgment6;
        public static final int info_imp_econ_judgment7 = R.string.info_imp_econ_judgment7;
        public static final int info_imp_econ_judgment8 = R.string.info_imp_econ_judgment8;
        public static final int info_imp_econ_judgment9 = R.string.info_imp_econ_judgment9;
        public static final int limit_price_order = R.string.limit_price_order;
        public static final int ltoe = R.string.ltoe;
        public static final int market_price_order = R.string.market_price_order;
        public static final int month = R.string.month;
        public static final int msg_disable_trade = R.string.msg_disable_trade;
        public static final int mtoe = R.string.mtoe;
        public static final int network_error = R.string.network_error;
        public static final int one_minute_fall_more_than = R.string.one_minute_fall_more_than;
        public static final int one_minute_rise_more_than = R.string.one_minute_rise_more_than;
        public static final int one_minute_volume_more_than = R.string.one_minute_volume_more_than;
        public static final int parse_error = R.string.parse_error;
        public static final int placeholder_two = R.string.placeholder_two;
        public static final int placeholder_two_with_blank = R.string.placeholder_two_with_blank;
        public static final int price_fall_to = R.string.price_fall_to;
        public static final int price_rise_to = R.string.price_rise_to;
        public static final int server_error_response_parse_error = R.string.server_error_response_parse_error;
        public static final int stop_limit_order = R.string.stop_limit_order;
        public static final int stop_order = R.string.stop_order;
        public static final int time_out_error = R.string.time_out_error;
        public static final int unknown_error = R.string.unknown_error;
        public static final int withdraw = R.string.withdraw;
    }
}
