/*
 * An abstract activity base that inflates the subclass's layout, binds it with data binding and
 * keeps the binding for subclasses. On API 26 exactly, onCreate first checks reflectively whether
 * the window is translucent or floating, and if so resets the requested orientation to
 * unspecified. The public setContentView overrides are empty, so the private setContentView is the
 * only way content gets set. A nested helper reports the status bar height through WindowUtils.
 */
package com.solroto.clean.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.WindowUtils;

import app.clean.AppContextHolder;

import strings.StringDecoder;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {
    /**
     * A shared static helper that the static getStatusBarHeight delegates to.
     */
    public static final StatusBarHelper Companion = new StatusBarHelper(null);

    /**
     * Assigned only by the private setContentView during onCreate, and read through getBinding.
     */
    private Binding binding;
    /**
     * Only stored and returned here, and it has no effect on setImmersive.
     */
    private boolean isOpenImmersive = true;
    private boolean statusBarDarkTheme = true;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exact equality limits the orientation reset to Android 8.0 (API 26). It runs before
        // the content view is set.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Each activity starts with true applied. Subclasses can change it later through
        // setStatusBarDarkTheme.
        setStatusBarDarkTheme(true);
        setContentView();
    }

    /**
     * Empty override, so content views passed in by callers are ignored. The same holds for the
     * two overloads below.
     */
    @Override
    @CallSuper
    public void setContentView(View view) {
    }

    @Override
    @CallSuper
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    @Override
    @CallSuper
    public void setContentView(int layoutResID) {
    }

    private void setContentView() {
        // The layout is inflated with no parent, and super.setContentView bypasses the empty
        // overrides in this class.
        View inflate = getLayoutInflater().inflate(getLayoutId(), null, false);
        super.setContentView(inflate);

        ViewDataBinding bind = DataBindingUtil.bind(inflate);
        // Fails when the inflated layout yields no data binding, so getLayoutId must point to a
        // data-binding layout.
        Intrinsics.checkNotNull(bind);
        StringDecoder.decode("");
        this.binding = (Binding) bind;
    }

    public final void startActivity(Class<?> cls) {
        Intrinsics.checkNotNull(cls, StringDecoder.decode(""));
        startActivity(new Intent(this, cls));
    }

    public final Binding getBinding() {
        Binding t = binding;
        if (t != null) {
            return t;
        } else {
            // Reached when getBinding is called before onCreate has bound the layout.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final boolean isOpenImmersive() {
        return isOpenImmersive;
    }

    // 针对 Android 8.0 做适配
    public final boolean isTranslucentOrFloating() {
        // Stays false on any reflective failure, and then onCreate skips fixOrientation.
        boolean isTranslucentOrFloating = false;
        try {
            // Reads a static int[] styleable field from a class that is looked up by name. A null
            // value is turned into an NPE that the catch below prints.
            Field field = Class.forName(StringDecoder.decode("")).getField(StringDecoder.decode(""));
            Object obj = field.get(null);
            if(obj != null) {
                int[] styleable = (int[]) obj;
                TypedArray typedArray = this.obtainStyledAttributes(styleable);

                Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
                // Calls a static ActivityInfo method that takes the TypedArray and unboxes its
                // Boolean result.
                Method m = ActivityInfo.class.getMethod(StringDecoder.decode(""), new Class[] { TypedArray.class });
                m.setAccessible(true);

                Object result = m.invoke(null, new Object[] { typedArray });
                if(result != null) {
                    isTranslucentOrFloating = ((Boolean) result).booleanValue();
                    m.setAccessible(false);
                } else {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    /**
     * Overwrites screenOrientation on an ActivityInfo stored in a field declared on Activity. It
     * returns true on success and false after printing any reflective error. For example, onCreate
     * passes SCREEN_ORIENTATION_UNSPECIFIED (-1).
     */
    public final boolean fixOrientation(int orientation)
    {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            Object orientationToBeSet = field.get(this);
            if(orientationToBeSet != null) {
                ActivityInfo obj = (ActivityInfo)orientationToBeSet;
                obj.screenOrientation = orientation;
                field.setAccessible(false);
                return true;
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void setOpenImmersive(boolean isOpenImmersive) {
        this.isOpenImmersive = isOpenImmersive;
    }
    public final boolean getStatusBarDarkTheme() {
        return statusBarDarkTheme;
    }
    /**
     * Stores the flag and applies it to the window at once through WindowUtils.
     */
    public final void setStatusBarDarkTheme(boolean statusBarDarkTheme) {
        this.statusBarDarkTheme = statusBarDarkTheme;
        WindowUtils.setStatusBarLightMode(this, statusBarDarkTheme);
    }

    public static final int getStatusBarHeight() {
        return Companion.getStatusBarHeight();
    }

    public static final class StatusBarHelper {
        public StatusBarHelper(DefaultConstructorMarker marker) {
        }

        /**
         * Uses the context from AppContextHolder, so no activity instance is needed.
         */
        public final int getStatusBarHeight() {
            return WindowUtils.getStatusBarHeight(AppContextHolder.getContext());
        }
    }

    /**
     * Empty override, so the platform's immersive-mode call does nothing for these activities.
     */
    @Override
    public void setImmersive(boolean isImmersive) {

    }
}
