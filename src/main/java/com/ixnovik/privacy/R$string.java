/*
 * Maps each string name to a fixed int identifier, one public static final int per name, held in a
 * final class with no methods or state. A caller reads a field and passes the number on; the text
 * itself is not in this class. The 40 entries are in ASCII order of their names, and their values
 * increase by exactly one from line to line.
 */
package com.ixnovik.privacy;

public final class R$string {
    /**
     * The run begins at 2131755623. With 39 further steps of one,
     * mbridge_splash_count_time_can_skip_s ends at 2131755662.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131755623;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131755624;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131755625;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131755626;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131755627;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131755628;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131755629;
    public static final int mbridge_cm_feedback_dialog_title = 2131755630;
    public static final int mbridge_cm_progress_status_descri_default = 2131755631;
    public static final int mbridge_cm_progress_status_descri_ins = 2131755632;
    public static final int mbridge_cm_progress_status_descri_open = 2131755633;
    public static final int mbridge_cm_progress_status_descri_pause = 2131755634;
    public static final int mbridge_download_notify_cancel = 2131755635;
    public static final int mbridge_download_notify_continue = 2131755636;
    public static final int mbridge_download_notify_download_failed = 2131755637;
    public static final int mbridge_download_notify_download_finish_to_install = 2131755638;
    public static final int mbridge_download_notify_download_interrupt = 2131755639;
    /**
     * mbridge_download_notify_downloading comes after mbridge_download_notify_download_interrupt,
     * because the underscore after "download" sorts before the 'i' of "downloading".
     */
    public static final int mbridge_download_notify_downloading = 2131755640;
    public static final int mbridge_download_notify_ins = 2131755641;
    public static final int mbridge_download_notify_ins_progress_des = 2131755642;
    public static final int mbridge_download_notify_network_error = 2131755643;
    public static final int mbridge_download_notify_open = 2131755644;
    public static final int mbridge_download_notify_open_progress_des = 2131755645;
    public static final int mbridge_download_notify_pause = 2131755646;
    public static final int mbridge_download_notify_prefix_download = 2131755647;
    public static final int mbridge_download_notify_prefix_pause = 2131755648;
    public static final int mbridge_download_notify_start_download = 2131755649;
    public static final int mbridge_download_notify_update_finish_to_install = 2131755650;
    public static final int mbridge_download_notify_update_package = 2131755651;
    public static final int mbridge_reward_appdesc = 2131755652;
    public static final int mbridge_reward_apptitle = 2131755653;
    public static final int mbridge_reward_clickable_cta_btntext = 2131755654;
    public static final int mbridge_reward_endcard_ad = 2131755655;
    public static final int mbridge_reward_endcard_vast_notice = 2131755656;
    public static final int mbridge_reward_install = 2131755657;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131755658;
    public static final int mbridge_reward_video_view_reward_time_left = 2131755659;
    public static final int mbridge_splash_count_time_can_skip = 2131755660;
    public static final int mbridge_splash_count_time_can_skip_not = 2131755661;
    /**
     * This is the last and highest value, 2131755662. It sorts after ..._can_skip_not because 's'
     * comes after 'n'.
     */
    public static final int mbridge_splash_count_time_can_skip_s = 2131755662;
}
