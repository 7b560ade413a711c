/*
 * Base activity that works out its ViewModel class from the subclass's generic arguments. It
 * serves that ViewModel through a ViewModelLazy backed by the activity's own ViewModelStore and
 * default factory. onCreate calls the subclass's initViewModel after the base setup. observe and
 * observeResult bind observers to the activity's lifecycle. The static dispatch helpers route a
 * plain value, or a TaskResult, to the given handlers.
 */
package com.solroto.base.vm;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.util.SuperclassTypeArgFinder;


import com.solroto.base.binding.BindingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Lambda;

import tasks.TaskResult;

import observers.ObserverAdapter;
import observers.ResultObserverAdapter;

import kotlin.Lazy;
import kotlin.Unit;

public abstract class VMActivity<VM extends BaseViewModel, B extends ViewBinding> extends BindingActivity<B> {

    /**
     * Built during construction: vmLazy resolves the class at once. The store and factory
     * suppliers run only on the first getViewModel, when ViewModelLazy fetches or creates the
     * instance and caches it.
     */
    private final Lazy viewModelDelegate = vmLazy();

    private static final void dispatchValueImpl(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(""));
        handler.invoke(value);
    }

    private static final void dispatchResultImpl(Function1 valueHandler, Function1 errorHandler, TaskResult result) {
        Intrinsics.checkNotNullParameter(valueHandler, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(errorHandler, StringDecoder.decode(""));
        // For a successful result whose value is 5, valueHandler receives 5.
        if (result.isSuccess()) {
            valueHandler.invoke(result.value);
        }
        if (result.isFailure()) {
            Throwable error = result.error;
            // A failed result must carry its Throwable. A null error throws NullPointerException
            // here, before errorHandler is reached.
            Intrinsics.checkNotNull(error);
            errorHandler.invoke(error);
        }
    }

    // Resolves the BaseViewModel type argument declared by the concrete subclass.
    public KClass<VM> getVMKClass() {
        // This runs from vmLazy while the field initializer executes, so an override runs before
        // the subclass's own fields are assigned and must not depend on them.
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        Class<?> type = getClass();
        Class<BaseViewModel> clsBaseVM = BaseViewModel.class;
        Class vmCls = SuperclassTypeArgFinder.findSuperclassTypeArg(type, clsBaseVM);
        return JvmClassMappingKt.getKotlinClass(vmCls);
    }

    private final Lazy<VM> vmLazy() {
        final class ViewModelStoreSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // ComponentActivity provides its ViewModelStore only once it is attached to the
                // application, so the first getViewModel must come in or after onCreate.
                ViewModelStore viewModelStore = VMActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
                return viewModelStore;
            }

            public ViewModelStoreSupplier() {
                super(0);
            }
        }
        final class ViewModelFactorySupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // With the default factory, VM needs a constructor that this factory can call.
                ViewModelProvider.Factory defaultViewModelProviderFactory = VMActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
                return defaultViewModelProviderFactory;
            }

            public ViewModelFactorySupplier() {
                super(0);
            }
        }
        KClass<VM> vmCls = getVMKClass();
        ViewModelStoreSupplier fromProducer = new ViewModelStoreSupplier();
        ViewModelFactorySupplier pover = new ViewModelFactorySupplier();
        final ViewModelLazy<VM> viewModelLazy = new ViewModelLazy<>(vmCls, fromProducer, pover);
        return viewModelLazy;
    }

    public final VM getViewModel() {
        return (VM) viewModelDelegate.getValue();
    }

    public final VM currentDefaultVM() {
        // Returns the same cached instance as getViewModel.
        return getViewModel();
    }

    public abstract void initViewModel();

    public final <T> void observe(MutableLiveData<T> liveData, Function1<? super T, Unit> handler) {
        Intrinsics.checkNotNullParameter(liveData, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(""));
        // The activity itself is the lifecycle owner, so the handler receives values only while
        // the activity is started, and the observer is removed when the activity is destroyed.
        liveData.observe(this, new ObserverAdapter(handler, 0));
    }

    public final <T> void observeResult(MutableLiveData<TaskResult<T>> liveData, Function1<? super T, Unit> valueHandler, Function1<? super Throwable, Unit> errorHandler) {
        Intrinsics.checkNotNullParameter(liveData, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(valueHandler, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(errorHandler, StringDecoder.decode(""));
        // Same lifecycle scoping as observe, with both handlers handed to ResultObserverAdapter.
        liveData.observe(this, new ResultObserverAdapter(valueHandler, errorHandler, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel runs after super.onCreate, so the activity is attached and getViewModel
        // can reach its ViewModelStore from there.
        initViewModel();
    }

    public static void dispatchResult(Function1 valueHandler, Function1 errorHandler, TaskResult result) {
        dispatchResultImpl(valueHandler, errorHandler, result);
    }

    public static void dispatchValue(Function1 handler, Object value) {
        dispatchValueImpl(handler, value);
    }
}
