package com.github.mikephil.charting.mod;

import unnamed.AttrRes;
import unnamed.BoolRes;
import unnamed.ColorRes;

/**
 * Holds only static final int constants, grouped by nested class, with no state or behaviour.
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it. Changing a number here does not reach already compiled callers until they are
 * rebuilt too. The same property lets these names appear in switch case labels and annotation
 * arguments, which a non-constant static field could not.
 */
public final class R2 {
	public static final class attr {
		/**
		 * The first entry's low part is 0x0001, not 0x0000.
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
		/**
		 * This field has the same simple name as the sibling class R2.color. Inside this class
		 * body, the bare name color means this int, because Java picks a variable over a type when
		 * both could fit. Code in here that needs the colour group must write R2.color.
		 */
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
		/**
		 * This is the last attr entry. 0x012e is 302, so the group holds 302 fields numbered
		 * 0x0001 through 0x012e, with no gaps.
		 */
		@AttrRes
		public static final int isCyclic = 0x7f04012e;
	}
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
		/**
		 * This is the last bool entry. 0x0010 is 16, which matches the 16 fields declared in the
		 * group.
		 */
		@BoolRes
		public static final int default_underline_indicator_fades = 0x7f050010;
	}
	public static final class color {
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
		 * This is the last colour entry. 0x01d8 minus 0x01b6 is 0x22, or 34, so the group spans 35
		 * consecutive values, one per declared field.
		 */
		@ColorRes
		public static final int white = 0x7f0601d8;
	}
}
