package com.jalvito.tools;

/**
 * Resource ID constants, grouped by resource type.
 */
public final class R2 {

    /**
     * Each value packs three fields in the Android resource ID layout 0xPPTTEEEE: package byte,
     * type byte, entry index. For example, 2131297978 is 0x7F0906BA, which is package 0x7F, type
     * 0x09 and entry 0x06BA. All drawables here share the upper 16 bits 0x7F09. So a drawable ID
     * can never equal an ID from the dimen or color groups, which use other type bytes.
     */
    public static final class drawable {
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light = 2131297978;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light_activated = 2131297979;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light_normal = 2131297980;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light = 2131297981;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light_activated = 2131297982;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light_normal = 2131297983;
        @android.support.annotation.DrawableRes
        public static final int icon_gou = 2131297984;
        @android.support.annotation.DrawableRes
        public static final int keyboard_background_holo = 2131297985;
        @android.support.annotation.DrawableRes
        public static final int login_button_text_color_selector = 2131297986;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 2131297987;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_camera_normal = 2131297988;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_camera_pressed = 2131297989;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_location_normal = 2131297990;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_location_pressed = 2131297991;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_photo_normal = 2131297992;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_photo_pressed = 2131297993;
        @android.support.annotation.DrawableRes
        public static final int orca_attachments_arrow = 2131297994;
        @android.support.annotation.DrawableRes
        public static final int orca_attachments_arrow_reversed = 2131297995;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_divider_horizontal = 2131297996;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_divider_vertical = 2131297997;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_active_normal = 2131297998;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_active_pressed = 2131297999;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_normal = 2131298000;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_pressed = 2131298001;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab = 2131298002;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_active = 2131298003;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_dark = 2131298004;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_pressed = 2131298005;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_top_divider = 2131298006;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_back_normal = 2131298007;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_front_normal = 2131298008;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_front_pressed = 2131298009;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_cars = 2131298010;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_nature = 2131298011;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_objects = 2131298012;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_people = 2131298013;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_punctuation = 2131298014;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_back_normal = 2131298015;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_front_normal = 2131298016;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_front_pressed = 2131298017;
        @android.support.annotation.DrawableRes
        public static final int pic_erweima = 2131298018;
        @android.support.annotation.DrawableRes
        public static final int quickaction_arrow_down = 2131298019;
        @android.support.annotation.DrawableRes
        public static final int quickaction_arrow_up = 2131298020;
        @android.support.annotation.DrawableRes
        public static final int share_pop_bg = 2131298021;
        @android.support.annotation.DrawableRes
        public static final int sym_keyboard_delete_holo_dark = 2131298022;
        @android.support.annotation.DrawableRes
        public static final int view_border_red = 2131298023;
        @android.support.annotation.DrawableRes
        public static final int wheel_bg = 2131298024;
        @android.support.annotation.DrawableRes
        public static final int wheel_val = 2131298025;
    }

    /**
     * Dimen IDs use type byte 0x08. The first entry, 2131230721, is 0x7F080001, which is entry 1.
     * The last, 2131230800, is 0x7F080050, which is entry 80. The values only name resources: the
     * sizes themselves are looked up at runtime through the platform Resources API, not stored
     * here.
     */
    public static final class dimen {
        /**
         * Each field is a static final int initialised with a literal, so it is a compile-time
         * constant. It can therefore appear in annotation arguments and switch case labels. It is
         * also inlined into every class that references it, so changing a value here has no effect
         * on already compiled callers until they are recompiled.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230725;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 2131230726;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230730;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 2131230735;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 2131230736;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230737;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230738;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230739;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 2131230740;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230741;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 2131230742;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230743;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 2131230744;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 2131230745;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 2131230746;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 2131230747;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230748;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230749;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230750;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230751;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230752;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 2131230753;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 2131230754;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 2131230755;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 2131230756;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230757;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230758;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230759;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230760;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230761;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230762;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230763;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230764;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 2131230765;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230766;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 2131230767;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 2131230768;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 2131230769;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 2131230770;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230771;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230772;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230773;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 2131230774;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 2131230775;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 2131230776;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 2131230777;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 2131230778;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 2131230779;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 2131230780;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 2131230781;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 2131230782;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 2131230783;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 2131230784;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 2131230785;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 2131230786;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 2131230787;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 2131230788;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 2131230789;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230790;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 2131230791;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230792;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131230793;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131230794;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131230795;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131230796;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131230797;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 2131230798;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 2131230799;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 2131230800;
    }

    /**
     * Color IDs use type byte 0x06. They run consecutively from 2131099649 (0x7F060001, entry 1)
     * to 2131099797 (0x7F060095, entry 149). Because the type byte differs from the drawable and
     * dimen groups, the three ranges cannot overlap even though each counts its entries
     * separately.
     */
    public static final class color {
        /**
         * Names are ordered by character code, so capitalised names such as A_belak and
         * QuickAction_focused come before every lowercase name. IDs follow that order, which is
         * why this entry takes index 1.
         */
        @android.support.annotation.ColorRes
        public static final int A_belak = 2131099649;
        @android.support.annotation.ColorRes
        public static final int QuickAction_focused = 2131099650;
        @android.support.annotation.ColorRes
        public static final int QuickAction_press = 2131099651;
        /**
         * Several names here, such as abc_tint_default and abc_primary_text_material_dark, carry
         * no color of their own in this class. Whether a name refers to a plain color or a
         * state-dependent color list is decided by the resource it points to, so callers resolving
         * a state list must use the list-returning lookup.
         */
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        @android.support.annotation.ColorRes
        public static final int abc_color_highlight_material = 2131099655;
        @android.support.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text = 2131099661;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @android.support.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @android.support.annotation.ColorRes
        public static final int abc_tint_default = 2131099668;
        @android.support.annotation.ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @android.support.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @android.support.annotation.ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        @android.support.annotation.ColorRes
        public static final int accent = 2131099674;
        @android.support.annotation.ColorRes
        public static final int accent_material_dark = 2131099675;
        @android.support.annotation.ColorRes
        public static final int accent_material_light = 2131099676;
        @android.support.annotation.ColorRes
        public static final int achievement_guide_line_gray = 2131099677;
        @android.support.annotation.ColorRes
        public static final int actionbar_opacity = 2131099678;
        @android.support.annotation.ColorRes
        public static final int app_bg_blue = 2131099679;
        @android.support.annotation.ColorRes
        public static final int app_bg_gray = 2131099680;
        @android.support.annotation.ColorRes
        public static final int app_bg_orange5 = 2131099681;
        @android.support.annotation.ColorRes
        public static final int app_bg_orenge = 2131099682;
        @android.support.annotation.ColorRes
        public static final int app_bg_red = 2131099683;
        @android.support.annotation.ColorRes
        public static final int app_bg_red_1 = 2131099684;
        @android.support.annotation.ColorRes
        public static final int app_bg_red_2 = 2131099685;
        @android.support.annotation.ColorRes
        public static final int app_bg_white = 2131099686;
        @android.support.annotation.ColorRes
        public static final int app_line_color_gray = 2131099687;
        @android.support.annotation.ColorRes
        public static final int app_line_divide_gray = 2131099688;
        @android.support.annotation.ColorRes
        public static final int app_line_gray = 2131099689;
        @android.support.annotation.ColorRes
        public static final int app_line_gray2 = 2131099690;
        @android.support.annotation.ColorRes
        public static final int app_line_gray_1 = 2131099691;
        @android.support.annotation.ColorRes
        public static final int app_text_color_black = 2131099692;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_dark = 2131099693;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_light = 2131099694;
        @android.support.annotation.ColorRes
        public static final int background_gray = 2131099695;
        @android.support.annotation.ColorRes
        public static final int background_material_dark = 2131099696;
        @android.support.annotation.ColorRes
        public static final int background_material_light = 2131099697;
        @android.support.annotation.ColorRes
        public static final int background_white = 2131099698;
        @android.support.annotation.ColorRes
        public static final int blue = 2131099699;
        @android.support.annotation.ColorRes
        public static final int blue_light = 2131099700;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099701;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099702;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099703;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099704;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_dark = 2131099705;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_light = 2131099706;
        @android.support.annotation.ColorRes
        public static final int button_background_red = 2131099707;
        @android.support.annotation.ColorRes
        public static final int button_background_red_unenable = 2131099708;
        @android.support.annotation.ColorRes
        public static final int button_material_dark = 2131099709;
        @android.support.annotation.ColorRes
        public static final int button_material_light = 2131099710;
        @android.support.annotation.ColorRes
        public static final int button_text_content = 2131099711;
        @android.support.annotation.ColorRes
        public static final int button_text_nonecontent = 2131099712;
        @android.support.annotation.ColorRes
        public static final int colorAccent = 2131099713;
        @android.support.annotation.ColorRes
        public static final int colorPrimary = 2131099714;
        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 2131099715;
        @android.support.annotation.ColorRes
        public static final int custom_msg_layout_good_text = 2131099716;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099717;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099718;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_dark = 2131099719;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_light = 2131099720;
        @android.support.annotation.ColorRes
        public static final int divider = 2131099721;
        @android.support.annotation.ColorRes
        public static final int foreground_material_dark = 2131099722;
        @android.support.annotation.ColorRes
        public static final int foreground_material_light = 2131099723;
        @android.support.annotation.ColorRes
        public static final int green_light = 2131099724;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_dark = 2131099725;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_light = 2131099726;
        @android.support.annotation.ColorRes
        public static final int hint_foreground_material_dark = 2131099727;
        @android.support.annotation.ColorRes
        public static final int hint_foreground_material_light = 2131099728;
        @android.support.annotation.ColorRes
        public static final int horizontal_divider = 2131099729;
        @android.support.annotation.ColorRes
        public static final int horizontal_vertical = 2131099730;
        @android.support.annotation.ColorRes
        public static final int icons = 2131099731;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_800 = 2131099732;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_900 = 2131099733;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_950 = 2131099734;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_200 = 2131099735;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_500 = 2131099736;
        @android.support.annotation.ColorRes
        public static final int material_grey_100 = 2131099737;
        @android.support.annotation.ColorRes
        public static final int material_grey_300 = 2131099738;
        @android.support.annotation.ColorRes
        public static final int material_grey_50 = 2131099739;
        @android.support.annotation.ColorRes
        public static final int material_grey_600 = 2131099740;
        @android.support.annotation.ColorRes
        public static final int material_grey_800 = 2131099741;
        @android.support.annotation.ColorRes
        public static final int material_grey_850 = 2131099742;
        @android.support.annotation.ColorRes
        public static final int material_grey_900 = 2131099743;
        @android.support.annotation.ColorRes
        public static final int orange_light = 2131099744;
        @android.support.annotation.ColorRes
        public static final int praise_button_gray = 2131099745;
        @android.support.annotation.ColorRes
        public static final int preview_image_bg = 2131099746;
        @android.support.annotation.ColorRes
        public static final int primary = 2131099747;
        @android.support.annotation.ColorRes
        public static final int primary_dark = 2131099748;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 2131099749;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 2131099750;
        @android.support.annotation.ColorRes
        public static final int primary_light = 2131099751;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 2131099752;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 2131099753;
        @android.support.annotation.ColorRes
        public static final int primary_text = 2131099754;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 2131099755;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 2131099756;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 2131099757;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 2131099758;
        @android.support.annotation.ColorRes
        public static final int red_dot = 2131099759;
        @android.support.annotation.ColorRes
        public static final int red_light = 2131099760;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 2131099761;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 2131099762;
        @android.support.annotation.ColorRes
        public static final int secondary_text = 2131099763;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 2131099764;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 2131099765;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099766;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 2131099767;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099768;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099769;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 2131099770;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 2131099771;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099772;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 2131099773;
        @android.support.annotation.ColorRes
        public static final int text_black = 2131099774;
        @android.support.annotation.ColorRes
        public static final int text_button_blue = 2131099775;
        @android.support.annotation.ColorRes
        public static final int text_button_blue2 = 2131099776;
        @android.support.annotation.ColorRes
        public static final int text_finished = 2131099777;
        @android.support.annotation.ColorRes
        public static final int text_gray = 2131099778;
        @android.support.annotation.ColorRes
        public static final int text_gray3 = 2131099779;
        @android.support.annotation.ColorRes
        public static final int text_gray4 = 2131099780;
        @android.support.annotation.ColorRes
        public static final int text_green = 2131099781;
        @android.support.annotation.ColorRes
        public static final int text_green2 = 2131099782;
        @android.support.annotation.ColorRes
        public static final int text_pink = 2131099783;
        @android.support.annotation.ColorRes
        public static final int text_red = 2131099784;
        @android.support.annotation.ColorRes
        public static final int text_red2 = 2131099785;
        @android.support.annotation.ColorRes
        public static final int text_star_tab = 2131099786;
        @android.support.annotation.ColorRes
        public static final int text_unfinished = 2131099787;
        @android.support.annotation.ColorRes
        public static final int text_white = 2131099788;
        @android.support.annotation.ColorRes
        public static final int textview_text_gray = 2131099789;
        @android.support.annotation.ColorRes
        public static final int textview_text_white = 2131099790;
        /**
         * transparency and transparent are distinct constants with adjacent IDs, 2131099791 and
         * 2131099792. They are not interchangeable: each resolves to whatever its own resource
         * defines.
         */
        @android.support.annotation.ColorRes
        public static final int transparency = 2131099791;
        @android.support.annotation.ColorRes
        public static final int transparent = 2131099792;
        @android.support.annotation.ColorRes
        public static final int white = 2131099793;
        @android.support.annotation.ColorRes
        public static final int white_aple99 = 2131099794;
        @android.support.annotation.ColorRes
        public static final int white_aplebb = 2131099795;
        @android.support.annotation.ColorRes
        public static final int yellow_border = 2131099796;
        @android.support.annotation.ColorRes
        public static final int yellow_star = 2131099797;
    }
}
