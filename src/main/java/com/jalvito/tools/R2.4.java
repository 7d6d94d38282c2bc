package com.jalvito.tools;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Resource ids of the bool, attr and array resources.
 */
public final class R2 {

    /**
     * Array ids follow the Android package, type and entry layout 0xPPTTEEEE. For example,
     * permissions is 2130903041, which is 0x7F030001: package 0x7F, type 0x03, entry 0x0001.
     */
    public static final class array {
        /**
         * This is static final with a constant initializer, so its value is inlined into every
         * class that reads it. Changing it here has no effect on already compiled callers until
         * they are rebuilt as well.
         */
        @ArrayRes
        public static final int permissions = 2130903041;
    }

    /**
     * All attribute ids share the 0x7F04 prefix, so each value is 2130968576 plus its entry
     * number. For example, background is 2130968576 + 45 = 2130968621, or 0x7F04002D. No two
     * constants in this class may share a value: they are compile-time constants, so they can
     * serve as switch case labels, and two equal labels would not compile.
     */
    public static final class attr {
        @AttrRes
        public static final int background = 2130968621;

        @AttrRes
        public static final int backgroundTint = 2130968624;

        @AttrRes
        public static final int backgroundTintMode = 2130968625;

        @AttrRes
        public static final int buttonPanelSideLayout = 2130968636;

        /**
         * icon sits among the button attributes in the source, but its entry part is 0x7C
         * (2130968700), far from buttonStyle at 0x3D. Position in this list says nothing about the
         * value.
         */
        @AttrRes
        public static final int icon = 2130968700;

        @AttrRes
        public static final int buttonStyle = 2130968637;

        @AttrRes
        public static final int buttonStyleSmall = 2130968638;

        @AttrRes
        public static final int checkboxStyle = 2130968641;

        @AttrRes
        public static final int checkedTextViewStyle = 2130968642;

        /**
         * alertDialogStyle has entry 0x25 (2130968613), one below allowStacking and one above
         * alertDialogButtonGroupStyle's neighbour alertDialogCenterButtons at 0x24. Adding a new
         * name between these means picking an unused entry, not shifting existing ones.
         */
        @AttrRes
        public static final int alertDialogStyle = 2130968613;

        @AttrRes
        public static final int dialogTheme = 2130968669;

        @AttrRes
        public static final int gifViewStyle = 2130968693;

        @AttrRes
        public static final int backgroundSplit = 2130968622;

        @AttrRes
        public static final int backgroundStacked = 2130968623;

        @AttrRes
        public static final int barLength = 2130968626;

        @AttrRes
        public static final int border_color = 2130968627;

        @AttrRes
        public static final int border_width = 2130968628;

        @AttrRes
        public static final int buttonGravity = 2130968635;

        @AttrRes
        public static final int auto_select_effect = 2130968620;

        @AttrRes
        public static final int buttonTint = 2130968639;

        @AttrRes
        public static final int buttonTintMode = 2130968640;

        @AttrRes
        public static final int color = 2130968647;

        @AttrRes
        public static final int controlBackground = 2130968664;

        @AttrRes
        public static final int default_color = 2130968667;

        @AttrRes
        public static final int drawableSize = 2130968677;

        @AttrRes
        public static final int divider_color = 2130968676;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968680;

        @AttrRes
        public static final int elevation = 2130968684;

        @AttrRes
        public static final int emojiconAlignment = 2130968685;

        @AttrRes
        public static final int emojiconSize = 2130968686;

        @AttrRes
        public static final int emojiconTextLength = 2130968687;

        @AttrRes
        public static final int emojiconTextStart = 2130968688;

        @AttrRes
        public static final int gif = 2130968692;

        @AttrRes
        public static final int height = 2130968696;

        @AttrRes
        public static final int initialActivityCount = 2130968704;

        @AttrRes
        public static final int itemPadding = 2130968706;

        @AttrRes
        public static final int max = 2130968721;

        @AttrRes
        public static final int maxHeight = 2130968723;

        @AttrRes
        public static final int ratingBarStyle = 2130968746;

        @AttrRes
        public static final int riv_border_width = 2130968750;

        @AttrRes
        public static final int riv_corner_radius = 2130968751;

        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130968752;

        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130968753;

        @AttrRes
        public static final int riv_corner_radius_top_left = 2130968754;

        @AttrRes
        public static final int riv_corner_radius_top_right = 2130968755;

        @AttrRes
        public static final int riv_mutate_background = 2130968756;

        @AttrRes
        public static final int riv_oval = 2130968757;

        @AttrRes
        public static final int riv_tile_mode = 2130968758;

        @AttrRes
        public static final int riv_tile_mode_x = 2130968759;

        @AttrRes
        public static final int roundColor = 2130968761;

        @AttrRes
        public static final int roundProgressColor = 2130968762;

        @AttrRes
        public static final int sb_background = 2130968764;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968795;

        @AttrRes
        public static final int spinnerStyle = 2130968796;

        @AttrRes
        public static final int colorAccent = 2130968648;

        @AttrRes
        public static final int colorBackgroundFloating = 2130968649;

        @AttrRes
        public static final int colorButtonNormal = 2130968650;

        @AttrRes
        public static final int colorControlActivated = 2130968651;

        @AttrRes
        public static final int colorControlHighlight = 2130968652;

        @AttrRes
        public static final int colorControlNormal = 2130968653;

        @AttrRes
        public static final int colorPrimary = 2130968654;

        @AttrRes
        public static final int colorPrimaryDark = 2130968655;

        @AttrRes
        public static final int state_above_anchor = 2130968799;

        @AttrRes
        public static final int subtitleTextAppearance = 2130968804;

        @AttrRes
        public static final int iconifiedByDefault = 2130968701;

        @AttrRes
        public static final int switchMinWidth = 2130968808;

        @AttrRes
        public static final int switchPadding = 2130968809;

        @AttrRes
        public static final int switchTextAppearance = 2130968811;

        @AttrRes
        public static final int textIsDisplayable = 2130968824;

        /**
         * text_Size and textSize differ only in the underscore and letter case. They are separate
         * attributes with adjacent ids, entry parts 0xFA and 0xF9, and must not be merged or
         * swapped.
         */
        @AttrRes
        public static final int text_Size = 2130968826;

        /**
         * The entry parts here follow the ASCII order of the names (text 0xEC, textSize 0xF9,
         * text_Size 0xFA, theme 0xFB), while the source order mixes them. A constant must be
         * looked up by its name, never by its place in this class.
         */
        @AttrRes
        public static final int text = 2130968812;

        @AttrRes
        public static final int textSize = 2130968825;

        /**
         * actionBarDivider holds the lowest attribute entry, 0x0001 (2130968577). windowNoTitle,
         * at the end, holds the highest, 0x011C (2130968860). Any new attribute must stay within
         * the 0x7F04 prefix, or it would collide with another resource type.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;

        @AttrRes
        public static final int actionBarItemBackground = 2130968578;

        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;

        @AttrRes
        public static final int actionBarSize = 2130968580;

        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;

        @AttrRes
        public static final int actionBarStyle = 2130968582;

        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;

        @AttrRes
        public static final int actionBarTabStyle = 2130968584;

        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;

        @AttrRes
        public static final int actionBarTheme = 2130968586;

        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;

        @AttrRes
        public static final int actionButtonStyle = 2130968588;

        @AttrRes
        public static final int actionDropDownStyle = 2130968589;

        @AttrRes
        public static final int actionLayout = 2130968590;

        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;

        @AttrRes
        public static final int actionMenuTextColor = 2130968592;

        @AttrRes
        public static final int actionModeBackground = 2130968593;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;

        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;

        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;

        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;

        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;

        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;

        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;

        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;

        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;

        @AttrRes
        public static final int actionModeStyle = 2130968604;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;

        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;

        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;

        @AttrRes
        public static final int actionProviderClass = 2130968608;

        @AttrRes
        public static final int actionViewClass = 2130968609;

        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;

        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;

        @AttrRes
        public static final int alertDialogTheme = 2130968614;

        @AttrRes
        public static final int allowStacking = 2130968615;

        @AttrRes
        public static final int alpha = 2130968616;

        @AttrRes
        public static final int arrowHeadLength = 2130968617;

        @AttrRes
        public static final int arrowShaftLength = 2130968618;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968619;

        @AttrRes
        public static final int borderlessButtonStyle = 2130968629;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130968630;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968631;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968632;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968633;

        @AttrRes
        public static final int buttonBarStyle = 2130968634;

        @AttrRes
        public static final int closeIcon = 2130968643;

        @AttrRes
        public static final int closeItemLayout = 2130968644;

        @AttrRes
        public static final int collapseContentDescription = 2130968645;

        @AttrRes
        public static final int collapseIcon = 2130968646;

        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968656;

        @AttrRes
        public static final int commitIcon = 2130968657;

        @AttrRes
        public static final int contentInsetEnd = 2130968658;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130968659;

        @AttrRes
        public static final int contentInsetLeft = 2130968660;

        @AttrRes
        public static final int contentInsetRight = 2130968661;

        @AttrRes
        public static final int contentInsetStart = 2130968662;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968663;

        @AttrRes
        public static final int customNavigationLayout = 2130968665;

        @AttrRes
        public static final int defaultQueryHint = 2130968666;

        @AttrRes
        public static final int dialogPreferredPadding = 2130968668;

        @AttrRes
        public static final int displayOptions = 2130968670;

        @AttrRes
        public static final int divider = 2130968671;

        @AttrRes
        public static final int dividerHorizontal = 2130968672;

        @AttrRes
        public static final int dividerPadding = 2130968673;

        @AttrRes
        public static final int dividerVertical = 2130968674;

        @AttrRes
        public static final int dividerWidth = 2130968675;

        @AttrRes
        public static final int drawerArrowStyle = 2130968678;

        @AttrRes
        public static final int dropDownListViewStyle = 2130968679;

        @AttrRes
        public static final int editTextBackground = 2130968681;

        @AttrRes
        public static final int editTextColor = 2130968682;

        @AttrRes
        public static final int editTextStyle = 2130968683;

        @AttrRes
        public static final int emojiconUseSystemDefault = 2130968689;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968690;

        @AttrRes
        public static final int gapBetweenBars = 2130968691;

        @AttrRes
        public static final int goIcon = 2130968694;

        @AttrRes
        public static final int gravity = 2130968695;

        @AttrRes
        public static final int hideOnContentScroll = 2130968697;

        @AttrRes
        public static final int homeAsUpIndicator = 2130968698;

        @AttrRes
        public static final int homeLayout = 2130968699;

        @AttrRes
        public static final int imageButtonStyle = 2130968702;

        @AttrRes
        public static final int indeterminateProgressStyle = 2130968703;

        @AttrRes
        public static final int isLightTheme = 2130968705;

        @AttrRes
        public static final int layout = 2130968707;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968708;

        @AttrRes
        public static final int listDividerAlertDialog = 2130968709;

        @AttrRes
        public static final int listItemLayout = 2130968710;

        @AttrRes
        public static final int listLayout = 2130968711;

        @AttrRes
        public static final int listMenuViewStyle = 2130968712;

        @AttrRes
        public static final int listPopupWindowStyle = 2130968713;

        @AttrRes
        public static final int listPreferredItemHeight = 2130968714;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968715;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968716;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968717;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968718;

        @AttrRes
        public static final int logo = 2130968719;

        @AttrRes
        public static final int logoDescription = 2130968720;

        @AttrRes
        public static final int maxButtonHeight = 2130968722;

        /**
         * max_select uses underscores while max and maxHeight do not. They are three distinct
         * attributes, at entries 0x94, 0x91 and 0x93.
         */
        @AttrRes
        public static final int max_select = 2130968724;

        @AttrRes
        public static final int measureWithLargestChild = 2130968725;

        @AttrRes
        public static final int multiChoiceItemLayout = 2130968726;

        @AttrRes
        public static final int navigationContentDescription = 2130968727;

        @AttrRes
        public static final int navigationIcon = 2130968728;

        @AttrRes
        public static final int navigationMode = 2130968729;

        @AttrRes
        public static final int overlapAnchor = 2130968730;

        @AttrRes
        public static final int paddingEnd = 2130968731;

        @AttrRes
        public static final int paddingStart = 2130968732;

        @AttrRes
        public static final int panelBackground = 2130968733;

        @AttrRes
        public static final int panelMenuListTheme = 2130968734;

        @AttrRes
        public static final int panelMenuListWidth = 2130968735;

        @AttrRes
        public static final int paused = 2130968736;

        @AttrRes
        public static final int popupMenuStyle = 2130968737;

        @AttrRes
        public static final int popupTheme = 2130968738;

        @AttrRes
        public static final int popupWindowStyle = 2130968739;

        @AttrRes
        public static final int preserveIconSpacing = 2130968740;

        @AttrRes
        public static final int progressBarPadding = 2130968741;

        @AttrRes
        public static final int progressBarStyle = 2130968742;

        @AttrRes
        public static final int queryBackground = 2130968743;

        @AttrRes
        public static final int queryHint = 2130968744;

        @AttrRes
        public static final int radioButtonStyle = 2130968745;

        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968747;

        @AttrRes
        public static final int ratingBarStyleSmall = 2130968748;

        @AttrRes
        public static final int riv_border_color = 2130968749;

        @AttrRes
        public static final int riv_tile_mode_y = 2130968760;

        @AttrRes
        public static final int roundWidth = 2130968763;

        @AttrRes
        public static final int sb_border_width = 2130968765;

        @AttrRes
        public static final int sb_button_color = 2130968766;

        @AttrRes
        public static final int sb_checked = 2130968767;

        @AttrRes
        public static final int sb_checked_color = 2130968768;

        @AttrRes
        public static final int sb_checkline_color = 2130968769;

        @AttrRes
        public static final int sb_checkline_width = 2130968770;

        @AttrRes
        public static final int sb_effect_duration = 2130968771;

        @AttrRes
        public static final int sb_enable_effect = 2130968772;

        @AttrRes
        public static final int sb_shadow_color = 2130968773;

        @AttrRes
        public static final int sb_shadow_effect = 2130968774;

        @AttrRes
        public static final int sb_shadow_offset = 2130968775;

        @AttrRes
        public static final int sb_shadow_radius = 2130968776;

        @AttrRes
        public static final int sb_show_indicator = 2130968777;

        @AttrRes
        public static final int sb_uncheck_color = 2130968778;

        @AttrRes
        public static final int sb_uncheckcircle_color = 2130968779;

        @AttrRes
        public static final int sb_uncheckcircle_radius = 2130968780;

        @AttrRes
        public static final int sb_uncheckcircle_width = 2130968781;

        @AttrRes
        public static final int searchHintIcon = 2130968782;

        @AttrRes
        public static final int searchIcon = 2130968783;

        @AttrRes
        public static final int searchViewStyle = 2130968784;

        @AttrRes
        public static final int seekBarStyle = 2130968785;

        @AttrRes
        public static final int selectableItemBackground = 2130968786;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968787;

        @AttrRes
        public static final int selected = 2130968788;

        @AttrRes
        public static final int selected_color = 2130968789;

        @AttrRes
        public static final int showAsAction = 2130968790;

        @AttrRes
        public static final int showDividers = 2130968791;

        @AttrRes
        public static final int showText = 2130968792;

        @AttrRes
        public static final int singleChoiceItemLayout = 2130968793;

        @AttrRes
        public static final int spinBars = 2130968794;

        @AttrRes
        public static final int splitTrack = 2130968797;

        @AttrRes
        public static final int srcCompat = 2130968798;

        @AttrRes
        public static final int style = 2130968800;

        @AttrRes
        public static final int subMenuArrow = 2130968801;

        @AttrRes
        public static final int submitBackground = 2130968802;

        @AttrRes
        public static final int subtitle = 2130968803;

        @AttrRes
        public static final int subtitleTextColor = 2130968805;

        @AttrRes
        public static final int subtitleTextStyle = 2130968806;

        @AttrRes
        public static final int suggestionRowLayout = 2130968807;

        @AttrRes
        public static final int switchStyle = 2130968810;

        @AttrRes
        public static final int textAllCaps = 2130968813;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968814;

        @AttrRes
        public static final int textAppearanceListItem = 2130968815;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968816;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968817;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968818;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968819;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968820;

        @AttrRes
        public static final int textColor = 2130968821;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968822;

        @AttrRes
        public static final int textColorSearchUrl = 2130968823;

        @AttrRes
        public static final int theme = 2130968827;

        @AttrRes
        public static final int thickness = 2130968828;

        @AttrRes
        public static final int thumbTextPadding = 2130968829;

        @AttrRes
        public static final int thumbTint = 2130968830;

        @AttrRes
        public static final int thumbTintMode = 2130968831;

        @AttrRes
        public static final int tickMark = 2130968832;

        @AttrRes
        public static final int tickMarkTint = 2130968833;

        @AttrRes
        public static final int tickMarkTintMode = 2130968834;

        @AttrRes
        public static final int title = 2130968835;

        @AttrRes
        public static final int titleMargin = 2130968836;

        @AttrRes
        public static final int titleMarginBottom = 2130968837;

        @AttrRes
        public static final int titleMarginEnd = 2130968838;

        @AttrRes
        public static final int titleMarginStart = 2130968839;

        @AttrRes
        public static final int titleMarginTop = 2130968840;

        @AttrRes
        public static final int titleMargins = 2130968841;

        @AttrRes
        public static final int titleTextAppearance = 2130968842;

        @AttrRes
        public static final int titleTextColor = 2130968843;

        @AttrRes
        public static final int titleTextStyle = 2130968844;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968845;

        @AttrRes
        public static final int toolbarStyle = 2130968846;

        @AttrRes
        public static final int track = 2130968847;

        @AttrRes
        public static final int trackTint = 2130968848;

        @AttrRes
        public static final int trackTintMode = 2130968849;

        @AttrRes
        public static final int voiceIcon = 2130968850;

        @AttrRes
        public static final int windowActionBar = 2130968851;

        @AttrRes
        public static final int windowActionBarOverlay = 2130968852;

        @AttrRes
        public static final int windowActionModeOverlay = 2130968853;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130968854;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130968855;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130968856;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130968857;

        @AttrRes
        public static final int windowMinWidthMajor = 2130968858;

        @AttrRes
        public static final int windowMinWidthMinor = 2130968859;

        @AttrRes
        public static final int windowNoTitle = 2130968860;
    }

    /**
     * Bool ids are written in hex, while the other classes use decimal; the notation does not
     * change the value, and 0x7f050001 equals 2131034113. The type byte 0x05 sets them apart from
     * attributes (0x04) and arrays (0x03). Since the package byte is the same, an id of one type
     * can never equal an id of another.
     */
    public static final class bool {

        /**
         * Bool entries start at 0x0001 and rise by one, up to 0x0005 for
         * abc_config_showMenuShortcutsWhenKeyboardPresent.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;

        /**
         * Every id in this file is below 0x80000000, so it stays a positive Java int. A package
         * byte of 0x80 or above would turn the same layout into a negative value.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;


        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }
}
