/*
 * Maps drawable resource names to integer IDs as public static final int constants for use with
 * Android resource lookups. Every value has 0x7f as its top byte and 0x08 as its type byte, and
 * the low half counts up by one per entry in name order, from 0x7f080630 to 0x7f08069c, 109
 * entries in all. The class has no methods or state, so its only contract is that each number
 * matches the entry of the same name in the packaged resource table.
 */
package com.solroto.adsdk;

/**
 * Declared final and built only of static constants; as compile-time constants these values are
 * inlined into every class that uses them, so editing a number here without recompiling those
 * classes leaves them holding the old ID.
 */
public final class R$drawable {
    public static final int mbridge_banner_close = 0x7f080630;
    public static final int mbridge_cm_alertview_bg = 0x7f080631;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f080632;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080633;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080634;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f080635;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080636;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080637;
    public static final int mbridge_cm_backward = 0x7f080638;
    public static final int mbridge_cm_backward_disabled = 0x7f080639;
    public static final int mbridge_cm_backward_nor = 0x7f08063a;
    public static final int mbridge_cm_backward_selected = 0x7f08063b;
    public static final int mbridge_cm_circle_50black = 0x7f08063c;
    public static final int mbridge_cm_end_animation = 0x7f08063d;
    /**
     * Worked check of the numbering: this ID, 0x7f08063e, is 0x630 plus 14, matching its place as
     * the fifteenth name counting from mbridge_banner_close at index zero.
     */
    public static final int mbridge_cm_exits = 0x7f08063e;
    public static final int mbridge_cm_exits_nor = 0x7f08063f;
    public static final int mbridge_cm_exits_selected = 0x7f080640;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f080641;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080642;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f080643;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080644;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f080645;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080646;
    public static final int mbridge_cm_forward = 0x7f080647;
    public static final int mbridge_cm_forward_disabled = 0x7f080648;
    public static final int mbridge_cm_forward_nor = 0x7f080649;
    public static final int mbridge_cm_forward_selected = 0x7f08064a;
    public static final int mbridge_cm_head = 0x7f08064b;
    public static final int mbridge_cm_highlight = 0x7f08064c;
    public static final int mbridge_cm_progress = 0x7f08064d;
    public static final int mbridge_cm_progress_drawable = 0x7f08064e;
    public static final int mbridge_cm_progress_icon = 0x7f08064f;
    public static final int mbridge_cm_refresh = 0x7f080650;
    public static final int mbridge_cm_refresh_nor = 0x7f080651;
    public static final int mbridge_cm_refresh_selected = 0x7f080652;
    public static final int mbridge_cm_tail = 0x7f080653;
    public static final int mbridge_cpb_background = 0x7f080654;
    public static final int mbridge_demo_star_nor = 0x7f080655;
    public static final int mbridge_demo_star_sel = 0x7f080656;
    public static final int mbridge_download_message_dialog_button_shape = 0x7f080657;
    public static final int mbridge_download_message_dialog_close = 0x7f080658;
    public static final int mbridge_download_message_dialog_expand = 0x7f080659;
    public static final int mbridge_download_message_dialog_hide = 0x7f08065a;
    public static final int mbridge_download_message_dialog_line_shape = 0x7f08065b;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f08065c;
    /**
     * This name sorts after every mbridge_download_message_dialog_ name because its fourth letter
     * after that prefix point, l, comes after a; that is why it follows ..._star_sel at 0x7f08065c
     * and takes 0x7f08065d, since in this list the position in name order alone sets the ID.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f08065d;
    public static final int mbridge_download_notice_content_icon_download = 0x7f08065e;
    public static final int mbridge_download_progress_drawable = 0x7f08065f;
    public static final int mbridge_downlod_diaolog_background = 0x7f080660;
    public static final int mbridge_ic_action_accept = 0x7f080661;
    public static final int mbridge_ic_action_cancel = 0x7f080662;
    public static final int mbridge_interstitial_close = 0x7f080663;
    public static final int mbridge_interstitial_over = 0x7f080664;
    public static final int mbridge_native_advanced_close_icon = 0x7f080665;
    public static final int mbridge_native_bg_loading_camera = 0x7f080666;
    public static final int mbridge_nativex_close = 0x7f080667;
    public static final int mbridge_nativex_cta_land_nor = 0x7f080668;
    public static final int mbridge_nativex_cta_land_pre = 0x7f080669;
    public static final int mbridge_nativex_cta_por_nor = 0x7f08066a;
    public static final int mbridge_nativex_cta_por_pre = 0x7f08066b;
    public static final int mbridge_nativex_full_land_close = 0x7f08066c;
    public static final int mbridge_nativex_full_protial_close = 0x7f08066d;
    public static final int mbridge_nativex_fullview_background = 0x7f08066e;
    public static final int mbridge_nativex_pause = 0x7f08066f;
    public static final int mbridge_nativex_play = 0x7f080670;
    public static final int mbridge_nativex_play_bg = 0x7f080671;
    public static final int mbridge_nativex_play_progress = 0x7f080672;
    /**
     * The numbered entries sound1 to sound8 hold eight consecutive IDs, 0x7f080673 to 0x7f08067a,
     * and mbridge_nativex_sound_animation comes next at 0x7f08067b because digits sort before the
     * underscore.
     */
    public static final int mbridge_nativex_sound1 = 0x7f080673;
    public static final int mbridge_nativex_sound2 = 0x7f080674;
    public static final int mbridge_nativex_sound3 = 0x7f080675;
    public static final int mbridge_nativex_sound4 = 0x7f080676;
    public static final int mbridge_nativex_sound5 = 0x7f080677;
    public static final int mbridge_nativex_sound6 = 0x7f080678;
    public static final int mbridge_nativex_sound7 = 0x7f080679;
    public static final int mbridge_nativex_sound8 = 0x7f08067a;
    public static final int mbridge_nativex_sound_animation = 0x7f08067b;
    /**
     * Shares its name with R$color.mbridge_nativex_sound_bg, yet the IDs differ, 0x7f08067c here
     * against 0x7f060136 there, so callers must take the constant from the class that matches the
     * kind of resource they load.
     */
    public static final int mbridge_nativex_sound_bg = 0x7f08067c;
    public static final int mbridge_nativex_sound_close = 0x7f08067d;
    public static final int mbridge_nativex_sound_open = 0x7f08067e;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08067f;
    public static final int mbridge_reward_close = 0x7f080680;
    public static final int mbridge_reward_close_ec = 0x7f080681;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f080682;
    public static final int mbridge_reward_end_land_shape = 0x7f080683;
    public static final int mbridge_reward_end_pager_logo = 0x7f080684;
    public static final int mbridge_reward_end_shape_oval = 0x7f080685;
    public static final int mbridge_reward_flag_cn = 0x7f080686;
    public static final int mbridge_reward_flag_en = 0x7f080687;
    public static final int mbridge_reward_notice = 0x7f080688;
    public static final int mbridge_reward_shape_end_pager = 0x7f080689;
    public static final int mbridge_reward_shape_progress = 0x7f08068a;
    public static final int mbridge_reward_sound_close = 0x7f08068b;
    public static final int mbridge_reward_sound_open = 0x7f08068c;
    public static final int mbridge_reward_user = 0x7f08068d;
    public static final int mbridge_reward_vast_end_close = 0x7f08068e;
    public static final int mbridge_reward_vast_end_ok = 0x7f08068f;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f080690;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f080691;
    public static final int mbridge_shape_btn = 0x7f080692;
    public static final int mbridge_shape_corners_bg = 0x7f080693;
    public static final int mbridge_shape_line = 0x7f080694;
    public static final int mbridge_splash_ad = 0x7f080695;
    public static final int mbridge_splash_ad_en = 0x7f080696;
    public static final int mbridge_splash_close_bg = 0x7f080697;
    public static final int mbridge_splash_popview_close = 0x7f080698;
    public static final int mbridge_splash_popview_default = 0x7f080699;
    public static final int mbridge_video_common_full_star = 0x7f08069a;
    public static final int mbridge_video_common_full_while_star = 0x7f08069b;
    /**
     * Last and highest ID, 0x7f08069c, which is 0x630 plus 108: the 109th entry counting from
     * mbridge_banner_close at index zero.
     */
    public static final int mbridge_video_common_half_star = 0x7f08069c;
}
