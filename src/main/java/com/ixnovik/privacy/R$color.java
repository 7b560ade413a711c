/*
 * Maps each color name to a fixed int identifier, one public static final int per name, in a final
 * class with no methods or state. Callers read a field to get the number they pass wherever a
 * color identifier is expected; nothing here computes or changes a value at run time. The 46
 * entries are listed in ASCII order of their names, and their values rise by exactly one per line.
 */
package com.ixnovik.privacy;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it. If a value here is edited, callers that are already compiled keep the old number
 * until they are rebuilt as well.
 */
public final class R$color {
    /**
     * This is the lowest value of the run, 2131099936. Each later line adds one, so the last
     * entry, mbridge_video_common_alertview_title_textcolor, is 2131099936 + 45 = 2131099981.
     */
    public static final int mbridge_black_alpha_50 = 2131099936;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099937;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099938;
    public static final int mbridge_common_white = 2131099939;
    public static final int mbridge_cpb_blue = 2131099940;
    public static final int mbridge_cpb_blue_dark = 2131099941;
    public static final int mbridge_cpb_complete_state_selector = 2131099942;
    public static final int mbridge_cpb_error_state_selector = 2131099943;
    /**
     * Names sort by their exact characters, so mbridge_cpb_green, mbridge_cpb_green_dark and
     * mbridge_cpb_grey come in that order. A name that is a prefix of another comes first, and 'e'
     * sorts before 'y'.
     */
    public static final int mbridge_cpb_green = 2131099944;
    public static final int mbridge_cpb_green_dark = 2131099945;
    public static final int mbridge_cpb_grey = 2131099946;
    public static final int mbridge_cpb_idle_state_selector = 2131099947;
    public static final int mbridge_cpb_red = 2131099948;
    public static final int mbridge_cpb_red_dark = 2131099949;
    public static final int mbridge_cpb_white = 2131099950;
    public static final int mbridge_interstitial_black = 2131099951;
    public static final int mbridge_interstitial_white = 2131099952;
    public static final int mbridge_nativex_cta_txt_nor = 2131099953;
    public static final int mbridge_nativex_cta_txt_pre = 2131099954;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099955;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099956;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099957;
    public static final int mbridge_nativex_sound_bg = 2131099958;
    public static final int mbridge_reward_black = 2131099959;
    public static final int mbridge_reward_cta_bg = 2131099960;
    public static final int mbridge_reward_desc_textcolor = 2131099961;
    public static final int mbridge_reward_endcard_hor_bg = 2131099962;
    public static final int mbridge_reward_endcard_land_bg = 2131099963;
    public static final int mbridge_reward_endcard_line_bg = 2131099964;
    public static final int mbridge_reward_endcard_vast_bg = 2131099965;
    public static final int mbridge_reward_kiloo_background = 2131099966;
    public static final int mbridge_reward_minicard_bg = 2131099967;
    public static final int mbridge_reward_six_black_transparent = 2131099968;
    public static final int mbridge_reward_title_textcolor = 2131099969;
    public static final int mbridge_reward_white = 2131099970;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099971;
    public static final int mbridge_video_common_alertview_bg = 2131099972;
    /**
     * The cancel-button entries come before the confirm-button ones, and bg_default comes before
     * bg_pressed. Both orders follow the characters of the names, not any grouping by state.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099973;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099974;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099975;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099976;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099977;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099978;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099979;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099980;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099981;
}
