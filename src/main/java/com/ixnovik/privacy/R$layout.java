/*
 * Maps each layout name to a fixed int identifier, one public static final int per name, in a
 * final class without methods or state. The 21 names are in ASCII order, and the values climb by
 * one from 2131493443 to 2131493463.
 */
package com.ixnovik.privacy;

public final class R$layout {
    /**
     * This has the same name as mbridge_bt_container in R$id but the value 2131493443 instead of
     * 2131297803, because each class numbers its own names. The two fields are not
     * interchangeable.
     */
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
