/*
 * Hosts three swipeable pages of media lists and picks, at start, between picture/file pages and
 * video pages from the EXTRA_IMAGES intent flag. initView first resets one stored long to 0. It
 * then fills mFragments, hands the list to a CommonFragmentPageAdapter and wires the ViewPager.
 * Tab taps in onClick and swipes through the page-change listener both lead to
 * setSelcteStatusView, which keeps the highlighted label and underline in step with the page
 * shown. The view fields are filled by the generated binding class, so they can be used only after
 * binding has run. The activity stays registered with the default EventBus from onCreate to
 * onDestroy.
 */
package com.solroto.clean.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CommonFragmentPageAdapter;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.EventMessage;
import app.inject.ActivityInjector;
import prefs.PrefsProvider;
import strings.StringDecoder;

public class WXCleanVideoActivity extends BaseMvpActivity {
    // boolean extra: show the WeChat picture and file tabs instead of the video tabs
    public static final String EXTRA_IMAGES = "images";

    /**
     * Filled by WXCleanVideoActivity_ViewBinding and set back to null by its unbind. The
     * label/underline pairs are the three tab indicators that setSelcteStatusView recolours.
     */
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.txt_img_chat)
    public TextView mTxtImgChat;
    @BindView(R.id.view_line_chat)
    public View mViewLineChat;
    @BindView(R.id.txt_img_camera)
    public TextView mTxtImgCamera;
    @BindView(R.id.view_line_img_camera)
    public View mViewLineImgCamera;
    @BindView(R.id.txt_img_download)
    public TextView mTxtImgDownload;
    @BindView(R.id.view_line_img_download)
    public View mViewLineImgDownload;
    @BindView(R.id.ll_img_save_list)
    public LinearLayout llImgSaveList;


    /**
     * Pages in tab order: index 0 is chat, 1 is camera, 2 is the save-list or file page. These
     * indices must match the cases in setSelcteStatusView and onClick.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentPageAdapter mAdapter;

    @Override
    public void inject(ActivityInjector activityInjector) {

    }

    /**
     * Marks the tab at position as selected. Its label gets the white colour and its underline
     * becomes VISIBLE, while the other two labels get color_b2ffffff and their underlines
     * INVISIBLE, which still keeps their space in the layout. Positions outside 0..2 change
     * nothing. For example, position 1 whitens only mTxtImgCamera and shows only
     * mViewLineImgCamera.
     */
    private void setSelcteStatusView(int position) {
        switch (position) {

            case 0:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.white));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.color_b2ffffff));

                mViewLineChat.setVisibility(View.VISIBLE);
                mViewLineImgCamera.setVisibility(View.INVISIBLE);
                mViewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.white));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.color_b2ffffff));

                mViewLineChat.setVisibility(View.INVISIBLE);
                mViewLineImgCamera.setVisibility(View.VISIBLE);
                mViewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.white));

                mViewLineChat.setVisibility(View.INVISIBLE);
                mViewLineImgCamera.setVisibility(View.INVISIBLE);
                mViewLineImgDownload.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void netError() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each tab tap moves the pager and also updates the indicator directly, because setCurrentItem
     * on the page already shown fires no onPageSelected. When the page does change, the listener
     * repeats the same update, which is harmless.
     */
    @OnClick({R.id.img_back, R.id.ll_img_chat, R.id.ll_img_camera, R.id.ll_img_save_list})
    public void onClick(android.view.View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.ll_img_chat) {
            mViewPager.setCurrentItem(0);
            setSelcteStatusView(0);
        } else if (id == R.id.ll_img_camera) {
            mViewPager.setCurrentItem(1);
            setSelcteStatusView(1);
        } else if (id == R.id.ll_img_save_list) {
            mViewPager.setCurrentItem(2);
            setSelcteStatusView(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_clean_video_main;
    }

    @Override
    public void initView() {

        // Each time the screen is built, writes 0 under a decoded key into a preferences file
        // named by a decoded string. commit() writes synchronously on the main thread rather than
        // in the background.
        SharedPreferences.Editor editor = PrefsProvider.getPreferences(this, StringDecoder.decode("")).edit();
        editor.putLong(StringDecoder.decode(""), 0);
        editor.commit();

        //增加fragment
        if (getIntent().getBooleanExtra(EXTRA_IMAGES, false)) {
            mFragments.add(WXImgChatFragment.newInstance());
            mFragments.add(WXImgCameraFragment.newInstance());
            mFragments.add(WXFileFragment.newInstance());
        } else {
        mFragments.add(WXVideoChatFragment.newInstance());
        mFragments.add(WXVideoCameraFragment.newInstance());
        mFragments.add(WXVideoSaveListFragment.newInstance());
        }

        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.modifyList(mFragments);
        mViewPager.setAdapter(mAdapter);
        // With three pages, a page has at most two neighbours, so a limit of 3 means no page is
        // destroyed while swiping and all three fragments stay in memory.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                setSelcteStatusView(position);
            }
        });

        // The listener fires only when the page changes, so the indicator for the initial page 0
        // is set here explicitly.
        setSelcteStatusView(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the default bus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emptyEvent(EventMessage msg) {

    }

}
