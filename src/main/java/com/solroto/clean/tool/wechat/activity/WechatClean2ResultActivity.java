package com.solroto.clean.tool.wechat.activity;

// the second WeChat result screen: the same title, size and finish page as WechatCleanResultActivity
public class WechatClean2ResultActivity extends WechatCleanResultActivity {

    public static void onAnimClick(WechatClean2ResultActivity a) {
        WechatCleanResultActivity.onAnimClick(a);
    }
}
