/*
 * Names 40 string resources as int IDs for code that reads their text through Android's string
 * lookups. The values step by one from 0x7f100267 to 0x7f10028e in name order, so 0x28e - 0x267 +
 * 1 = 40. Only the ID lives here; the text comes from the packaged resources and is resolved
 * against the active configuration, so variants of one string share a single field. The fields are
 * inlined constants, so callers pick up a changed value only when recompiled.
 */
package cn.solroto.wifi;

public final class R$string {

    /**
     * First ID; the feedback dialog strings follow it up to 0x7f10026e.
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7f100267;

    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f100268;

    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f100269;

    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f10026a;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f10026b;

    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f10026c;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f10026d;

    public static final int mbridge_cm_feedback_dialog_title = 0x7f10026e;

    /**
     * The four progress status strings take 0x7f10026f through 0x7f100272.
     */
    public static final int mbridge_cm_progress_status_descri_default = 0x7f10026f;

    public static final int mbridge_cm_progress_status_descri_ins = 0x7f100270;

    public static final int mbridge_cm_progress_status_descri_open = 0x7f100271;

    public static final int mbridge_cm_progress_status_descri_pause = 0x7f100272;

    /**
     * The 17 download_notify strings span 0x7f100273 to 0x7f100283 with no gap.
     */
    public static final int mbridge_download_notify_cancel = 0x7f100273;

    public static final int mbridge_download_notify_continue = 0x7f100274;

    public static final int mbridge_download_notify_download_failed = 0x7f100275;

    public static final int mbridge_download_notify_download_finish_to_install = 0x7f100276;

    public static final int mbridge_download_notify_download_interrupt = 0x7f100277;

    public static final int mbridge_download_notify_downloading = 0x7f100278;

    public static final int mbridge_download_notify_ins = 0x7f100279;

    public static final int mbridge_download_notify_ins_progress_des = 0x7f10027a;

    public static final int mbridge_download_notify_network_error = 0x7f10027b;

    public static final int mbridge_download_notify_open = 0x7f10027c;

    public static final int mbridge_download_notify_open_progress_des = 0x7f10027d;

    public static final int mbridge_download_notify_pause = 0x7f10027e;

    public static final int mbridge_download_notify_prefix_download = 0x7f10027f;

    public static final int mbridge_download_notify_prefix_pause = 0x7f100280;

    public static final int mbridge_download_notify_start_download = 0x7f100281;

    public static final int mbridge_download_notify_update_finish_to_install = 0x7f100282;

    public static final int mbridge_download_notify_update_package = 0x7f100283;

    /**
     * The reward strings take 0x7f100284 through 0x7f10028b, eight IDs.
     */
    public static final int mbridge_reward_appdesc = 0x7f100284;

    public static final int mbridge_reward_apptitle = 0x7f100285;

    public static final int mbridge_reward_clickable_cta_btntext = 0x7f100286;

    public static final int mbridge_reward_endcard_ad = 0x7f100287;

    public static final int mbridge_reward_endcard_vast_notice = 0x7f100288;

    public static final int mbridge_reward_install = 0x7f100289;

    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f10028a;

    public static final int mbridge_reward_video_view_reward_time_left = 0x7f10028b;

    /**
     * The three splash countdown strings fill the last three values, 0x7f10028c to 0x7f10028e.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f10028c;

    public static final int mbridge_splash_count_time_can_skip_not = 0x7f10028d;

    /**
     * Last ID, 0x7f10028e.
     */
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f10028e;
}
