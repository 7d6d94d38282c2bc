/*
 * Holds named int constants in three static nested groups, for drawables, layouts and ids, so
 * other code can refer to them by name. The values are read directly from these fields and are
 * never computed.
 */
package com.talrezo;

/**
 * The class is final and has only static members, so it is used purely as a namespace through its
 * nested classes.
 */
public final class Resources2 {
    /**
     * Within this group no two constants share a value. The pause, continue, next and past entries
     * come in default, default2, press and press2 variants.
     */
    public static final class Drawable2 {
        public static final int bg_btn_continue = 0x7f020247;
        public static final int bg_btn_pause = 0x7f02024a;
        public static final int bg_btn_next = 0x7f020248;
        public static final int bg_btn_past = 0x7f020249;
        /**
         * Declaration order does not matter, because each constant carries its own explicit value.
         */
        public static final int pastvideo_press2 = 0x7f020c76;
        public static final int lig_add = 0x7f020c16;
        public static final int lig_zero = 0x7f020c18;
        public static final int ic_launcher = 0x7f020a18;
        public static final int icn_play_big = 0x7f020a19;
        public static final int shape_circle = 0x7f020d26;
        public static final int pause_default = 0x7f020c77;
        public static final int pause_default2 = 0x7f020c78;
        public static final int pause_press = 0x7f020c79;
        public static final int pause_press2 = 0x7f020c7a;
        public static final int pastvideo_default = 0x7f020c73;
        public static final int pastvideo_default2 = 0x7f020c74;
        public static final int pastvideo_press = 0x7f020c75;
        public static final int nextvideo_default = 0x7f020c47;
        public static final int nextvideo_default2 = 0x7f020c48;
        public static final int nextvideo_press = 0x7f020c49;
        public static final int nextvideo_press2 = 0x7f020c4a;
        public static final int img_seekbar = 0x7f020be7;
        public static final int vol_big = 0x7f020dce;
        public static final int vol_big_press = 0x7f020dcf;
        public static final int vol_zero = 0x7f020dd0;
        public static final int continue_default = 0x7f0202d2;
        public static final int vol_zero_press = 0x7f020dd1;
        public static final int lig_zero_press = 0x7f020c19;
        public static final int lig_add_press = 0x7f020c17;
        public static final int continue_default2 = 0x7f0202d3;
        public static final int continue_press = 0x7f0202d4;
        public static final int continue_press2 = 0x7f0202d5;
        public static final int player_setting_bright_progressbar = 0x7f020cbd;
        public static final int setting_bright_seekbar_background = 0x7f020d20;
        public static final int setting_bright_seekbar_progress = 0x7f020d21;
        public static final int iv_video_return = 0x7f020c0d;
        public static final int iv_lig_big = 0x7f020c0b;
        public static final int iv_lig_zero = 0x7f020c0c;
        public static final int iv_vol_big = 0x7f020c0f;
        public static final int iv_vol_zero = 0x7f020c10;
        public static final int videoplay_menu_default = 0x7f020dca;
        public static final int videoplay_menu_press = 0x7f020dcb;
        public static final int iv_videoplay_menu = 0x7f020c0e;
        public static final int video_return_default = 0x7f020dc8;
        public static final int video_return_press = 0x7f020dc9;
    }

    /**
     * Its two constants are referred to by name, including the spelling videpplay_menu.
     */
    public static final class Layout {
        public static final int activity_ffmpeg_preview = 0x7f040065;
        public static final int videpplay_menu = 0x7f0403ff;
    }

    /**
     * Within this group every value is distinct.
     */
    public static final class Id {

        /**
         * These are static final int fields initialised with literals, so they are compile-time
         * constants. Java copies their values into the classes that use them, so those classes
         * must be recompiled if a value changes.
         */
        public static final int tv_title = 0x7f0f009a;
        public static final int preview_video = 0x7f0f0203;
        public static final int previre_play = 0x7f0f0204;
        public static final int rl_videoplay = 0x7f0f0205;
        public static final int tv_videoplay_how = 0x7f0f0207;
        public static final int sb_videoplay = 0x7f0f0208;
        public static final int tv_videoplay_total = 0x7f0f0209;
        public static final int tv_back = 0x7f0f0206;
        public static final int btn_videoplay_pause = 0x7f0f020c;
        public static final int btn_videoplay_past = 0x7f0f020d;
        public static final int btn_videoplay_next = 0x7f0f020e;
        public static final int iv_videoplay_menu = 0x7f0f020b;
        public static final int iv_videoplay_vol_zero = 0x7f0f0edf;
        public static final int iv_videoplay_vol_big = 0x7f0f0ee1;
        public static final int sb_videoplay_lig = 0x7f0f0ee3;
        public static final int iv_videoplay_lig_zero = 0x7f0f0ee2;
        public static final int iv_videoplay_lig_big = 0x7f0f0ee4;
        public static final int sb_videoplay_vol2 = 0x7f0f020f;
        public static final int iv_videoplay_back = 0x7f0f020a;
        public static final int item_touch_helper_previous_elevation = 0x7f0f0010;
        public static final int sb_videoplay_vol = 0x7f0f0ee0;
    }
}
