/*
 * Base screen that builds itself in onCreate: it locks the orientation, inflates the subclass
 * layout from layoutId, sets transparent status and navigation bars, and then attaches the toolbar
 * through the chosen attach style. During touch dispatch, a press outside the focused EditText
 * hides the soft keyboard, moves focus to the root content view and calls onHideSoftInput.
 * getResources resets the configuration to defaults on every call. Subclasses supply layoutId and
 * may override the toolbar, orientation, bar and keyboard hooks.
 */
package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixnovik.adapter.AppAdapter;

import adapterhost.AdapterHost;


import strings.StringDecoder;

import content.ContentLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import immersion.ImmersionBarOwner;

import com.gyf.immersionbar.ImmersionBar;

import toolbar.IToolbar;

import toolbarstyle.ToolbarAttachStyle;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements ContentLayout, AdapterHost, ImmersionBarOwner, IToolbar {

    /**
     * Assigned in onCreate and returned by getImmersionBar, so it is null before onCreate runs.
     */
    private ImmersionBar mImmersionBar;

    /**
     * 布局资源ID
     */
    public abstract int layoutId();

    /**
     * toolbar创建
     */
    @Override
    public View createToolbar() {
        // Null means no toolbar view, and it is handed to the attach style unchanged.
        return null;
    }

    /**
     * 判断点击位置是否在输入框之外。
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        // True only when v is an EditText and the touch falls outside its window bounds. The
        // comparisons are strict, so a touch exactly on an edge counts as outside. Example: at
        // (100,200) with size 300x50 the bounds are x 100..400 and y 200..250, so a touch at
        // (50,220) returns true.
        boolean b = false;
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 隐藏键盘时，想要做的操作。
     */
    public void onHideSoftInput(EditText v) {
        // Empty by default; it runs only after the keyboard is hidden and focus has moved away
        // from v.
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

    }

    /**
     * 点击事件，用来关闭键盘。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        // The keyboard check runs only on ACTION_DOWN, so drags and releases never hide it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            try {
                if (isShouldHideInput(v, event)) {
                    InputMethodManager imm =
                            ContextCompat.getSystemService(this, InputMethodManager.class);
                    if (imm != null && v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // Giving focus to the first child of the content root takes focus off the
                        // EditText. A missing child throws inside the try and is caught below.
                        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        Intrinsics.checkNotNull(contentView);
                        contentView.setFocusable(true);
                        contentView.setFocusableInTouchMode(true);
                        contentView.requestFocus();
                        onHideSoftInput((EditText) v);
                    }
                }
            } catch (Exception e) {
                // Any failure while hiding is only logged, and the touch is still dispatched
                // normally.
                e.printStackTrace();
            }
            return super.dispatchTouchEvent(event);
        }

        // For non-down events this sends the touch to the window first, then falls back to
        // onTouchEvent.
        return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
    }


    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return AdapterHost.DefaultImpls.appAdapter(this, init);
    }

    @Override
    public ToolbarAttachStyle attachStyle() {
        return ToolbarAttachStyle.Styles.DEFAULT;
    }

    public void attachToolbar(Activity activity) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(this, "iToolbar");
        // Style, margin and view are gathered from the overridable hooks, then the style performs
        // the actual attach. onCreate calls this only after the content view is set.
        ToolbarAttachStyle style = attachStyle();
        int topMargin = toolbarTopMargin();
        View toolbarView = createToolbar();
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(style, "toolbarAttachStyle");
        style.attach(activity, toolbarView, topMargin);
    }

    @Override
    public int toolbarTopMargin() {
        // Stays 0 when the named dimension resource is not found, because getIdentifier then
        // returns 0.
        int result = 0;
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        int resId1 = getResources()
                .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resId1 > 0) {
            result = getResources().getDimensionPixelSize(resId1);
        }
        return result;
    }

    /**
     * 默认竖屏
     */
    public int defaultScreenOrientation() {
        // Subclasses override this to change the orientation applied in onCreate.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void setDefaultScreenOrientation() {
        setRequestedOrientation(defaultScreenOrientation());
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        // attachToRoot is false. With the null container passed from onCreate, the layout root's
        // own layout_ attributes are not applied.
        View root = inflater.inflate(layoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            com.gyf.immersionbar.BarParams params = immersionBar.getBarParams();
            // Transparent bars with fitsSystemWindows off let the content draw under both bars;
            // init applies the settings.
            params.statusBarColor = Color.TRANSPARENT;
            params.navigationBarColor = Color.TRANSPARENT;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before the content view is built.
        setDefaultScreenOrientation();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        View contentView = createContentView(layoutInflater, null);
        setContentView(contentView);
        // The bar is created and configured before attachToolbar, so the toolbar goes onto an
        // already-immersive window.
        mImmersionBar = ImmersionBar.with(this);
        initImmersionBar(mImmersionBar);
        attachToolbar(this);
    }

    /**
     * 始终使用默认配置，忽略系统字体缩放
     */
    @Override
    public Resources getResources() {
        // This runs on every resource lookup, so each call re-applies the default configuration to
        // the shared Resources object.
        Resources resource = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resource, StringDecoder.decode(""));
        Configuration configuration = new Configuration();
        //设置非默认的大字体通过这里修改,在super.getResource之后修改
        configuration.setToDefaults();
        resource.updateConfiguration(configuration, resource.getDisplayMetrics());
        return resource;
    }
}
