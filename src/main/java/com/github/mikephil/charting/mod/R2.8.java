package com.github.mikephil.charting.mod;

import unnamed.ArrayResource;
import unnamed.AttrResource;

// Declares the nested attr and array classes, which hold resource identifier constants
// for attributes and arrays.
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so the Java compiler copies the value
     * into every class that reads it. A changed number has no effect on those callers until they
     * are recompiled too.
     */
    public static final class array {

        /**
         * Values in this class run one apart, from 2130903041 to 2130903050, in the same order as
         * the fields: ten entries, ten consecutive numbers. Each number is written out by hand, so
         * nothing renumbers itself when an entry is added or removed.
         */
        @ArrayResource
        public static final int array_five_level = 2130903041;

        @ArrayResource
        public static final int country_code_list = 2130903042;

        @ArrayResource
        public static final int country_name_list = 2130903043;

        @ArrayResource
        public static final int language_code_list = 2130903044;

        @ArrayResource
        public static final int language_list = 2130903045;

        @ArrayResource
        public static final int market_type = 2130903046;

        @ArrayResource
        public static final int skins = 2130903047;

        @ArrayResource
        public static final int string_order_list_type = 2130903048;

        @ArrayResource
        public static final int transferred_brokers = 2130903049;

        @ArrayResource
        public static final int transferred_brokers_code = 2130903050;
    }

    /**
     * Attribute values also run one apart in declaration order, from 2130969240 for title to
     * 2130969303 for xiaomiBindIcon, which gives 64 entries. The two ranges do not overlap, so an
     * attribute value never equals an array value.
     */
    public static final class attr {

        /**
         * The annotation marks each field here as an attribute identifier, while the fields in the
         * array class carry the array annotation. A field moved between the two classes needs its
         * annotation changed as well.
         */
        @AttrResource
        public static final int title = 2130969240;

        @AttrResource
        public static final int titleEnabled = 2130969241;

        @AttrResource
        public static final int titleMargin = 2130969242;

        @AttrResource
        public static final int titleMarginBottom = 2130969243;

        @AttrResource
        public static final int titleMarginEnd = 2130969244;

        @AttrResource
        public static final int titleMarginStart = 2130969245;

        @AttrResource
        public static final int titleMarginTop = 2130969246;

        @AttrResource
        public static final int titleMargins = 2130969247;

        @AttrResource
        public static final int titlePadding = 2130969248;

        @AttrResource
        public static final int titleTextAppearance = 2130969249;

        @AttrResource
        public static final int titleTextColor = 2130969250;

        @AttrResource
        public static final int titleTextStyle = 2130969251;

        @AttrResource
        public static final int toolbarId = 2130969252;

        @AttrResource
        public static final int toolbarNavigationButtonStyle = 2130969253;

        @AttrResource
        public static final int toolbarStyle = 2130969254;

        @AttrResource
        public static final int tooltipForegroundColor = 2130969255;

        @AttrResource
        public static final int tooltipFrameBackground = 2130969256;

        @AttrResource
        public static final int tooltipText = 2130969257;

        @AttrResource
        public static final int topPadding = 2130969258;

        @AttrResource
        public static final int track = 2130969259;

        @AttrResource
        public static final int trackTint = 2130969260;

        @AttrResource
        public static final int trackTintMode = 2130969261;

        @AttrResource
        public static final int tradeBsBuyIcon = 2130969262;

        @AttrResource
        public static final int tradeBsCancelIcon = 2130969263;

        @AttrResource
        public static final int tradeBsCloseIcon = 2130969264;

        @AttrResource
        public static final int tradeBsDetailIcon = 2130969265;

        @AttrResource
        public static final int tradeBsModifyIcon = 2130969266;

        @AttrResource
        public static final int tradeBsOrderIcon = 2130969267;

        @AttrResource
        public static final int tradeBsSellIcon = 2130969268;

        @AttrResource
        public static final int tradeBsShareIcon = 2130969269;

        @AttrResource
        public static final int tradeTabAccountIcon = 2130969270;

        @AttrResource
        public static final int tradeTabAnalysisIcon = 2130969271;

        @AttrResource
        public static final int tradeTabOrderIcon = 2130969272;

        @AttrResource
        public static final int triangleDownIcon = 2130969273;

        @AttrResource
        public static final int twitterBindIcon = 2130969274;

        @AttrResource
        public static final int unselectedColor = 2130969275;

        @AttrResource
        public static final int useCompatPadding = 2130969276;

        @AttrResource
        public static final int valueTextColor = 2130969277;

        @AttrResource
        public static final int viewAspectRatio = 2130969278;

        @AttrResource
        public static final int visibilityIcon = 2130969279;

        @AttrResource
        public static final int visibleHideIcon = 2130969280;

        @AttrResource
        public static final int visibleItems = 2130969281;

        @AttrResource
        public static final int voiceIcon = 2130969282;

        @AttrResource
        public static final int vpiCirclePageIndicatorStyle = 2130969283;

        @AttrResource
        public static final int vpiIconPageIndicatorStyle = 2130969284;

        @AttrResource
        public static final int vpiLinePageIndicatorStyle = 2130969285;

        @AttrResource
        public static final int vpiTabPageIndicatorStyle = 2130969286;

        @AttrResource
        public static final int vpiTitlePageIndicatorStyle = 2130969287;

        @AttrResource
        public static final int vpiUnderlinePageIndicatorStyle = 2130969288;

        @AttrResource
        public static final int waterMarkIcon = 2130969289;

        @AttrResource
        public static final int waterMarkURLIcon = 2130969290;

        @AttrResource
        public static final int weiboBindIcon = 2130969291;

        @AttrResource
        public static final int weixinBindIcon = 2130969292;

        @AttrResource
        public static final int windowActionBar = 2130969293;

        @AttrResource
        public static final int windowActionBarOverlay = 2130969294;

        @AttrResource
        public static final int windowActionModeOverlay = 2130969295;

        @AttrResource
        public static final int windowFixedHeightMajor = 2130969296;

        @AttrResource
        public static final int windowFixedHeightMinor = 2130969297;

        @AttrResource
        public static final int windowFixedWidthMajor = 2130969298;

        @AttrResource
        public static final int windowFixedWidthMinor = 2130969299;

        @AttrResource
        public static final int windowMinWidthMajor = 2130969300;

        @AttrResource
        public static final int windowMinWidthMinor = 2130969301;

        @AttrResource
        public static final int windowNoTitle = 2130969302;

        /**
         * In both classes the fields are sorted by name and the numbers rise with that order. A
         * new name inserted where it sorts would need every later value bumped to keep both the
         * order and the unbroken run.
         */
        @AttrResource
        public static final int xiaomiBindIcon = 2130969303;
    }
}
