/*
 * Holds int constants that name color resources, one static final field per resource, for code
 * that passes them to Android resource lookups. The 46 values run without a gap from 0x7f060120 to
 * 0x7f06014d, each one above the field before it in name order. Each field has a constant
 * initializer, so javac copies the number into every caller. A changed value therefore reaches
 * only code that is recompiled, and every value has to keep matching the app's packaged resource
 * table.
 */
package cn.solroto.wifi;

/**
 * Final and made only of static constants, so it holds no state and no call order applies.
 */
public final class R$color {

    /**
     * First entry of the block; the next field is 0x7f060120 + 1 = 0x7f060121, and that step of
     * one holds down to the last field.
     */
    public static final int mbridge_black_alpha_50 = 0x7f060120;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f060121;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f060122;

    public static final int mbridge_common_white = 0x7f060123;

    public static final int mbridge_cpb_blue = 0x7f060124;

    public static final int mbridge_cpb_blue_dark = 0x7f060125;

    /**
     * The cpb fields take the 11 values from 0x7f060124 through 0x7f06012e in name order; this
     * selector entry sits at offset 6 from the block start.
     */
    public static final int mbridge_cpb_complete_state_selector = 0x7f060126;

    public static final int mbridge_cpb_error_state_selector = 0x7f060127;

    public static final int mbridge_cpb_green = 0x7f060128;

    public static final int mbridge_cpb_green_dark = 0x7f060129;

    public static final int mbridge_cpb_grey = 0x7f06012a;

    public static final int mbridge_cpb_idle_state_selector = 0x7f06012b;

    public static final int mbridge_cpb_red = 0x7f06012c;

    public static final int mbridge_cpb_red_dark = 0x7f06012d;

    public static final int mbridge_cpb_white = 0x7f06012e;

    /**
     * The interstitial, nativex and reward groups follow directly after the cpb group with no gap,
     * from 0x7f06012f on.
     */
    public static final int mbridge_interstitial_black = 0x7f06012f;

    public static final int mbridge_interstitial_white = 0x7f060130;

    public static final int mbridge_nativex_cta_txt_nor = 0x7f060131;

    public static final int mbridge_nativex_cta_txt_pre = 0x7f060132;

    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f060133;

    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f060134;

    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f060135;

    public static final int mbridge_nativex_sound_bg = 0x7f060136;

    public static final int mbridge_reward_black = 0x7f060137;

    public static final int mbridge_reward_cta_bg = 0x7f060138;

    public static final int mbridge_reward_desc_textcolor = 0x7f060139;

    public static final int mbridge_reward_endcard_hor_bg = 0x7f06013a;

    public static final int mbridge_reward_endcard_land_bg = 0x7f06013b;

    public static final int mbridge_reward_endcard_line_bg = 0x7f06013c;

    public static final int mbridge_reward_endcard_vast_bg = 0x7f06013d;

    public static final int mbridge_reward_kiloo_background = 0x7f06013e;

    public static final int mbridge_reward_minicard_bg = 0x7f06013f;

    public static final int mbridge_reward_six_black_transparent = 0x7f060140;

    public static final int mbridge_reward_title_textcolor = 0x7f060141;

    public static final int mbridge_reward_white = 0x7f060142;

    public static final int mbridge_splash_count_time_skip_text_color = 0x7f060143;

    /**
     * The eleven video_common_alertview fields take 0x7f060144 to 0x7f06014e minus one, that is
     * 0x7f060144 through 0x7f06014d.
     */
    public static final int mbridge_video_common_alertview_bg = 0x7f060144;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060145;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060146;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060147;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060148;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060149;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f06014a;

    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f06014b;

    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f06014c;

    /**
     * Last value; 0x14d - 0x120 = 45, so the block spans 46 colors.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f06014d;
}
