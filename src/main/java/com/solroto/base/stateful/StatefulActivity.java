/*
 * Adds data-view states to the loading activity. The inflated content is wrapped by
 * StatefulView.Companion.initStatefulView, and a StatefulDelegate, built lazily through
 * createStatefulDelegate, receives the forwarded create, show, refresh and click calls.
 * initViewModel registers action loading through the superclass, then data and refresh loading,
 * then observes the model's data LiveData; a successful DataResult goes to updateUI and a failed
 * one to onLoadDataFailed. loadData passes a request to InstallPresenter with the view model as
 * handler.
 */
package com.solroto.base.stateful;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingActivity;

import data.DataLoadRequest;
import data.DataLoadingListener;
import data.DataRequest;
import data.DataResult;
import data.InstallPresenter;
import strings.StringDecoder;
import impl.DataLoadHandler;
import impl.StatefulDelegate;
import impl.StatefulDelegateImpl;
import impl.StatefulImpl;
import impl.StatefulView;
import app.ui.listener.ClickDispatcher;
import refresh.RefreshView;
import app.clean.util.CleanUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class StatefulActivity<VM extends StatefulViewModel<M>, B extends ViewBinding, M> extends
		LoadingActivity<VM, B> implements StatefulView, DataLoadingListener<M> {

	/**
	 * Built on first access through createStatefulDelegate, which subclasses may override; the
	 * Lazy then keeps that one delegate for every later call.
	 */
	private final Lazy mStatefulDelegate$delegate = CleanUtils.lazyDefault(new StatefulDelegateFactory(this));

	/**
	 * The constructor argument is ignored; as an inner class, invoke calls the enclosing
	 * activity's createStatefulDelegate directly.
	 */
	final class StatefulDelegateFactory extends Lambda implements Function0 {
		StatefulDelegateFactory(StatefulActivity activity) {
			super(0);
		}

		@Override
		public Object invoke() {
            return createStatefulDelegate();
		}
	}

	/**
	 * The View argument is unused; the click is only forwarded to the activity's
	 * onErrorViewClicked.
	 */
	private static final void dispatchErrorViewClick(StatefulActivity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
		activity.onErrorViewClicked();
	}

	private final StatefulDelegate getMStatefulDelegate() {
		return (StatefulDelegate) mStatefulDelegate$delegate.getValue();
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
		View createContentView = super.createContentView(inflater, container);
        // The activity itself serves as the Context for building the stateful wrapper around the
        // inflated content, and that wrapper is what is returned.
        return initStatefulView(this, createContentView);
    }

	@Override
	public View createErrorView(Context context) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		BaseErrorViewBinding inflate = BaseErrorViewBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
		inflate.tvReload.setOnClickListener(new ClickDispatcher(this));
		View root = inflate.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
		// The error view is returned as GONE, so it takes no layout space until a state change
		// makes it visible.
		root.setVisibility(View.GONE);
		LinearLayout root2 = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, StringDecoder.decode(""));
        return root2;
    }

	@Override
	public View createLoadingView(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return getStatefulDelegate().createLoadingView(context);
	}

	@Override
	public RefreshView createRefreshView(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return getStatefulDelegate().createRefreshView(context);
	}

	public StatefulDelegate createStatefulDelegate() {
		return new StatefulDelegateImpl(this);
	}

	public StatefulImpl createStatefulImpl() {
		return getStatefulDelegate().createStatefulImpl();
	}

	public View dataView() {
		return getStatefulDelegate().dataView();
	}

	@Override
	public boolean enableRefresh() {
		return getStatefulDelegate().enableRefresh();
	}

	public View errorView() {
		return getStatefulDelegate().errorView();
	}

	@Override
	public void finishRefresh(boolean closeRefresh) {
		getStatefulDelegate().finishRefresh(closeRefresh);
	}

	@Override
	public StatefulDelegate getStatefulDelegate() {
		return getMStatefulDelegate();
	}

	public View initStatefulView(Context context, View contentView) {
		return StatefulView.Companion.initStatefulView(this, context, contentView);
	}

	@Override
	public void initViewModel() {
		// The superclass call registers this activity for action-loading state; the two calls
		// below add data-loading and refresh-loading handling with this activity as both lifecycle
		// owner and listener.
		super.initViewModel();
		((StatefulViewModel) getViewModel()).enableDataLoading(this, this);
		((StatefulViewModel) getViewModel()).enableRefreshLoading(this, this);

		final class DataObserver extends Lambda implements Function1 {

			DataObserver(StatefulActivity activity) {
				super(1);
			}

			@Override
			public Object invoke(Object obj) {
                DataResult dataResult = (DataResult) obj;
                Intrinsics.checkNotNullParameter(dataResult, StringDecoder.decode(""));
                if (dataResult.isSuccess()) {
                    // On success the whole result is passed on, and onLoadDataSuccess hands its
                    // data to updateUI.
                    onLoadDataSuccess(dataResult);
                } else {
                    StatefulActivity statefulActivity = StatefulActivity.this;
                    Throwable th = dataResult.error;
                    // A failed result must carry both an error and its request; checkNotNull
                    // throws NullPointerException if either is null, before onLoadDataFailed runs.
                    Intrinsics.checkNotNull(th);
                    DataLoadRequest dataLoadRequest = dataResult.request;
                    Intrinsics.checkNotNull(dataLoadRequest);
                    statefulActivity.onLoadDataFailed(th, dataLoadRequest);
                }
                return Unit.INSTANCE;
            }
        }
        // Registers DataObserver on the model's data LiveData through the inherited observe
        // helper.
        observe(((StatefulViewModel) getViewModel()).getData(), new DataObserver(this));
	}

	@Override
	public void loadData(DataLoadRequest request) {
		Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
		// The request is cast to DataRequest and the view model to DataLoadHandler; a request or
		// model of any other type fails here with ClassCastException.
		InstallPresenter.load((DataRequest) request, (DataLoadHandler) getViewModel());
	}

	public View loadingView() {
		return getStatefulDelegate().loadingView();
	}

	@Override
	public void onErrorViewClicked() {
		getStatefulDelegate().onErrorViewClicked();
	}

	public void onLoadDataFailed(Throwable error, DataLoadRequest request) {
		Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
		// By default a failure is only printed; subclasses override this to change the screen or
		// report the error.
		error.printStackTrace();
	}

	public void onLoadDataSuccess(DataResult<M> result) {
		Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
		updateUI(result.data);
	}

	@Override
	public void onRefreshViewPulled() {
		getStatefulDelegate().onRefreshViewPulled();
	}

	public RefreshView refreshView() {
		return getStatefulDelegate().refreshView();
	}

	@Override
	public void showDataLoading() {
		getStatefulDelegate().showDataLoading();
	}

	@Override
	public void showDataView() {
		getStatefulDelegate().showDataView();
	}

	@Override
	public void showErrorView(String str) {
		getStatefulDelegate().showErrorView(str);
	}

	@Override
	public void showRefreshing() {
		getStatefulDelegate().showRefreshing();
	}

	// Called by the reload button's click listener.
	public static void handleErrorViewClick(StatefulActivity activity, View view) {
		dispatchErrorViewClick(activity, view);
	}

	/**
	 * Receives the data of each successful load delivered through onLoadDataSuccess.
	 */
	public abstract void updateUI(M data);
}
