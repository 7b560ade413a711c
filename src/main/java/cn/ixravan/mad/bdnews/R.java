package cn.ixravan.mad.bdnews;

public final class R {

  public static final class color {

    public static final int mbridge_black_alpha_50 = 2131099936;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099937;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099938;

    public static final int mbridge_common_white = 2131099939;

    public static final int mbridge_cpb_blue = 2131099940;

    public static final int mbridge_cpb_blue_dark = 2131099941;

    public static final int mbridge_cpb_complete_state_selector = 2131099942;

    public static final int mbridge_cpb_error_state_selector = 2131099943;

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

  public static final class drawable {

    public static final int mbridge_banner_close = 2131232304;

    public static final int mbridge_cm_alertview_bg = 2131232305;

    public static final int mbridge_cm_alertview_cancel_bg = 2131232306;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232307;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232308;

    public static final int mbridge_cm_alertview_confirm_bg = 2131232309;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232310;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232311;

    public static final int mbridge_cm_backward = 2131232312;

    public static final int mbridge_cm_backward_disabled = 2131232313;

    public static final int mbridge_cm_backward_nor = 2131232314;

    public static final int mbridge_cm_backward_selected = 2131232315;

    public static final int mbridge_cm_circle_50black = 2131232316;

    public static final int mbridge_cm_end_animation = 2131232317;

    public static final int mbridge_cm_exits = 2131232318;

    public static final int mbridge_cm_exits_nor = 2131232319;

    public static final int mbridge_cm_exits_selected = 2131232320;

    public static final int mbridge_cm_feedback_btn_bg = 2131232321;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131232322;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131232323;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131232324;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131232325;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131232326;

    public static final int mbridge_cm_forward = 2131232327;

    public static final int mbridge_cm_forward_disabled = 2131232328;

    public static final int mbridge_cm_forward_nor = 2131232329;

    public static final int mbridge_cm_forward_selected = 2131232330;

    public static final int mbridge_cm_head = 2131232331;

    public static final int mbridge_cm_highlight = 2131232332;

    public static final int mbridge_cm_progress = 2131232333;

    public static final int mbridge_cm_progress_drawable = 2131232334;

    public static final int mbridge_cm_progress_icon = 2131232335;

    public static final int mbridge_cm_refresh = 2131232336;

    public static final int mbridge_cm_refresh_nor = 2131232337;

    public static final int mbridge_cm_refresh_selected = 2131232338;

    public static final int mbridge_cm_tail = 2131232339;

    public static final int mbridge_cpb_background = 2131232340;

    public static final int mbridge_demo_star_nor = 2131232341;

    public static final int mbridge_demo_star_sel = 2131232342;

    public static final int mbridge_download_message_dialog_button_shape = 2131232343;

    public static final int mbridge_download_message_dialog_close = 2131232344;

    public static final int mbridge_download_message_dialog_expand = 2131232345;

    public static final int mbridge_download_message_dialog_hide = 2131232346;

    public static final int mbridge_download_message_dialog_line_shape = 2131232347;

    public static final int mbridge_download_message_dialog_star_sel = 2131232348;

    public static final int mbridge_download_message_dilaog_star_nor = 2131232349;

    public static final int mbridge_download_notice_content_icon_download = 2131232350;

    public static final int mbridge_download_progress_drawable = 2131232351;

    public static final int mbridge_downlod_diaolog_background = 2131232352;

    public static final int mbridge_ic_action_accept = 2131232353;

    public static final int mbridge_ic_action_cancel = 2131232354;

    public static final int mbridge_interstitial_close = 2131232355;

    public static final int mbridge_interstitial_over = 2131232356;

    public static final int mbridge_native_advanced_close_icon = 2131232357;

    public static final int mbridge_native_bg_loading_camera = 2131232358;

    public static final int mbridge_nativex_close = 2131232359;

    public static final int mbridge_nativex_cta_land_nor = 2131232360;

    public static final int mbridge_nativex_cta_land_pre = 2131232361;

    public static final int mbridge_nativex_cta_por_nor = 2131232362;

    public static final int mbridge_nativex_cta_por_pre = 2131232363;

    public static final int mbridge_nativex_full_land_close = 2131232364;

    public static final int mbridge_nativex_full_protial_close = 2131232365;

    public static final int mbridge_nativex_fullview_background = 2131232366;

    public static final int mbridge_nativex_pause = 2131232367;

    public static final int mbridge_nativex_play = 2131232368;

    public static final int mbridge_nativex_play_bg = 2131232369;

    public static final int mbridge_nativex_play_progress = 2131232370;

    public static final int mbridge_nativex_sound1 = 2131232371;

    public static final int mbridge_nativex_sound2 = 2131232372;

    public static final int mbridge_nativex_sound3 = 2131232373;

    public static final int mbridge_nativex_sound4 = 2131232374;

    public static final int mbridge_nativex_sound5 = 2131232375;

    public static final int mbridge_nativex_sound6 = 2131232376;

    public static final int mbridge_nativex_sound7 = 2131232377;

    public static final int mbridge_nativex_sound8 = 2131232378;

    public static final int mbridge_nativex_sound_animation = 2131232379;

    public static final int mbridge_nativex_sound_bg = 2131232380;

    public static final int mbridge_nativex_sound_close = 2131232381;

    public static final int mbridge_nativex_sound_open = 2131232382;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232383;

    public static final int mbridge_reward_close = 2131232384;

    public static final int mbridge_reward_close_ec = 2131232385;

    public static final int mbridge_reward_end_close_shape_oval = 2131232386;

    public static final int mbridge_reward_end_land_shape = 2131232387;

    public static final int mbridge_reward_end_pager_logo = 2131232388;

    public static final int mbridge_reward_end_shape_oval = 2131232389;

    public static final int mbridge_reward_flag_cn = 2131232390;

    public static final int mbridge_reward_flag_en = 2131232391;

    public static final int mbridge_reward_notice = 2131232392;

    public static final int mbridge_reward_shape_end_pager = 2131232393;

    public static final int mbridge_reward_shape_progress = 2131232394;

    public static final int mbridge_reward_sound_close = 2131232395;

    public static final int mbridge_reward_sound_open = 2131232396;

    public static final int mbridge_reward_user = 2131232397;

    public static final int mbridge_reward_vast_end_close = 2131232398;

    public static final int mbridge_reward_vast_end_ok = 2131232399;

    public static final int mbridge_reward_video_progressbar_bg = 2131232400;

    public static final int mbridge_reward_video_time_count_num_bg = 2131232401;

    public static final int mbridge_shape_btn = 2131232402;

    public static final int mbridge_shape_corners_bg = 2131232403;

    public static final int mbridge_shape_line = 2131232404;

    public static final int mbridge_splash_ad = 2131232405;

    public static final int mbridge_splash_ad_en = 2131232406;

    public static final int mbridge_splash_close_bg = 2131232407;

    public static final int mbridge_splash_popview_close = 2131232408;

    public static final int mbridge_splash_popview_default = 2131232409;

    public static final int mbridge_video_common_full_star = 2131232410;

    public static final int mbridge_video_common_full_while_star = 2131232411;

    public static final int mbridge_video_common_half_star = 2131232412;
  }

  public static final class id {

    public static final int mbridge_bt_container = 2131297803;

    public static final int mbridge_bt_container_root = 2131297804;

    public static final int mbridge_center_view = 2131297805;

    public static final int mbridge_cta_layout = 2131297806;

    public static final int mbridge_download_notify_continue = 2131297807;

    public static final int mbridge_download_notify_download_icon = 2131297808;

    public static final int mbridge_download_notify_parent_view = 2131297809;

    public static final int mbridge_download_notify_pause = 2131297810;

    public static final int mbridge_download_notify_progress = 2131297811;

    public static final int mbridge_download_notify_progress_progess = 2131297812;

    public static final int mbridge_download_notify_progress_status = 2131297813;

    public static final int mbridge_download_notify_target_icon = 2131297814;

    public static final int mbridge_download_notify_target_name = 2131297815;

    public static final int mbridge_fb_mediaview_layout = 2131297816;

    public static final int mbridge_full_animation_content = 2131297817;

    public static final int mbridge_full_animation_player = 2131297818;

    public static final int mbridge_full_iv_close = 2131297819;

    public static final int mbridge_full_pb_loading = 2131297820;

    public static final int mbridge_full_player_parent = 2131297821;

    public static final int mbridge_full_rl_close = 2131297822;

    public static final int mbridge_full_rl_playcontainer = 2131297823;

    public static final int mbridge_full_tv_display_content = 2131297824;

    public static final int mbridge_full_tv_display_description = 2131297825;

    public static final int mbridge_full_tv_display_icon = 2131297826;

    public static final int mbridge_full_tv_display_title = 2131297827;

    public static final int mbridge_full_tv_feeds_star = 2131297828;

    public static final int mbridge_full_tv_install = 2131297829;

    public static final int mbridge_interstitial_iv_close = 2131297830;

    public static final int mbridge_interstitial_pb = 2131297831;

    public static final int mbridge_interstitial_wv = 2131297832;

    public static final int mbridge_iv_adbanner = 2131297833;

    public static final int mbridge_iv_adbanner_bg = 2131297834;

    public static final int mbridge_iv_appicon = 2131297835;

    public static final int mbridge_iv_close = 2131297836;

    public static final int mbridge_iv_flag = 2131297837;

    public static final int mbridge_iv_icon = 2131297838;

    public static final int mbridge_iv_iconbg = 2131297839;

    public static final int mbridge_iv_link = 2131297840;

    public static final int mbridge_iv_logo = 2131297841;

    public static final int mbridge_iv_pause = 2131297842;

    public static final int mbridge_iv_play = 2131297843;

    public static final int mbridge_iv_playend_pic = 2131297844;

    public static final int mbridge_iv_sound = 2131297845;

    public static final int mbridge_iv_sound_animation = 2131297846;

    public static final int mbridge_iv_vastclose = 2131297847;

    public static final int mbridge_iv_vastok = 2131297848;

    public static final int mbridge_jscommon_checkBox = 2131297849;

    public static final int mbridge_jscommon_okbutton = 2131297850;

    public static final int mbridge_jscommon_webcontent = 2131297851;

    public static final int mbridge_ll_loading = 2131297852;

    public static final int mbridge_ll_playerview_container = 2131297853;

    public static final int mbridge_my_big_img = 2131297854;

    public static final int mbridge_native_ec_controller = 2131297855;

    public static final int mbridge_native_ec_layout = 2131297856;

    public static final int mbridge_native_endcard_feed_btn = 2131297857;

    public static final int mbridge_native_pb = 2131297858;

    public static final int mbridge_native_rl_root = 2131297859;

    public static final int mbridge_nativex_webview_layout = 2131297860;

    public static final int mbridge_nativex_webview_layout_webview = 2131297861;

    public static final int mbridge_playercommon_ll_loading = 2131297862;

    public static final int mbridge_playercommon_ll_sur_container = 2131297863;

    public static final int mbridge_playercommon_rl_root = 2131297864;

    public static final int mbridge_progress = 2131297865;

    public static final int mbridge_rl_content = 2131297866;

    public static final int mbridge_rl_mediaview_root = 2131297867;

    public static final int mbridge_rl_playing_close = 2131297868;

    public static final int mbridge_same_download_mbprogress_progress = 2131297869;

    public static final int mbridge_same_download_mbprogress_status_desc = 2131297870;

    public static final int mbridge_same_download_mbprogress_status_icon = 2131297871;

    public static final int mbridge_same_download_mbprogress_status_layout = 2131297872;

    public static final int mbridge_sound_switch = 2131297873;

    public static final int mbridge_sv_starlevel = 2131297874;

    public static final int mbridge_temp_container = 2131297875;

    public static final int mbridge_textureview = 2131297876;

    public static final int mbridge_title_layout = 2131297877;

    public static final int mbridge_top_control = 2131297878;

    public static final int mbridge_tv_appdesc = 2131297879;

    public static final int mbridge_tv_apptitle = 2131297880;

    public static final int mbridge_tv_count = 2131297881;

    public static final int mbridge_tv_cta = 2131297882;

    public static final int mbridge_tv_desc = 2131297883;

    public static final int mbridge_tv_install = 2131297884;

    public static final int mbridge_tv_number = 2131297885;

    public static final int mbridge_tv_number_layout = 2131297886;

    public static final int mbridge_tv_vasttag = 2131297887;

    public static final int mbridge_tv_vasttitle = 2131297888;

    public static final int mbridge_vfpv = 2131297889;

    public static final int mbridge_video_common_alertview_cancel_button = 2131297890;

    public static final int mbridge_video_common_alertview_confirm_button = 2131297891;

    public static final int mbridge_video_common_alertview_contentview = 2131297892;

    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131297893;

    public static final int mbridge_video_common_alertview_line = 2131297894;

    public static final int mbridge_video_common_alertview_titleview = 2131297895;

    public static final int mbridge_video_progress_bar = 2131297896;

    public static final int mbridge_video_templete_container = 2131297897;

    public static final int mbridge_video_templete_progressbar = 2131297898;

    public static final int mbridge_video_templete_videoview = 2131297899;

    public static final int mbridge_video_templete_webview_parent = 2131297900;

    public static final int mbridge_view_cover = 2131297901;

    public static final int mbridge_viewgroup_ctaroot = 2131297902;

    public static final int mbridge_windwv_close = 2131297903;

    public static final int mbridge_windwv_content_rl = 2131297904;
  }

  public static final class layout {

    public static final int mbridge_bt_container = 2131493443;

    public static final int mbridge_cm_alertview = 2131493444;

    public static final int mbridge_cm_feedbackview = 2131493445;

    public static final int mbridge_download_notify_layout = 2131493446;

    public static final int mbridge_interstitial_activity = 2131493447;

    public static final int mbridge_jscommon_authoritylayout = 2131493448;

    public static final int mbridge_more_offer_activity = 2131493449;

    public static final int mbridge_nativex_fullbasescreen = 2131493450;

    public static final int mbridge_nativex_fullscreen_top = 2131493451;

    public static final int mbridge_nativex_mbmediaview = 2131493452;

    public static final int mbridge_nativex_playerview = 2131493453;

    public static final int mbridge_playercommon_player_view = 2131493454;

    public static final int mbridge_reward_activity_video_templete = 2131493455;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131493456;

    public static final int mbridge_reward_clickable_cta = 2131493457;

    public static final int mbridge_reward_endcard_h5 = 2131493458;

    public static final int mbridge_reward_endcard_native_hor = 2131493459;

    public static final int mbridge_reward_endcard_native_land = 2131493460;

    public static final int mbridge_reward_endcard_vast = 2131493461;

    public static final int mbridge_reward_videoview_item = 2131493462;

    public static final int mbridge_same_download_progress_bar_layout = 2131493463;
  }

  public static final class string {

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

    public static final int mbridge_splash_count_time_can_skip_s = 2131755662;
  }
}
