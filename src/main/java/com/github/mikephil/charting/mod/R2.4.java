package com.github.mikephil.charting.mod;
import unnamed.ColorRes3;
import unnamed.DimenRes;

/**
 * R2 holds resource ids as static final int fields with literal initializers, so each one is a
 * compile-time constant. A reference such as R2.dimen.tab_height can therefore appear in an
 * annotation attribute or a switch case label, and javac copies the number into every class that
 * reads it. A class compiled against one set of values keeps those numbers until it is recompiled,
 * so any change here must be followed by recompiling every class that uses R2.
 */
public final class R2 {
    /**
     * The lower-case nested class names are part of every qualified reference such as R2.dimen.x,
     * so renaming this class or any field breaks each caller at compile time. Values in this block
     * run from 2131230721 to 2131230964 with no gaps: 2131230964 − 2131230721 + 1 = 244 entries,
     * one per field.
     */
    public static final class dimen {
        /**
         * Fields are sorted in plain character order, and each value is one more than the one
         * above it. The underscore sorts before lower-case letters, so ab_btn_min_width and
         * ab_height come ahead of every abc_ name. Inserting a name in the middle of the run moves
         * every later value up by one, so names and numbers have to be kept in step as a whole
         * block, not edited one line at a time.
         */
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
         * Character order, not numeric order, decides placement. dp_10 sorts before dp_4 because
         * '1' is below '4', and dp_40 follows dp_4 because the shorter name is a prefix of the
         * longer one. The same holds for sp_12, sp_14 and sp_16 further down.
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
        /**
         * This is the highest dimen value, 2131230964. No field in R2 uses 2131230965, so a field
         * appended after this one can take that value without clashing with anything else in R2.
         */
        @DimenRes public static final int umeng_socialize_pad_window_width = 2131230964;
    }
    /**
     * Color values start at 2131099649 and end at 2131099719, 71 consecutive entries. The whole
     * block lies below the dimen block: the lowest dimen id exceeds the highest color id by
     * 2131230721 − 2131099719 = 131002. No value is shared between the two classes, so ids from
     * both can be mixed in one switch without a duplicate case label. An id held as a plain int
     * can also be assigned to its block by range alone.
     */
    public static final class color {
        /**
         * Each color field carries ColorRes3 and each dimen field carries DimenRes. A new entry
         * should take the annotation of the block it joins, so every field in a block stays marked
         * alike.
         */
        @ColorRes3 public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes3 public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes3 public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes3 public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes3 public static final int abc_color_highlight_material = 2131099653;
        @ColorRes3 public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes3 public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes3 public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes3 public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes3 public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes3 public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes3 public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes3 public static final int abc_search_url_text = 2131099661;
        @ColorRes3 public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes3 public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes3 public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes3 public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes3 public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes3 public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes3 public static final int abc_tint_default = 2131099668;
        @ColorRes3 public static final int abc_tint_edittext = 2131099669;
        @ColorRes3 public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes3 public static final int abc_tint_spinner = 2131099671;
        @ColorRes3 public static final int abc_tint_switch_track = 2131099672;
        @ColorRes3 public static final int accent_material_dark = 2131099673;
        @ColorRes3 public static final int accent_material_light = 2131099674;
        @ColorRes3 public static final int action_bar_bg_black = 2131099675;
        @ColorRes3 public static final int action_bar_bg_blue = 2131099676;
        @ColorRes3 public static final int action_bar_bg_pressed_black = 2131099677;
        @ColorRes3 public static final int action_bar_bg_pressed_blue = 2131099678;
        @ColorRes3 public static final int background_floating_material_dark = 2131099679;
        @ColorRes3 public static final int background_floating_material_light = 2131099680;
        @ColorRes3 public static final int background_material_dark = 2131099681;
        @ColorRes3 public static final int background_material_light = 2131099682;
        /**
         * A name that is a prefix of others sorts first, so base precedes base_dark, base_dark_2,
         * base_dark_3 and base_semi_transparent. The same order puts bg_global ahead of its
         * suffixed variants.
         */
        @ColorRes3 public static final int base = 2131099683;
        @ColorRes3 public static final int base_dark = 2131099684;
        @ColorRes3 public static final int base_dark_2 = 2131099685;
        @ColorRes3 public static final int base_dark_3 = 2131099686;
        @ColorRes3 public static final int base_semi_transparent = 2131099687;
        @ColorRes3 public static final int bg_bottom_sheet_black = 2131099688;
        @ColorRes3 public static final int bg_bottom_sheet_blue = 2131099689;
        @ColorRes3 public static final int bg_btn_transparent_normal = 2131099690;
        @ColorRes3 public static final int bg_btn_transparent_pressed = 2131099691;
        @ColorRes3 public static final int bg_btn_white_press = 2131099692;
        @ColorRes3 public static final int bg_chart = 2131099693;
        @ColorRes3 public static final int bg_chart_highlight_rect = 2131099694;
        @ColorRes3 public static final int bg_chart_highlight_rect_index = 2131099695;
        @ColorRes3 public static final int bg_chart_highlight_rect_volume = 2131099696;
        @ColorRes3 public static final int bg_chart_switch = 2131099697;
        @ColorRes3 public static final int bg_divider_line = 2131099698;
        @ColorRes3 public static final int bg_divider_line_light = 2131099699;
        @ColorRes3 public static final int bg_global = 2131099700;
        @ColorRes3 public static final int bg_global_black = 2131099701;
        @ColorRes3 public static final int bg_global_blue = 2131099702;
        @ColorRes3 public static final int bg_global_gap = 2131099703;
        @ColorRes3 public static final int bg_global_light = 2131099704;
        @ColorRes3 public static final int bg_global_light_1 = 2131099705;
        @ColorRes3 public static final int bg_global_light_3 = 2131099706;
        @ColorRes3 public static final int bg_global_page = 2131099707;
        @ColorRes3 public static final int bg_global_page_black = 2131099708;
        @ColorRes3 public static final int bg_global_page_blue = 2131099709;
        @ColorRes3 public static final int bg_global_pressed = 2131099710;
        @ColorRes3 public static final int bg_grid = 2131099711;
        @ColorRes3 public static final int bg_hint_bar_normal_black = 2131099712;
        @ColorRes3 public static final int bg_hint_bar_normal_blue = 2131099713;
        @ColorRes3 public static final int bg_hint_bar_pressed_black = 2131099714;
        @ColorRes3 public static final int bg_hint_bar_pressed_blue = 2131099715;
        @ColorRes3 public static final int bg_list_item_checked = 2131099716;
        @ColorRes3 public static final int bg_list_item_checked_pressed = 2131099717;
        @ColorRes3 public static final int bg_list_item_dragged = 2131099718;
        /**
         * This is the highest color value, 2131099719. A color appended here with 2131099720 keeps
         * the run gap-free and stays well below the first dimen id.
         */
        @ColorRes3 public static final int bg_list_item_gap = 2131099719;
    }
}
