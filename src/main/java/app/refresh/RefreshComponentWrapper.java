/*
 * Adapts an arbitrary View into a RefreshComponent for a pull-to-refresh layout. When the wrapped
 * View itself implements RefreshComponent, callbacks are forwarded to it; otherwise the wrapper
 * answers with defaults. Every forward is guarded against a null delegate and against the wrapper
 * delegating to itself. The spinner style comes from the delegate when there is one; otherwise it
 * is derived from the wrapped View's layout params or height and cached, falling back to DEFAULT.
 * When wrapper and delegate belong to opposite Fixed/Follow families, states are translated
 * between them and a MATCH_LAYOUT delegate is flipped vertically.
 */
package app.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import constant.ButtonState;
import constant.SpinnerStyle;

import ui.scroll.FixedComponent;
import ui.scroll.FollowComponent;
import ui.scroll.NestedScrollLayout;
import ui.scroll.RefreshComponent;
import ui.scroll.RefreshKernel;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {

    /**
     * Null only after the XML constructor, in which case getView returns the wrapper itself.
     */
    public View wrappedView;
    /**
     * The wrapped View cast to RefreshComponent, or null when it does not implement that
     * interface; each callback checks it before forwarding.
     */
    public RefreshComponent wrappedComponent;
    /**
     * Memoised result of getSpinnerStyle; once set it wins even over a delegate, so later
     * layout-param changes are not seen.
     */
    public SpinnerStyle cachedSpinnerStyle;

    /**
     * The inflation constructor leaves both wrapped fields null, so the instance acts as its own
     * view and every callback uses its default behaviour.
     */
    public RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshComponentWrapper(@NonNull View wrapped) {
        super(wrapped.getContext(), null, 0);
        RefreshComponent component = null;
        if (wrapped instanceof RefreshComponent) {
            component = (RefreshComponent) wrapped;
        }
        this.wrappedView = wrapped;
        this.wrappedComponent = component;

        /*当前组件与所包裹组件类型相反且样式为 MATCH_LAYOUT 时需要翻转*/
        if (this instanceof FollowComponent && component instanceof FixedComponent && component.getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT) {
            // A Y scale of -1 mirrors the delegate's view about its horizontal axis; the opposite
            // pairing just below gets the same flip.
            component.getView().setScaleY(-1);
        } else if (this instanceof FixedComponent && (wrappedComponent instanceof FollowComponent && wrappedComponent.getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT)) {
            component.getView().setScaleY(-1);
        }
    }

    @Override
    public int onFinish(@NonNull NestedScrollLayout layout, boolean success) {
        // Without a delegate the result is 0; otherwise the delegate's value is returned
        // unchanged.
        return wrappedComponent != null && wrappedComponent != this ? wrappedComponent.onFinish(layout, success) : 0;
    }

    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a Follow-type delegate can take the no-more-data flag; every other case stores
        // nothing and reports false.
        return wrappedComponent instanceof FollowComponent && ((FollowComponent) wrappedComponent).setNoMoreData(noMoreData);
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof RefreshComponent) {
            RefreshComponent component = (RefreshComponent) obj;
            // Equality is by exposed View, so two wrappers around the same View compare equal;
            // hashCode is not overridden to match.
            return getView() == component.getView();
        }
        return false;
    }


    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        if (cachedSpinnerStyle != null) {
            return cachedSpinnerStyle;
        }
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        View wrappedView = this.wrappedView;
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // A null spinnerStyle in the params is stored here too, so the following check
                // lets the height rule run next.
                cachedSpinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (cachedSpinnerStyle != null) {
                    return cachedSpinnerStyle;
                }
            }
            // A height of 0 or -1 (MATCH_PARENT) picks the first style in VALUES order whose scale
            // flag is set; WRAP_CONTENT (-2) or a fixed height falls through to DEFAULT.
            if (lp != null && (lp.height == 0 || lp.height == -1)) {
                for (SpinnerStyle style : SpinnerStyle.VALUES) {
                    if (style.scale) {
                        cachedSpinnerStyle = style;
                        return cachedSpinnerStyle;
                    }
                }
            }
        }
        cachedSpinnerStyle = SpinnerStyle.DEFAULT;
        return cachedSpinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        // Falls back to the wrapper itself only when no View was wrapped.
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // A delegate handles initialisation entirely; only a plain wrapped View asks the kernel to
        // paint its background colour.
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, height, extendHeight);
            return;
        }

        View wrappedView = this.wrappedView;
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // The kernel is assumed to be SmartRefreshLayout's RefreshKernelImpl; any other
                // implementation makes the cast throw ClassCastException.
                int backgroundColor = ((SmartRefreshLayout.LayoutParams) lp).backgroundColor;
                ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, backgroundColor);
            }
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(percent, offset, height);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is reported as unsupported unless a real delegate says otherwise.
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onReleased(@NonNull NestedScrollLayout layout, int height, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleased(layout, height, extendHeight);
        }
    }

    @Override
    public void onStateChanged(@NonNull NestedScrollLayout layout, @NonNull ButtonState oldState, @NonNull ButtonState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            if (this instanceof ui.scroll.FollowComponent && wrappedComponent instanceof ui.scroll.FixedComponent) {
                // 转换为所包裹的 Fixed 组件对应的状态
                oldState = oldState.isFollowState ? oldState.toFixedState() : oldState;
                // States already in the target family pass through unchanged; only cross-family
                // states are converted before forwarding.
                newState = newState.isFollowState ? newState.toFixedState() : newState;
            } else if (this instanceof ui.scroll.FixedComponent && wrappedComponent instanceof FollowComponent) {
                // 转换为所包裹的 Follow 组件对应的状态
                oldState = oldState.isFixedState ? oldState.toFollowState() : oldState;
                newState = newState.isFixedState ? newState.toFollowState() : newState;
            }
            if (wrappedComponent != null) {
                wrappedComponent.onStateChanged(layout, oldState, newState);
            }
        }
    }

    @Override
    public void onHorizontalDrag(boolean open, float offsetX, int offsetMax, int oldOffsetX, int newOffsetX) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(open, offsetX, offsetMax, oldOffsetX, newOffsetX);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // Without a delegate the colours are dropped; the wrapper itself draws nothing with
            // them.
            wrappedComponent.setPrimaryColors(colors);
        }
    }

    @Override
    public void onHeaderStart(@NonNull NestedScrollLayout layout, int headerHeight, int extendHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHeaderStart(layout, headerHeight, extendHeight);
        }
    }
}
