package com.github.mikephil.charting.mod;
import unnamed.IdRes;
import unnamed.IntegerRes;
import unnamed.StringRes;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the number into each class that reads it. If a value here changes while those
 * classes are not recompiled, they keep the old number. Because these are constant expressions,
 * the fields can also serve as switch case labels and annotation element values, which a non-final
 * field could not. Two fields with the same value could not both be case labels in one switch.
 */
public final class R2 {
    /**
     * These are view and other ids, referenced as R2.id.name. Every value here shares the upper 16
     * bits 0x7F0C. For example, 2131492865 is 0x7F0C0001 and 2131493110 is 0x7F0C00F6. The 246
     * fields cover entries 1 to 246 with no number skipped and none repeated. Each value has to
     * equal the id the build assigns to the resource of the same name; if one drifts, code that
     * uses it addresses a different entry.
     */
    public static final class id {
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
         * parentPanel (2131493033) is listed above parent_matrix (2131493034) although its value
         * is one lower. In this class the values rise with the names in character-code order, and
         * 'P' (0x50) sorts before '_' (0x5F). So the order is parent, then parentPanel, then
         * parent_matrix.
         */
        @IdRes
        public static final int parentPanel=2131493033;
        @IdRes
        public static final int parent_matrix=2131493034;
        @IdRes
        public static final int parent=2131493032;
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
         * bottom holds 2131492900, the lowest of its three neighbours. In character-code order
         * "bottom" comes before "btn_add_index" (2131492901) and "btn_recovery_param"
         * (2131492902), because 'o' sorts before 't'. The listing here puts buttonPanel and bottom
         * above them, so take each value from its own line, not from the rows around it.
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
        /**
         * The BaseQuickAdapter_ entries hold the lowest ids, 2131492865 to 2131492868. An
         * uppercase first letter sorts before every lowercase one, so these names come first in
         * the value order.
         */
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=2131492868;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=2131492867;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=2131492866;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=2131492865;
    }

    /**
     * These are string resource ids, and every value shares the upper 16 bits 0x7F15. For example,
     * 2132083057 is 0x7F150171 and 2132083133 is 0x7F1501BD, so the 77 fields cover 0x171 to 0x1BD
     * with none skipped. A field holds the id, not the text; the text is read through the platform
     * Resources, for example with getString. The middle byte differs from the id class (0x0C) and
     * the integer class (0x0D), so a value from one class never equals one from another. All three
     * are still plain int, so an R2.string value passed where a view id is wanted compiles without
     * complaint.
     */
    public  static final class string {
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
        @StringRes
        public static final int thursday_cn2=2132083057;
    }

    /**
     * These are integer resource ids, and every value shares the upper 16 bits 0x7F0D. For
     * example, 2131558401 is 0x7F0D0001 and 2131558432 is 0x7F0D0020, so the 32 fields cover
     * entries 1 to 32 with none skipped. A field names the resource, not the number stored in it;
     * that number is read through Resources.getInteger. Adding 1 to a field gives the id of the
     * next resource, not a larger setting.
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
}
