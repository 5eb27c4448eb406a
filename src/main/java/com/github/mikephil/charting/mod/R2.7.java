package com.github.mikephil.charting.mod;
import unnamed.as;

/**
 * The class holds only integer constants in nested classes and does no work at run time. Every
 * rule below is therefore about keeping the numbers consistent with the names and with each other.
 */
public final class R2 {
	/**
	 * Each field is a static final int set from a literal, which makes it a constant expression.
	 * Java therefore accepts these names in switch case labels and as annotation element values.
	 * javac also copies the literal into every class that uses one, so a class compiled before an
	 * edit here keeps the old number until it is recompiled too. After a partial rebuild, two
	 * classes can disagree about what the same name means.
	 */
	public static final class attr {
		/**
		 * Values run without gaps from 0x7f04012f here to 0x7f040297 at the last field, one per
		 * name. That gives 0x297 - 0x12f + 1 = 663 - 303 + 1 = 361 constants. All of them share
		 * the upper half 0x7f04 and differ only in the low 16 bits, and no two fields hold the
		 * same number.
		 */
		@as
		public static final int isLightTheme = 0x7f04012f;
		@as
		public static final int itemBackground = 0x7f040130;
		@as
		public static final int itemBg = 0x7f040131;
		@as
		public static final int itemBgBorder = 0x7f040132;
		@as
		public static final int itemBgWithBothDivider = 0x7f040133;
		@as
		public static final int itemBgWithBottomDivider = 0x7f040134;
		@as
		public static final int itemBgWithTopDivider = 0x7f040135;
		@as
		public static final int itemBgWithTopGap = 0x7f040136;
		@as
		public static final int itemIconTint = 0x7f040137;
		@as
		public static final int itemOffsetPercent = 0x7f040138;
		@as
		public static final int itemPadding = 0x7f040139;
		@as
		public static final int itemTextAppearance = 0x7f04013a;
		@as
		public static final int itemTextColor = 0x7f04013b;
		@as
		public static final int itemsDimmedAlpha = 0x7f04013c;
		@as
		public static final int itemsPadding = 0x7f04013d;
		@as
		public static final int kLineColor = 0x7f04013e;
		@as
		public static final int keylines = 0x7f04013f;
		@as
		public static final int landscape = 0x7f040140;
		@as
		public static final int layout = 0x7f040141;
		/**
		 * Names are ordered by character code, not dictionary order. "layoutManager" sorts before
		 * "layout_anchor" because 'M' (0x4D) is below '_' (0x5F). The values follow the same
		 * order, so layoutManager gets 0x7f040142 and layout_anchor gets the next number,
		 * 0x7f040143.
		 */
		@as
		public static final int layoutManager = 0x7f040142;
		@as
		public static final int layout_anchor = 0x7f040143;
		@as
		public static final int layout_anchorGravity = 0x7f040144;
		@as
		public static final int layout_behavior = 0x7f040145;
		@as
		public static final int layout_collapseMode = 0x7f040146;
		@as
		public static final int layout_collapseParallaxMultiplier = 0x7f040147;
		/**
		 * The layout_constraint entries run from 0x7f040148 to 0x7f040169, which is 0x169 - 0x148
		 * + 1 = 361 - 328 + 1 = 34 consecutive values. The numbering has no gaps, so adding or
		 * removing one name anywhere before the end shifts every later value in the class by one.
		 * Changing a single field alone breaks the one-step ascending run.
		 */
		@as
		public static final int layout_constraintBaseline_creator = 0x7f040148;
		@as
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f040149;
		@as
		public static final int layout_constraintBottom_creator = 0x7f04014a;
		@as
		public static final int layout_constraintBottom_toBottomOf = 0x7f04014b;
		@as
		public static final int layout_constraintBottom_toTopOf = 0x7f04014c;
		@as
		public static final int layout_constraintDimensionRatio = 0x7f04014d;
		@as
		public static final int layout_constraintEnd_toEndOf = 0x7f04014e;
		@as
		public static final int layout_constraintEnd_toStartOf = 0x7f04014f;
		@as
		public static final int layout_constraintGuide_begin = 0x7f040150;
		@as
		public static final int layout_constraintGuide_end = 0x7f040151;
		@as
		public static final int layout_constraintGuide_percent = 0x7f040152;
		@as
		public static final int layout_constraintHeight_default = 0x7f040153;
		@as
		public static final int layout_constraintHeight_max = 0x7f040154;
		@as
		public static final int layout_constraintHeight_min = 0x7f040155;
		@as
		public static final int layout_constraintHorizontal_bias = 0x7f040156;
		@as
		public static final int layout_constraintHorizontal_chainStyle = 0x7f040157;
		@as
		public static final int layout_constraintHorizontal_weight = 0x7f040158;
		@as
		public static final int layout_constraintLeft_creator = 0x7f040159;
		@as
		public static final int layout_constraintLeft_toLeftOf = 0x7f04015a;
		@as
		public static final int layout_constraintLeft_toRightOf = 0x7f04015b;
		@as
		public static final int layout_constraintRight_creator = 0x7f04015c;
		@as
		public static final int layout_constraintRight_toLeftOf = 0x7f04015d;
		@as
		public static final int layout_constraintRight_toRightOf = 0x7f04015e;
		@as
		public static final int layout_constraintStart_toEndOf = 0x7f04015f;
		@as
		public static final int layout_constraintStart_toStartOf = 0x7f040160;
		@as
		public static final int layout_constraintTop_creator = 0x7f040161;
		@as
		public static final int layout_constraintTop_toBottomOf = 0x7f040162;
		@as
		public static final int layout_constraintTop_toTopOf = 0x7f040163;
		@as
		public static final int layout_constraintVertical_bias = 0x7f040164;
		@as
		public static final int layout_constraintVertical_chainStyle = 0x7f040165;
		@as
		public static final int layout_constraintVertical_weight = 0x7f040166;
		@as
		public static final int layout_constraintWidth_default = 0x7f040167;
		@as
		public static final int layout_constraintWidth_max = 0x7f040168;
		@as
		public static final int layout_constraintWidth_min = 0x7f040169;
		@as
		public static final int layout_dodgeInsetEdges = 0x7f04016a;
		@as
		public static final int layout_editor_absoluteX = 0x7f04016b;
		@as
		public static final int layout_editor_absoluteY = 0x7f04016c;
		@as
		public static final int layout_goneMarginBottom = 0x7f04016d;
		@as
		public static final int layout_goneMarginEnd = 0x7f04016e;
		@as
		public static final int layout_goneMarginLeft = 0x7f04016f;
		@as
		public static final int layout_goneMarginRight = 0x7f040170;
		@as
		public static final int layout_goneMarginStart = 0x7f040171;
		@as
		public static final int layout_goneMarginTop = 0x7f040172;
		@as
		public static final int layout_insetEdge = 0x7f040173;
		@as
		public static final int layout_keyline = 0x7f040174;
		@as
		public static final int layout_optimizationLevel = 0x7f040175;
		@as
		public static final int layout_scrollFlags = 0x7f040176;
		@as
		public static final int layout_scrollInterpolator = 0x7f040177;
		@as
		public static final int level1Icon = 0x7f040178;
		@as
		public static final int level2Icon = 0x7f040179;
		@as
		public static final int levelNormalIcon = 0x7f04017a;
		@as
		public static final int linePosition = 0x7f04017b;
		@as
		public static final int lineWidth = 0x7f04017c;
		@as
		public static final int listChoiceBackgroundIndicator = 0x7f04017d;
		@as
		public static final int listDividerAlertDialog = 0x7f04017e;
		@as
		public static final int listItemLayout = 0x7f04017f;
		@as
		public static final int listLayout = 0x7f040180;
		@as
		public static final int listMenuViewStyle = 0x7f040181;
		@as
		public static final int listPopupWindowStyle = 0x7f040182;
		@as
		public static final int listPreferredItemHeight = 0x7f040183;
		@as
		public static final int listPreferredItemHeightLarge = 0x7f040184;
		@as
		public static final int listPreferredItemHeightSmall = 0x7f040185;
		@as
		public static final int listPreferredItemPaddingLeft = 0x7f040186;
		@as
		public static final int listPreferredItemPaddingRight = 0x7f040187;
		@as
		public static final int loadingErrorIcon = 0x7f040188;
		@as
		public static final int logInPageBg = 0x7f040189;
		@as
		public static final int logo = 0x7f04018a;
		@as
		public static final int logoDescription = 0x7f04018b;
		@as
		public static final int logoLargeNoTextIcon = 0x7f04018c;
		@as
		public static final int marketSwitchBg = 0x7f04018d;
		@as
		public static final int maxActionInlineWidth = 0x7f04018e;
		@as
		public static final int maxButtonHeight = 0x7f04018f;
		@as
		public static final int measureWithLargestChild = 0x7f040190;
		@as
		public static final int medalActiveIcon = 0x7f040191;
		@as
		public static final int medalNoneOwnedIcon = 0x7f040192;
		@as
		public static final int medalPopularIcon = 0x7f040193;
		@as
		public static final int menu = 0x7f040194;
		@as
		public static final int messageBg = 0x7f040195;
		@as
		public static final int messageNewsBg = 0x7f040196;
		@as
		public static final int messageTagBg = 0x7f040197;
		@as
		public static final int minTextSize = 0x7f040198;
		@as
		public static final int miniLogoIcon = 0x7f040199;
		@as
		public static final int moreIcon = 0x7f04019a;
		@as
		public static final int moveTechIndexIcon = 0x7f04019b;
		@as
		public static final int multiChoiceItemLayout = 0x7f04019c;
		@as
		public static final int navigationContentDescription = 0x7f04019d;
		@as
		public static final int navigationIcon = 0x7f04019e;
		@as
		public static final int navigationMode = 0x7f04019f;
		@as
		public static final int numericModifiers = 0x7f0401a0;
		@as
		public static final int oaButtonDisEnableBg = 0x7f0401a1;
		@as
		public static final int oaButtonEnableBg = 0x7f0401a2;
		@as
		public static final int oaIDCardIcon = 0x7f0401a3;
		@as
		public static final int oaRegister1Icon = 0x7f0401a4;
		@as
		public static final int oaRegister2Icon = 0x7f0401a5;
		@as
		public static final int oaRegister3Icon = 0x7f0401a6;
		@as
		public static final int oaRegisterLinkColor = 0x7f0401a7;
		@as
		public static final int oaSeekIcon = 0x7f0401a8;
		@as
		public static final int oaSeekLine = 0x7f0401a9;
		@as
		public static final int oaSeekTextColor = 0x7f0401aa;
		@as
		public static final int oaWifiIcon = 0x7f0401ab;
		@as
		public static final int optionChainCellCallColor = 0x7f0401ac;
		@as
		public static final int optionChainCellPutColor = 0x7f0401ad;
		@as
		public static final int overlapAnchor = 0x7f0401ae;
		@as
		public static final int overlayImage = 0x7f0401af;
		@as
		public static final int paddingBottomNoButtons = 0x7f0401b0;
		@as
		public static final int paddingEnd = 0x7f0401b1;
		@as
		public static final int paddingStart = 0x7f0401b2;
		@as
		public static final int paddingTopNoTitle = 0x7f0401b3;
		@as
		public static final int pageColor = 0x7f0401b4;
		@as
		public static final int pageIndicatorBg = 0x7f0401b5;
		@as
		public static final int panelBackground = 0x7f0401b6;
		@as
		public static final int panelMenuListTheme = 0x7f0401b7;
		@as
		public static final int panelMenuListWidth = 0x7f0401b8;
		@as
		public static final int participateIcon = 0x7f0401b9;
		@as
		public static final int passwordToggleContentDescription = 0x7f0401ba;
		@as
		public static final int passwordToggleDrawable = 0x7f0401bb;
		@as
		public static final int passwordToggleEnabled = 0x7f0401bc;
		@as
		public static final int passwordToggleTint = 0x7f0401bd;
		@as
		public static final int passwordToggleTintMode = 0x7f0401be;
		@as
		public static final int pc_chartType = 0x7f0401bf;
		@as
		public static final int pc_titleText = 0x7f0401c0;
		@as
		public static final int phoneBindIcon = 0x7f0401c1;
		@as
		public static final int pieChart1 = 0x7f0401c2;
		@as
		public static final int pieChart2 = 0x7f0401c3;
		@as
		public static final int pieChart3 = 0x7f0401c4;
		@as
		public static final int pieChart4 = 0x7f0401c5;
		@as
		public static final int placeholderImage = 0x7f0401c6;
		@as
		public static final int placeholderImageScaleType = 0x7f0401c7;
		@as
		public static final int pnlLineColor = 0x7f0401c8;
		@as
		public static final int pnlPeriodSwitcherWindow = 0x7f0401c9;
		@as
		public static final int popupMenuStyle = 0x7f0401ca;
		@as
		public static final int popupTheme = 0x7f0401cb;
		@as
		public static final int popupWindowStyle = 0x7f0401cc;
		@as
		public static final int portfolioDeleteWindow = 0x7f0401cd;
		@as
		public static final int portfolioEditWindow = 0x7f0401ce;
		@as
		public static final int portfolioEmptyIcon = 0x7f0401cf;
		@as
		public static final int portfolioGroupIcon = 0x7f0401d0;
		@as
		public static final int portfolioGroupWindow = 0x7f0401d1;
		@as
		public static final int portraitIcon = 0x7f0401d2;
		@as
		public static final int position_extre_healthy_icon = 0x7f0401d3;
		@as
		public static final int position_extre_risk_icon = 0x7f0401d4;
		@as
		public static final int position_healthy_icon = 0x7f0401d5;
		@as
		public static final int position_high_risk_icon = 0x7f0401d6;
		@as
		public static final int position_low_risk_icon = 0x7f0401d7;
		@as
		public static final int position_medium_risk_icon = 0x7f0401d8;
		@as
		public static final int position_short_icon = 0x7f0401d9;
		@as
		public static final int postMarketIcon = 0x7f0401da;
		@as
		public static final int preMarketIcon = 0x7f0401db;
		@as
		public static final int prePostMarketFillStartColor = 0x7f0401dc;
		@as
		public static final int precision = 0x7f0401dd;
		@as
		public static final int preserveIconSpacing = 0x7f0401de;
		@as
		public static final int pressedColor = 0x7f0401df;
		@as
		public static final int pressedStateOverlayImage = 0x7f0401e0;
		@as
		public static final int pressedTranslationZ = 0x7f0401e1;
		@as
		public static final int progressBarAutoRotateInterval = 0x7f0401e2;
		@as
		public static final int progressBarImage = 0x7f0401e3;
		@as
		public static final int progressBarImageScaleType = 0x7f0401e4;
		@as
		public static final int progressBarPadding = 0x7f0401e5;
		@as
		public static final int progressBarStyle = 0x7f0401e6;
		@as
		public static final int pullHeaderBgColor = 0x7f0401e7;
		@as
		public static final int queryBackground = 0x7f0401e8;
		@as
		public static final int queryHint = 0x7f0401e9;
		@as
		public static final int quickNavigationIcon = 0x7f0401ea;
		@as
		public static final int radioButtonBg = 0x7f0401eb;
		@as
		public static final int radioButtonStyle = 0x7f0401ec;
		@as
		public static final int radius = 0x7f0401ed;
		@as
		public static final int ratingBarStyle = 0x7f0401ee;
		@as
		public static final int ratingBarStyleIndicator = 0x7f0401ef;
		@as
		public static final int ratingBarStyleSmall = 0x7f0401f0;
		@as
		public static final int receiveAwardIcon = 0x7f0401f1;
		@as
		public static final int refreshIcon = 0x7f0401f2;
		@as
		public static final int reorderIcon = 0x7f0401f3;
		@as
		public static final int retryImage = 0x7f0401f4;
		@as
		public static final int retryImageScaleType = 0x7f0401f5;
		@as
		public static final int reverseLayout = 0x7f0401f6;
		@as
		public static final int rippleColor = 0x7f0401f7;
		@as
		public static final int riseDownGreen = 0x7f0401f8;
		@as
		public static final int riseDownRed = 0x7f0401f9;
		@as
		public static final int roundAsCircle = 0x7f0401fa;
		@as
		public static final int roundBottomEnd = 0x7f0401fb;
		@as
		public static final int roundBottomLeft = 0x7f0401fc;
		@as
		public static final int roundBottomRight = 0x7f0401fd;
		@as
		public static final int roundBottomStart = 0x7f0401fe;
		@as
		public static final int roundTopEnd = 0x7f0401ff;
		@as
		public static final int roundTopLeft = 0x7f040200;
		@as
		public static final int roundTopRight = 0x7f040201;
		@as
		public static final int roundTopStart = 0x7f040202;
		@as
		public static final int roundWithOverlayColor = 0x7f040203;
		@as
		public static final int roundedCornerRadius = 0x7f040204;
		@as
		public static final int roundingBorderColor = 0x7f040205;
		@as
		public static final int roundingBorderPadding = 0x7f040206;
		@as
		public static final int roundingBorderWidth = 0x7f040207;
		@as
		public static final int scrimAnimationDuration = 0x7f040208;
		@as
		public static final int scrimVisibleHeightTrigger = 0x7f040209;
		@as
		public static final int scrollForwardSelector = 0x7f04020a;
		@as
		public static final int scrollLeftArrow = 0x7f04020b;
		@as
		public static final int scrollRightArrow = 0x7f04020c;
		@as
		public static final int searchHintIcon = 0x7f04020d;
		@as
		public static final int searchIcon = 0x7f04020e;
		@as
		public static final int searchViewStyle = 0x7f04020f;
		@as
		public static final int seekBarStyle = 0x7f040210;
		@as
		public static final int selectableItemBackground = 0x7f040211;
		@as
		public static final int selectableItemBackgroundBorderless = 0x7f040212;
		@as
		public static final int selectedBold = 0x7f040213;
		@as
		public static final int selectedColor = 0x7f040214;
		@as
		public static final int selectionDivider = 0x7f040215;
		@as
		public static final int selectionDividerActiveAlpha = 0x7f040216;
		@as
		public static final int selectionDividerDimmedAlpha = 0x7f040217;
		@as
		public static final int selectionDividerHeight = 0x7f040218;
		@as
		public static final int selectionDividerWidth = 0x7f040219;
		@as
		public static final int sellColor = 0x7f04021a;
		@as
		public static final int shareIcon = 0x7f04021b;
		@as
		public static final int shareInviteIcon = 0x7f04021c;
		@as
		public static final int showAsAction = 0x7f04021d;
		@as
		public static final int showDividers = 0x7f04021e;
		@as
		public static final int showText = 0x7f04021f;
		@as
		public static final int showTitle = 0x7f040220;
		@as
		public static final int singleChoiceItemLayout = 0x7f040221;
		@as
		public static final int singleColorButtonStyle = 0x7f040222;
		@as
		public static final int sizeToFit = 0x7f040223;
		@as
		public static final int snap = 0x7f040224;
		@as
		public static final int sortDownIcon = 0x7f040225;
		@as
		public static final int sortUpDownIcon = 0x7f040226;
		@as
		public static final int sortUpIcon = 0x7f040227;
		@as
		public static final int spaceRadius = 0x7f040228;
		@as
		public static final int spanCount = 0x7f040229;
		@as
		public static final int spinBars = 0x7f04022a;
		@as
		public static final int spinnerBg = 0x7f04022b;
		@as
		public static final int spinnerBgV21 = 0x7f04022c;
		@as
		public static final int spinnerDropDownItemStyle = 0x7f04022d;
		@as
		public static final int spinnerPopupBg = 0x7f04022e;
		@as
		public static final int spinnerStyle = 0x7f04022f;
		@as
		public static final int splitTrack = 0x7f040230;
		@as
		public static final int srcCompat = 0x7f040231;
		@as
		public static final int stackFromEnd = 0x7f040232;
		@as
		public static final int state_above_anchor = 0x7f040233;
		@as
		public static final int state_collapsed = 0x7f040234;
		@as
		public static final int state_collapsible = 0x7f040235;
		@as
		public static final int statusBarBackground = 0x7f040236;
		@as
		public static final int statusBarScrim = 0x7f040237;
		@as
		public static final int stockConsolidateIcon = 0x7f040238;
		@as
		public static final int stockDetailLandscapeCloseIcon = 0x7f040239;
		@as
		public static final int stockLandscapeOverlayBtn = 0x7f04023a;
		@as
		public static final int stockLandscapeTitleLeftIcon = 0x7f04023b;
		@as
		public static final int stockPortraitQuickSwitchIcon = 0x7f04023c;
		@as
		public static final int stockSplitIcon = 0x7f04023d;
		@as
		public static final int strokeColor = 0x7f04023e;
		@as
		public static final int strokeWidth = 0x7f04023f;
		@as
		public static final int subMenuArrow = 0x7f040240;
		@as
		public static final int submitBackground = 0x7f040241;
		@as
		public static final int subtitle = 0x7f040242;
		@as
		public static final int subtitleTextAppearance = 0x7f040243;
		@as
		public static final int subtitleTextColor = 0x7f040244;
		@as
		public static final int subtitleTextStyle = 0x7f040245;
		@as
		public static final int suggestionRowLayout = 0x7f040246;
		@as
		public static final int switchMinWidth = 0x7f040247;
		@as
		public static final int switchPadding = 0x7f040248;
		@as
		public static final int switchStyle = 0x7f040249;
		@as
		public static final int switchTextAppearance = 0x7f04024a;
		@as
		public static final int tabBackground = 0x7f04024b;
		@as
		public static final int tabBarColor = 0x7f04024c;
		@as
		public static final int tabBarColorWithBottomDivider = 0x7f04024d;
		@as
		public static final int tabBarSelectedTextStyle = 0x7f04024e;
		@as
		public static final int tabBarTextColor = 0x7f04024f;
		@as
		public static final int tabContentStart = 0x7f040250;
		@as
		public static final int tabGravity = 0x7f040251;
		@as
		public static final int tabIndicatorColor = 0x7f040252;
		@as
		public static final int tabIndicatorHeight = 0x7f040253;
		@as
		public static final int tabMaxWidth = 0x7f040254;
		@as
		public static final int tabMinWidth = 0x7f040255;
		@as
		public static final int tabMode = 0x7f040256;
		@as
		public static final int tabPadding = 0x7f040257;
		@as
		public static final int tabPaddingBottom = 0x7f040258;
		@as
		public static final int tabPaddingEnd = 0x7f040259;
		@as
		public static final int tabPaddingStart = 0x7f04025a;
		@as
		public static final int tabPaddingTop = 0x7f04025b;
		@as
		public static final int tabSelectedTextColor = 0x7f04025c;
		@as
		public static final int tabTextAppearance = 0x7f04025d;
		@as
		public static final int tabTextColor = 0x7f04025e;
		/**
		 * The same character-code rule applies here: uppercase letters sort before '_', and '_'
		 * sorts before lowercase. So tabTextColor (0x7f04025e) comes before tab_background
		 * (0x7f04025f), and tab_count (0x7f040260) comes before tabbarAddPortfolio (0x7f040261).
		 */
		@as
		public static final int tab_background = 0x7f04025f;
		@as
		public static final int tab_count = 0x7f040260;
		@as
		public static final int tabbarAddPortfolio = 0x7f040261;
		@as
		public static final int tabbarDealIcon = 0x7f040262;
		@as
		public static final int tabbarDiscoveryIcon = 0x7f040263;
		@as
		public static final int tabbarInfoIcon = 0x7f040264;
		@as
		public static final int tabbarMarketIcon = 0x7f040265;
		@as
		public static final int tabbarMineIcon = 0x7f040266;
		@as
		public static final int tabbarMineOnIcon = 0x7f040267;
		@as
		public static final int tabbarPostTweetIcon = 0x7f040268;
		@as
		public static final int tabbarPriceAlert = 0x7f040269;
		@as
		public static final int tabbarShareIcon = 0x7f04026a;
		@as
		public static final int tableCellTextColor = 0x7f04026b;
		@as
		public static final int tableHeadTextColor = 0x7f04026c;
		@as
		public static final int tableStrongTextColor = 0x7f04026d;
		@as
		public static final int taskIcon = 0x7f04026e;
		@as
		public static final int textAllCaps = 0x7f04026f;
		@as
		public static final int textAppearanceLargePopupMenu = 0x7f040270;
		@as
		public static final int textAppearanceListItem = 0x7f040271;
		@as
		public static final int textAppearanceListItemSecondary = 0x7f040272;
		@as
		public static final int textAppearanceListItemSmall = 0x7f040273;
		@as
		public static final int textAppearancePopupMenuHeader = 0x7f040274;
		@as
		public static final int textAppearanceSearchResultSubtitle = 0x7f040275;
		@as
		public static final int textAppearanceSearchResultTitle = 0x7f040276;
		@as
		public static final int textAppearanceSmallPopupMenu = 0x7f040277;
		@as
		public static final int textColorAlertDialogListItem = 0x7f040278;
		@as
		public static final int textColorBtnFollow = 0x7f040279;
		@as
		public static final int textColorCourse = 0x7f04027a;
		@as
		public static final int textColorError = 0x7f04027b;
		@as
		public static final int textColorPop = 0x7f04027c;
		@as
		public static final int textColorSearchUrl = 0x7f04027d;
		@as
		public static final int textColorSpinnerItem = 0x7f04027e;
		@as
		public static final int textLinkColor = 0x7f04027f;
		@as
		public static final int textSelectable = 0x7f040280;
		@as
		public static final int textSelected = 0x7f040281;
		@as
		public static final int textTipsColor = 0x7f040282;
		@as
		public static final int textUnselected = 0x7f040283;
		@as
		public static final int textViewWithRightSpinner = 0x7f040284;
		/**
		 * text_1 through text_5 come after textViewWithRightSpinner because 'V' is below '_', and
		 * they take 0x7f040285 to 0x7f040289. The digits are compared as characters, so a name
		 * like text_10 would sort between text_1 and text_2.
		 */
		@as
		public static final int text_1 = 0x7f040285;
		@as
		public static final int text_2 = 0x7f040286;
		@as
		public static final int text_3 = 0x7f040287;
		@as
		public static final int text_4 = 0x7f040288;
		@as
		public static final int text_5 = 0x7f040289;
		@as
		public static final int text_color = 0x7f04028a;
		@as
		public static final int text_size = 0x7f04028b;
		@as
		public static final int text_style = 0x7f04028c;
		@as
		public static final int theme = 0x7f04028d;
		@as
		public static final int thickness = 0x7f04028e;
		@as
		public static final int thumbTextPadding = 0x7f04028f;
		@as
		public static final int thumbTint = 0x7f040290;
		@as
		public static final int thumbTintMode = 0x7f040291;
		@as
		public static final int tickMark = 0x7f040292;
		@as
		public static final int tickMarkTint = 0x7f040293;
		@as
		public static final int tickMarkTintMode = 0x7f040294;
		@as
		public static final int tint = 0x7f040295;
		@as
		public static final int tintMode = 0x7f040296;
		/**
		 * This is the last and highest value in the class, 0x7f040297. A new name that sorts after
		 * tipsIcon would take 0x7f040298 and leave every existing value in place. Any insertion
		 * earlier in the order renumbers everything after it.
		 */
		@as
		public static final int tipsIcon = 0x7f040297;
	}
}
