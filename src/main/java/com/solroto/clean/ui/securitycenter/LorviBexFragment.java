/*
 * Hosts the security home tab: a fragment that fills the head banner, a recommend bar, a function
 * grid and two function bars, and turns their clicks into activity launches through
 * FeatureLauncher. A SecurityHomePresenter is created in inject() and must exist before initView()
 * runs, because initView() loads the data, binds the views, then registers for EventBus events and
 * view listeners. Grid, recommend-bar and event clicks all end up in functionViewClick(), which
 * launches a screen and then notifies the presenter. Two flags, window focus and visibility,
 * decide together whether the head view's Lottie animation runs or is paused.
 */
package com.solroto.clean.ui.securitycenter;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexHeadView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.widget.CommonTitleLayout;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lifecycle.LifecycleEvent;

import common.LogUtil;

import app.util.VirusScanPrefs;
import app.util.ToastUtils;

import app.security.SecurityItems;
import app.launcher.FeatureLauncher;
import app.clean.AppContextHolder;
import events.FunctionCompleteEvent;
import app.inject.ComponentHolder;
import strings.StringDecoder;
import prefs.PrefsProvider;
import presenter.SecurityHomePresenter;
import contract.SecurityHomeView;

/**
 * Serves as the presenter's SecurityHomeView and subscribes to EventBus between initEvent() and
 * onDestroyView().
 */
public final class LorviBexFragment extends BaseMvpFragment<SecurityHomePresenter> implements SecurityHomeView {
    public static final Companion Companion = new Companion();
    /**
     * Set to true while the scroll view is away from the top and reset to false when it returns to
     * zero.
     */
    private boolean isSlide;
    private boolean mHasFocus;

    /**
     * Holds the bar items; loadBarListView() reads index 0 for the camera bar and index 1 for the
     * battery bar, so it must hold at least two items.
     */
    public SecurityItems functionBarData;
    /**
     * Starts out false, so the head animation stays paused until onHiddenChanged(false) has run
     * and focus has also been gained.
     */
    private boolean notHidden;
    /**
     * Has a private constructor, so the static Companion field is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Any lifecycle event refreshes the function grid and reapplies the head state, so both follow
     * prefs changes made on other screens.
     */
    @Subscribe
    public final void changeLifeCycleEvent(LifecycleEvent event) {
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).refresh();
        updateHeadState();
    }

    public void clearFindViewByIdCache() {
    }

    /**
     * Maps completion codes to UI updates: 101, 102 and 105 forward a function click to the
     * presenter, 104 refreshes only the soft-detection bar, 107 rebuilds the head, and other codes
     * are ignored.
     */
    @Subscribe
    public final void fromFunctionCompleteEvent(FunctionCompleteEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 101:
                mPresenter.handleFunctionClick(StringDecoder.decode(""));
                break;
            case 102:
                mPresenter.handleFunctionClick(StringDecoder.decode(""));
                break;
            case 104:
                ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).softDetectionBar.refresh();
                break;
            case 105:
                mPresenter.handleFunctionClick(StringDecoder.decode(""));
                break;
            case 107:
                updateHeadState();
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once when the fragment is detached or the type is null; otherwise it launches the
     * matching screen and then always passes the type on to the presenter.
     */
    public final void functionViewClick(String type) {
        if (getActivity() == null || type == null) {
            return;
        }
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        // The hash code only narrows the choice and equals() confirms it, so a string whose hash
        // collides with a label but differs in content launches nothing and still reaches the
        // presenter.
        switch (type.hashCode()) {
            case -2141182506:
                if (type.equals(StringDecoder.decode(""))) {
                    toSoftDetection();
                }
                break;
            // Two hash labels share one equality test here, and the same pairing is used for the
            // tool and feature branches below.
            case -2141069119:
            case -1914501948:
                if (type.equals(StringDecoder.decode(""))) {
                    companion.openService(getActivity());
                }
                break;
            case -1331312137:
                if (type.equals(StringDecoder.decode(""))) {
                    Context activity = getActivity();
                    activity.startActivity(new Intent(activity, VirusLibraryUpdateActivity.class));
                }
                break;
            case -338859751:
            case 1177852284:
                if (type.equals(StringDecoder.decode(""))) {
                    companion.openTool(getActivity());
                }
                break;
            case -281304546:
            case 1744693505:
                if (type.equals(StringDecoder.decode(""))) {
                    companion.openFeature(getActivity());
                }
                break;
            case 806307266:
                if (type.equals(StringDecoder.decode(""))) {
                    toAutoKill();
                }
                break;
            default:
                break;
        }
        mPresenter.handleFunctionClick(type);
        String key = "";
        switch (type.hashCode()) {
            case -2141182506:
                key = "";
                break;
            case -2141069119:
                key = "";
                break;
            case -1914501948:
                key = "";
                break;
            case -1331312137:
                key = "";
                break;
            case -338859751:
                key = "";
                break;
            case -281304546:
                key = "";
                break;
            case 806307266:
                key = "";
                break;
            case 1177852284:
                key = "";
                break;
            case 1744693505:
                break;
            default:
                return;
        }
        // The key is resolved again here, but the comparison result is not used.
        type.equals(StringDecoder.decode(key));
    }

    public final SecurityItems getFunctionBarData() {
        return functionBarData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_home_tab_layout;
    }

    public final boolean getMHasFocus() {
        return mHasFocus;
    }

    public final boolean getNotHidden() {
        return notHidden;
    }

    /**
     * Runs from the static onAllKillVirusClick(), which serves as the click handler for the
     * all-kill text view.
     */
    public final void goAllKillVirus() {
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        FragmentActivity activity = getActivity();
        companion.openVirusKill(activity);
    }

    @Override
    public void goCameraDetectionView() {
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        Context activity = getActivity();
        // Checks run in order: if the shortcut check fails a short toast is shown; otherwise the
        // camera scan opens when a clean check is due, and the finish screen opens with code 108
        // when it is not.
        if (!FeatureLauncher.helper.canUseShortcut(activity)) {
            ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
        } else if (VirusScanPrefs.isCleanCheckDue()) {
            activity.startActivity(new Intent(activity, CameraScanActivity.class));
        } else {
            companion.openSecurityFinish(activity, 108);
        }
    }

    @Override
    public void inVisibleRecommendBarView() {
        ((LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar))).setVisibility(View.GONE);
    }

    /**
     * Must run before loadBarListView(), which reads the items created here.
     */
    public final void initBaseData() {
        setFunctionBarData(new SecurityItems());
        // Throws a NullPointerException if inject() has not created the presenter, so a missing
        // presenter fails here instead of at a later click.
        Objects.requireNonNull(mPresenter);
    }

    public final void initEvent() {
        // Registered here and unregistered in onDestroyView(), so events are delivered only while
        // this view exists.
        EventBus.getDefault().register(this);
        ((LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar))).setListener(new LorviBexRecommendBarView.OnRecommendClickListener() {
            @Override
            public void onClick(String value) {
                functionViewClick(value);
            }
        });
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).setOnItemClickListener(new LorviBexFunctionGridView.OnFunctionItemClickListener() {
            @Override
            public void onItemClick(String type) {
                functionViewClick(type);
            }
        });
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_camera))).setListener(new SecurityFunctionBarView.OnBarClickListener() {
            @Override
            public void onClick(String type) {
                onCameraBarClick();
            }
        });
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).setListener(new SecurityFunctionBarView.OnBarClickListener() {
            @Override
            public void onClick(String type) {
                onBatteryBarClick();
            }
        });
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_allKillVirus))).setOnClickListener(v -> onAllKillVirusClick(this, v));
        ((ObservableScrollView) (getView() == null ? null : getView().findViewById(R.id.layout_scroll))).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // For example, scrolling to y=40 sets isSlide to true, and scrolling back to y=0
            // clears it.
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, boolean touching) {
                if (scrollY == 0) {
                    if (isSlide) {
                        isSlide = false;
                    }
                } else {
                    isSlide = true;
                }
            }

            @Override
            public void onScrollStopped(int scrollY) {
                // Only logs the resting scroll offset, appended after the decoded prefix.
                LogUtil.log(StringDecoder.decode("") + scrollY);
            }
        });
    }

    /**
     * Order matters: the title is reset first, then data is created, the views are filled and the
     * head is styled, and only after that are events and listeners attached, so no callback
     * reaches views that are still empty.
     */
    @Override
    public void initView() {
        CommonTitleLayout commonTitleLayout = (CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout));
        commonTitleLayout.reset();
        commonTitleLayout.setBackgroundRes(R.color.translucent);
        initBaseData();
        loadRecommendView();
        loadBarListView();
        updateHeadState();
        initEvent();
        ((ObservableScrollView) (getView() == null ? null : getView().findViewById(R.id.layout_scroll))).scrollTo(0, 0);
    }

    @Override
    public void inject(ComponentHolder component) {
        // No presenter is created for a null component; the component is not used beyond this
        // check.
        if (component == null) {
            return;
        }
        SecurityHomePresenter lorviBexPresenter = new SecurityHomePresenter();
        mPresenter = lorviBexPresenter;
    }

    /**
     * Marks the battery bar after its data is set, while the camera bar gets data only.
     */
    public final void loadBarListView() {
        SecurityItems.SecurityItem cameraBar = getFunctionBarData().items.get(0);
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_camera))).setViewData(cameraBar);
        SecurityItems.SecurityItem batteryBar = getFunctionBarData().items.get(1);
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).setViewData(batteryBar);
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).showMark();
    }

    /**
     * Asks the presenter for the recommendation, which comes back through
     * setRecommendBarViewData(), then redraws the grid.
     */
    public final void loadRecommendView() {
        mPresenter.loadRecommend();
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).refresh();
    }

    public final void onBatteryBarClick() {
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        Context context = getActivity();
        // Reads the last battery check time in milliseconds; when the key is missing the default 0
        // makes the gap equal to the current epoch time, so the check screen opens.
        SharedPreferences sp = PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));
        long lastBatteryCheckTime = sp.getLong(StringDecoder.decode(""), 0L);
        // 180000 ms is three minutes: a check from 120000 ms ago is not older than that and goes
        // to the finish screen with code 109, while one from 200000 ms ago opens
        // BatteryCheckActivity with an empty extras bundle.
        if (System.currentTimeMillis() - lastBatteryCheckTime > 180000L) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, BatteryCheckActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            return;
        }
        companion.openSecurityFinish(context, 109);
    }

    /**
     * Goes through the presenter's view instead of calling this fragment directly, and acts only
     * when that view is still attached to an activity.
     */
    public final void onCameraBarClick() {
        SecurityHomePresenter lorviBexPresenter = mPresenter;
        lorviBexPresenter.getView();
        if (!(lorviBexPresenter.getView().getActivity() == null)) {
            lorviBexPresenter.getView().goCameraDetectionView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initEvent(), so the bus holds no reference to this fragment
        // after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stores the inverse of hidden so that postHeadViewLifecycle() can require both flags to
        // be true.
        notHidden = !hidden;
        postHeadViewLifecycle();
        if (!hidden) {
            getActivity();
        }
    }

    /**
     * Records the host window's focus and applies it to the head animation at once.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        mHasFocus = hasFocus;
        postHeadViewLifecycle();
    }

    /**
     * Resumes the Lottie animation only when the window has focus and the fragment is shown; any
     * other mix pauses it, and a missing head view is skipped.
     */
    public final void postHeadViewLifecycle() {
        if (mHasFocus && notHidden) {
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).resumeAnimation();
            }
        } else {
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).pauseAnimation();
            }
        }
    }

    public final void setFunctionBarData(SecurityItems securityItems) {
        functionBarData = securityItems;
    }

    public final void setMHasFocus(boolean hasFocus) {
        mHasFocus = hasFocus;
    }

    public final void setNotHidden(boolean notHidden) {
        this.notHidden = notHidden;
    }

    /**
     * Stores the item on the bar so later clicks can use it, then copies its icon and title into
     * the bar's child views.
     */
    @Override
    public void setRecommendBarViewData(LorviBexFunctionGridView.RecommendItem data) {
        LorviBexRecommendBarView recommendBar = (LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar));
        // Throws a NullPointerException when the recommend bar is not in the current view tree.
        Objects.requireNonNull(recommendBar);
        recommendBar.recommendItem = data;
        ((ImageView) recommendBar.findViewById(R.id.image_icon)).setImageResource(data.iconRes);
        ((TextView) recommendBar.findViewById(R.id.tv_title)).setText(data.title);
    }

    /**
     * Refreshes only the auto-kill bar after launching, so the rest of the grid stays as it was.
     */
    public final void toAutoKill() {
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        FragmentActivity activity = getActivity();
        companion.openAutomaticVirus(activity);
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).autoKillBar.refresh();
    }

    /**
     * Launches the software check and refreshes only the soft-detection bar, as event 104 also
     * does.
     */
    public final void toSoftDetection() {
        FeatureLauncher.Companion companion = FeatureLauncher.companion;
        FragmentActivity activity = getActivity();
        companion.openSoftwareCheck(activity);
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).softDetectionBar.refresh();
    }

    /**
     * Picks one of two head styles: when a long sync is due it uses the un-clean animation, assets
     * folder, gradient and colours, and otherwise the clean ones.
     */
    public final void updateHeadState() {
        // The title bar and title text are tinted before the head view is looked up, so they
        // change even when the head view is absent.
        if (VirusScanPrefs.isLongSyncDue()) {
            CommonTitleLayout commonTitleLayout = (CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout));
            commonTitleLayout.reset();
            commonTitleLayout.setBackgroundRes(R.color.color_FFFF7526);
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_security_title))).setBackgroundColor(getResources().getColor(R.color.color_FFFF7526));
            LorviBexHeadView lorviBexHeadView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            // The animation started below plays no matter the focus or visibility flags; those
            // flags take effect only on the next call to postHeadViewLifecycle().
            if (lorviBexHeadView == null) {
                return;
            }
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).setImageAssetsFolder(lorviBexHeadView.unCleanAssetsFolder);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).setAnimation(lorviBexHeadView.unCleanAnimation);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).loop(true);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).playAnimation();
            ((TextView) lorviBexHeadView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
            lorviBexHeadView.setBackground(lorviBexHeadView.getResources().getDrawable(R.drawable.bg_gradient_security_home_head_un_clean));
            ((TextView) lorviBexHeadView.findViewById(R.id.tv_allKillVirus)).setTextColor(lorviBexHeadView.getResources().getColor(R.color.color_FFFF4115));
            return;
        } else {
            CommonTitleLayout commonTitleLayout = (CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout));
            commonTitleLayout.reset();
            commonTitleLayout.setBackgroundRes(R.color.color_28D0AA);
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_security_title))).setBackgroundColor(getResources().getColor(R.color.color_28D0AA));
            LorviBexHeadView lorviBexHeadView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (lorviBexHeadView == null) {
                return;
            }
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).setImageAssetsFolder(lorviBexHeadView.cleanAssetsFolder);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).setAnimation(lorviBexHeadView.cleanAnimation);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).loop(true);
            ((LottieAnimationView) lorviBexHeadView.findViewById(R.id.lottie)).playAnimation();
            ((TextView) lorviBexHeadView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
            lorviBexHeadView.setBackground(lorviBexHeadView.getResources().getDrawable(R.drawable.bg_gradient_clean_finish));
            ((TextView) lorviBexHeadView.findViewById(R.id.tv_allKillVirus)).setTextColor(lorviBexHeadView.getResources().getColor(R.color.color_FF28D1A7));
        }
    }

    @Override
    public void netError() {
    }

    /**
     * Static so it can be passed as a method-reference click listener; it only forwards to
     * goAllKillVirus().
     */
    public static void onAllKillVirusClick(LorviBexFragment fragment, View v) {
        fragment.goAllKillVirus();
    }
}
