/*
 * Base fragment that inflates the subclass layout and borrows the host activity's ImmersionBar
 * when the activity provides one. It tracks real user visibility by combining the hidden state,
 * the user-visible hint, resume and pause, and parent visibility in a lazily created
 * FragmentVisibilityHelper. Each lifecycle or hint change recomputes visibility and passes it to
 * the helper. When the helper reports the fragment visible, the bar hook runs again.
 */
package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;



import com.ixnovik.adapter.AppAdapter;

import adapterhost.AdapterHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

import content.ContentLayout;

import immersion.ImmersionBarOwner;

import ui.fragment.visibility.FragmentVisibilityHelper;
import ui.fragment.visibility.UserVisibilityListener;

import kotlin.Unit;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements ContentLayout, AdapterHost, ImmersionBarOwner, UserVisibilityListener {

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
        FragmentActivity activity = getActivity();
        // Null when the fragment is detached or the activity does not own an ImmersionBar.
        ImmersionBarOwner owner = activity instanceof ImmersionBarOwner ? (ImmersionBarOwner) activity : null;
        return owner != null ? owner.getImmersionBar() : null;
    }

    /**
     * Empty by default; subclasses override it to adjust the shared bar each time the fragment
     * becomes visible.
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        // The fragment's own inflater is used instead of the parameter. The container is still
        // passed, with attachToRoot false.
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        return createContentView(layoutInflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar(getImmersionBar());
    }

    /**
     * Lazy so the helper is built on first use. The helper receives this fragment both as the
     * fragment to inspect and as the listener to notify.
     */
    private final Lazy<FragmentVisibilityHelper> userVisibilityManagerDelegate = LazyKt.lazy(new UserVisibilityManagerProvider());

    public BaseFragment() {
    }

    final class UserVisibilityManagerProvider extends Lambda<FragmentVisibilityHelper> implements Function0<FragmentVisibilityHelper> {
        @Override
        public FragmentVisibilityHelper invoke() {
            return new FragmentVisibilityHelper(BaseFragment.this, BaseFragment.this);
        }

        public UserVisibilityManagerProvider() {
            super(0);
        }
    }

    private FragmentVisibilityHelper getUserVisibilityManager() {
        return userVisibilityManagerDelegate.getValue();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentVisibilityHelper helper = getUserVisibilityManager();
        // Visible requires the parent to be visible (enabled), the fragment not hidden, and the
        // hint true. Example: not hidden and hint true but enabled false gives false.
        boolean visible = helper.enabled && !hidden && helper.fragment.getUserVisibleHint();
        helper.dispatchUserVisibility(visible, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports the fragment as not visible.
        getUserVisibilityManager().dispatchUserVisibility(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentVisibilityHelper helper = getUserVisibilityManager();
        // Only top-level fragments recompute visibility on resume. Child fragments get updates
        // through onParentUserVisibilityChanged instead.
        if (helper.fragment.getParentFragment() == null) {
            boolean visible = !helper.fragment.isHidden();
            helper.dispatchUserVisibility(visible && helper.fragment.getUserVisibleHint(), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentVisibilityHelper helper = getUserVisibilityManager();
        boolean visible = helper.enabled && !helper.fragment.isHidden() && isVisibleToUser;
        helper.dispatchUserVisibility(visible, true);
    }

    @Override
    public void onParentUserVisibilityChanged(boolean visible) {
        FragmentVisibilityHelper helper = getUserVisibilityManager();
        // Storing the parent state in enabled makes later hidden or hint changes respect it as
        // well.
        helper.enabled = visible;
        boolean newVisible = helper.enabled && !helper.fragment.isHidden() && helper.fragment.getUserVisibleHint();
        helper.dispatchUserVisibility(newVisible, true);
    }

    @Override
    public void onUserVisibilityChanged(boolean visible) {
        if (visible) {
            // The bar is re-applied only on becoming visible, so switching between fragments
            // restores each one's settings.
            initImmersionBar(getImmersionBar());
        }
    }


}
