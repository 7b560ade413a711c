/*
 * Lists ID constants, one public static final int per name, for Android calls that find or tag
 * views by ID. All values begin 0x7f09, and the low half increases by one per entry in name order
 * from 0x7f09060b to 0x7f090670, 102 entries in all. The class holds no state and does nothing at
 * run time; correctness rests only on each number matching the entry of the same name in the
 * packaged resources.
 */
package com.solroto.adsdk;

/**
 * Final and static-only, so it is never instantiated; callers compile these constants inline,
 * which means an ID changed here reaches them only on recompilation.
 */
public final class R$id {
    /**
     * Shares its name with the layout constant R$layout.mbridge_bt_container (0x7f0c0243) but has
     * its own value 0x7f09060b; the two classes are separate namespaces, so the view ID and the
     * layout ID must not be swapped.
     */
    public static final int mbridge_bt_container = 0x7f09060b;
    public static final int mbridge_bt_container_root = 0x7f09060c;
    public static final int mbridge_center_view = 0x7f09060d;
    public static final int mbridge_cta_layout = 0x7f09060e;
    /**
     * The names mbridge_download_notify_continue and mbridge_download_notify_pause also exist in
     * R$string with different numbers; this one, 0x7f09060f, is the ID entry, not the text.
     */
    public static final int mbridge_download_notify_continue = 0x7f09060f;
    public static final int mbridge_download_notify_download_icon = 0x7f090610;
    public static final int mbridge_download_notify_parent_view = 0x7f090611;
    public static final int mbridge_download_notify_pause = 0x7f090612;
    public static final int mbridge_download_notify_progress = 0x7f090613;
    public static final int mbridge_download_notify_progress_progess = 0x7f090614;
    public static final int mbridge_download_notify_progress_status = 0x7f090615;
    public static final int mbridge_download_notify_target_icon = 0x7f090616;
    public static final int mbridge_download_notify_target_name = 0x7f090617;
    public static final int mbridge_fb_mediaview_layout = 0x7f090618;
    public static final int mbridge_full_animation_content = 0x7f090619;
    public static final int mbridge_full_animation_player = 0x7f09061a;
    public static final int mbridge_full_iv_close = 0x7f09061b;
    public static final int mbridge_full_pb_loading = 0x7f09061c;
    public static final int mbridge_full_player_parent = 0x7f09061d;
    public static final int mbridge_full_rl_close = 0x7f09061e;
    public static final int mbridge_full_rl_playcontainer = 0x7f09061f;
    public static final int mbridge_full_tv_display_content = 0x7f090620;
    public static final int mbridge_full_tv_display_description = 0x7f090621;
    public static final int mbridge_full_tv_display_icon = 0x7f090622;
    public static final int mbridge_full_tv_display_title = 0x7f090623;
    public static final int mbridge_full_tv_feeds_star = 0x7f090624;
    public static final int mbridge_full_tv_install = 0x7f090625;
    public static final int mbridge_interstitial_iv_close = 0x7f090626;
    public static final int mbridge_interstitial_pb = 0x7f090627;
    public static final int mbridge_interstitial_wv = 0x7f090628;
    public static final int mbridge_iv_adbanner = 0x7f090629;
    public static final int mbridge_iv_adbanner_bg = 0x7f09062a;
    public static final int mbridge_iv_appicon = 0x7f09062b;
    public static final int mbridge_iv_close = 0x7f09062c;
    public static final int mbridge_iv_flag = 0x7f09062d;
    public static final int mbridge_iv_icon = 0x7f09062e;
    public static final int mbridge_iv_iconbg = 0x7f09062f;
    public static final int mbridge_iv_link = 0x7f090630;
    public static final int mbridge_iv_logo = 0x7f090631;
    public static final int mbridge_iv_pause = 0x7f090632;
    public static final int mbridge_iv_play = 0x7f090633;
    public static final int mbridge_iv_playend_pic = 0x7f090634;
    public static final int mbridge_iv_sound = 0x7f090635;
    public static final int mbridge_iv_sound_animation = 0x7f090636;
    public static final int mbridge_iv_vastclose = 0x7f090637;
    public static final int mbridge_iv_vastok = 0x7f090638;
    /**
     * Worked check: 0x7f090639 is 0x60b plus 46, so this is the 47th entry counting from
     * mbridge_bt_container at index zero, consistent with the gap-free numbering.
     */
    public static final int mbridge_jscommon_checkBox = 0x7f090639;
    public static final int mbridge_jscommon_okbutton = 0x7f09063a;
    public static final int mbridge_jscommon_webcontent = 0x7f09063b;
    public static final int mbridge_ll_loading = 0x7f09063c;
    public static final int mbridge_ll_playerview_container = 0x7f09063d;
    public static final int mbridge_my_big_img = 0x7f09063e;
    public static final int mbridge_native_ec_controller = 0x7f09063f;
    public static final int mbridge_native_ec_layout = 0x7f090640;
    public static final int mbridge_native_endcard_feed_btn = 0x7f090641;
    public static final int mbridge_native_pb = 0x7f090642;
    public static final int mbridge_native_rl_root = 0x7f090643;
    public static final int mbridge_nativex_webview_layout = 0x7f090644;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f090645;
    public static final int mbridge_playercommon_ll_loading = 0x7f090646;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f090647;
    public static final int mbridge_playercommon_rl_root = 0x7f090648;
    public static final int mbridge_progress = 0x7f090649;
    public static final int mbridge_rl_content = 0x7f09064a;
    public static final int mbridge_rl_mediaview_root = 0x7f09064b;
    public static final int mbridge_rl_playing_close = 0x7f09064c;
    public static final int mbridge_same_download_mbprogress_progress = 0x7f09064d;
    public static final int mbridge_same_download_mbprogress_status_desc = 0x7f09064e;
    public static final int mbridge_same_download_mbprogress_status_icon = 0x7f09064f;
    public static final int mbridge_same_download_mbprogress_status_layout = 0x7f090650;
    public static final int mbridge_sound_switch = 0x7f090651;
    public static final int mbridge_sv_starlevel = 0x7f090652;
    public static final int mbridge_temp_container = 0x7f090653;
    public static final int mbridge_textureview = 0x7f090654;
    public static final int mbridge_title_layout = 0x7f090655;
    public static final int mbridge_top_control = 0x7f090656;
    public static final int mbridge_tv_appdesc = 0x7f090657;
    public static final int mbridge_tv_apptitle = 0x7f090658;
    public static final int mbridge_tv_count = 0x7f090659;
    public static final int mbridge_tv_cta = 0x7f09065a;
    public static final int mbridge_tv_desc = 0x7f09065b;
    public static final int mbridge_tv_install = 0x7f09065c;
    public static final int mbridge_tv_number = 0x7f09065d;
    public static final int mbridge_tv_number_layout = 0x7f09065e;
    public static final int mbridge_tv_vasttag = 0x7f09065f;
    public static final int mbridge_tv_vasttitle = 0x7f090660;
    public static final int mbridge_vfpv = 0x7f090661;
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f090662;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f090663;
    public static final int mbridge_video_common_alertview_contentview = 0x7f090664;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f090665;
    public static final int mbridge_video_common_alertview_line = 0x7f090666;
    public static final int mbridge_video_common_alertview_titleview = 0x7f090667;
    public static final int mbridge_video_progress_bar = 0x7f090668;
    public static final int mbridge_video_templete_container = 0x7f090669;
    public static final int mbridge_video_templete_progressbar = 0x7f09066a;
    public static final int mbridge_video_templete_videoview = 0x7f09066b;
    public static final int mbridge_video_templete_webview_parent = 0x7f09066c;
    public static final int mbridge_view_cover = 0x7f09066d;
    public static final int mbridge_viewgroup_ctaroot = 0x7f09066e;
    public static final int mbridge_windwv_close = 0x7f09066f;
    /**
     * Highest ID, 0x7f090670, equal to 0x60b plus 101, which closes the run of 102 consecutive
     * IDs.
     */
    public static final int mbridge_windwv_content_rl = 0x7f090670;
}
