/*
 * Gives each layout resource name an integer ID in the 0x7f0c range, rising by one in name order
 * from 0x7f0c0243 to 0x7f0c0257 across 21 entries, for passing to Android layout inflation.
 */
package com.solroto.adsdk;

/**
 * Static constants only; javac inlines them into callers, so changing one requires recompiling
 * every user.
 */
public final class R$layout {
    /**
     * Same name as R$id.mbridge_bt_container, which is 0x7f09060b; this value, 0x7f0c0243, is the
     * layout one to inflate.
     */
    public static final int mbridge_bt_container = 0x7f0c0243;
    public static final int mbridge_cm_alertview = 0x7f0c0244;
    public static final int mbridge_cm_feedbackview = 0x7f0c0245;
    public static final int mbridge_download_notify_layout = 0x7f0c0246;
    public static final int mbridge_interstitial_activity = 0x7f0c0247;
    public static final int mbridge_jscommon_authoritylayout = 0x7f0c0248;
    public static final int mbridge_more_offer_activity = 0x7f0c0249;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0c024a;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0c024b;
    public static final int mbridge_nativex_mbmediaview = 0x7f0c024c;
    public static final int mbridge_nativex_playerview = 0x7f0c024d;
    public static final int mbridge_playercommon_player_view = 0x7f0c024e;
    public static final int mbridge_reward_activity_video_templete = 0x7f0c024f;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0250;
    public static final int mbridge_reward_clickable_cta = 0x7f0c0251;
    public static final int mbridge_reward_endcard_h5 = 0x7f0c0252;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0c0253;
    public static final int mbridge_reward_endcard_native_land = 0x7f0c0254;
    public static final int mbridge_reward_endcard_vast = 0x7f0c0255;
    public static final int mbridge_reward_videoview_item = 0x7f0c0256;
    public static final int mbridge_same_download_progress_bar_layout = 0x7f0c0257;
}
