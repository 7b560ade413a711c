/*
 * Builds a list screen on the stateful activity, handing loading, errors, paging and load-more to
 * an LceDelegate. The delegate is made lazily by createLceDelegate on first use and is attached to
 * the activity in onCreate. initViewModel subscribes the view to the view model's paging data.
 * Load results and pull-to-refresh events go to the delegate together with the stateful delegate's
 * refresh view. The delegate's adapter must be a BaseBinderAdapter, because load-more and
 * setAdapterData cast it to one.
 */
package com.solroto.base.lce;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.solroto.base.stateful.StatefulActivity;
import com.ixnovik.adapter.AppAdapter;

import app.clean.util.CleanUtils;


import functions.Function1;

import java.util.List;

import strings.StringDecoder;

import lcecore.LceDelegate;
import lcecore.LceDelegateImpl;
import lcecore.LceView;

import loadmore.ILoadMore;

import page.IPage;
import page.Page;

import app.ui.listener2.LoadMoreController;

import paging.LoadResult;
import paging.PagingParams;

import core.Lazy;
import core.Unit;

public abstract class LceActivity<VM extends LceViewModel, B extends ViewBinding> extends StatefulActivity implements LceView<Object> {

    /**
     * Resolves once, on first access, through createLceDelegate, so an override of that method
     * decides the delegate every forwarding method below uses.
     */
    private final Lazy mLceDelegate$delegate = CleanUtils.lazyDefault(() -> LceActivity.this.createLceDelegate());

    private final LceDelegate<Object> getMLceDelegate() {
        return (LceDelegate) this.mLceDelegate$delegate.getValue();
    }

    /**
     * By default the delegate wraps this activity as its view; subclasses can override to give a
     * different delegate.
     */
    public LceDelegate<Object> createLceDelegate() {
        return new LceDelegateImpl<>(this);
    }

    @Override
    public boolean enableLoadMore() {
        return getLceDelegate().enableLoadMore();
    }

    @Override
    public LceDelegate<Object> getLceDelegate() {
        return getMLceDelegate();
    }

    @Override
    public boolean goneLoadMoreView() {
        return getLceDelegate().goneLoadMoreView();
    }

    @Override
    public void initViewModel() {
        // Runs the base setup first, then observes paging data with this activity as both
        // lifecycle owner and view, so updates stop with the activity's lifecycle.
        super.initViewModel();
        ((LceViewModel) getViewModel()).enableNotFixedSizePage(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is attached only after the base onCreate has run, and the activity serves
        // as the Context.
        getLceDelegate().attach(this);
    }

    @Override
    public RecyclerView.Adapter<?> onCreateAdapter() {
        // The callback receives the built AppAdapter and passes it to onAppAdapterCreated so the
        // subclass can configure it; it returns Unit because the callback is a Kotlin-style
        // function type.
        return appAdapter(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AppAdapter adapter = (AppAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
                LceActivity.this.onAppAdapterCreated(adapter);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public ILoadMore onCreateILoadMore() {
        // The load-more controller drives the delegate's adapter, which must be a
        // BaseBinderAdapter for this cast.
        return new LoadMoreController((BaseBinderAdapter) getLceDelegate().getAdapter());
    }

    @Override
    public IPage<Object> onCreateIPage() {
        // The page takes its size and starting index from the delegate, so both values follow any
        // delegate override.
        return new Page<>(this, pageSize(), pageStart());
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getLceDelegate().onCreateItemDecoration(context);
    }

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getLceDelegate().onCreateLayoutManager(context);
    }

    @Override
    public void onErrorViewClicked() {
        getLceDelegate().onErrorViewClicked();
    }

    @Override
    public void onLoadDataFailed(Throwable th, PagingParams pagingParams) {
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(pagingParams, StringDecoder.decode(""));
        // Forwards the failure with the request's paging parameters and the refresh view, so the
        // delegate can handle the refresh view and error state.
        getLceDelegate().onLoadFailed(th, pagingParams, getStatefulDelegate().refreshView());
    }

    @Override
    public void onLoadDataSuccess(LoadResult loadResult) {
        Intrinsics.checkNotNullParameter(loadResult, StringDecoder.decode(""));
        getLceDelegate().onLoadSuccess(loadResult, getStatefulDelegate().refreshView());
    }

    @Override
    public void onLoadMoreRequest() {
        // A load-more request carries the refresh view along, just like refresh results do.
        getLceDelegate().loadMore(getStatefulDelegate().refreshView());
    }

    public abstract void onAppAdapterCreated(AppAdapter appAdapter);

    @Override
    public void onRefreshViewPulled() {
        getLceDelegate().onRefreshViewPulled();
    }

    public int pageIndex() {
        return getLceDelegate().pageIndex();
    }

    @Override
    public int pageSize() {
        return getLceDelegate().pageSize();
    }

    @Override
    public int pageStart() {
        return getLceDelegate().pageStart();
    }

    @Override
    public abstract RecyclerView requireRecyclerView();

    @Override
    public void setAdapterData(List<? extends Object> list) {
        // Replaces the whole adapter list with the given items instead of appending to it.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ((BaseBinderAdapter) getLceDelegate().getAdapter()).setList(list);
    }

    @Override
    public void updateUI(Object t) {
        // The generic value is treated as a list, so a non-List value throws ClassCastException
        // here.
        updateUI((List<? extends Object>) t);
    }

    public void updateUI(List<? extends Object> list) {
        // Subclasses must override this overload, or every updateUI call fails with the class's
        // simple name in the message.
        throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(""), getClass().getSimpleName()));
    }
}
