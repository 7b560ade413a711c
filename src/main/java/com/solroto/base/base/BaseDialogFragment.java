/*
 * Base dialog that inflates the subclass layout and chooses one of two full-screen themes in
 * onCreate, depending on enableDim. After its view exists, it configures transparent bars for its
 * own window and sends the back key to interceptBack. Showing goes through a tag taken from the
 * class name, and errors thrown while showing are swallowed.
 */
package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;


import com.neighbor.cutin1.R;
import com.ixnovik.adapter.AppAdapter;

import adapterhost.AdapterHost;

import kotlin.jvm.functions.Function1;

import com.gyf.immersionbar.ImmersionBar;

import strings.StringDecoder;

import content.ContentLayout;

import immersion.ImmersionBarOwner;

import kotlin.Unit;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment implements ContentLayout, AdapterHost, ImmersionBarOwner {

    /**
     * 布局资源ID
     */
    public abstract int layoutId();

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return AdapterHost.DefaultImpls.appAdapter(this, init);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        View contentView = inflater.inflate(layoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(contentView, StringDecoder.decode(""));
        return contentView;
    }

    @Override
    public ImmersionBar getImmersionBar() {
        // A new ImmersionBar is built for this fragment on each call rather than cached.
        return ImmersionBar.with(this, false);
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2f);
            com.gyf.immersionbar.BarParams params = immersionBar.getBarParams();
            params.statusBarColor = Color.TRANSPARENT;
            params.navigationBarColor = Color.TRANSPARENT;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is created, so that the theme takes
        // effect.
        if (enableDim()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog_FullScreen_Dim);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.VMDialog_FullScreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        // Bar setup waits until the view is created, when the dialog window exists.
        initImmersionBar(getImmersionBar());
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Android calls this listener for both key down and key up. interceptBack can
            // therefore run twice per back press, and returning true consumes that event.
            dialog.setOnKeyListener((di, keyCode, event) -> {
                Intrinsics.checkNotNullParameter(BaseDialogFragment.this, StringDecoder.decode(""));
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return interceptBack();
                } else {
                    return false;
                }
            });
        }
    }

    /**
     * False by default, which leaves the back key to its normal handling.
     */
    public boolean interceptBack() {
        return false;
    }

    public boolean enableDim() {
        // True selects the dimmed full-screen theme in onCreate.
        return true;
    }

    public final void show(FragmentManager manager) {
        // A null manager is silently ignored.
        if (manager == null) {
            return;
        }
        // The tag is the fully qualified class name, so every instance of the same subclass shares
        // one tag.
        show(manager, this.getClass().getName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(""));
        try {
            super.show(manager, tag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
