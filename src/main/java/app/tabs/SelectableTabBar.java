/*
 * Horizontal tab strip that splits its width evenly among visible children and tracks one selected
 * index. Measuring gives each visible child an exact width, the bar width divided by the visible
 * count, and the padded height. Layout then places the children side by side from the start edge,
 * mirrored for right-to-left. setSelect unchecks the previous tab, checks the new one, and
 * notifies change listeners before after-selection listeners; reselecting the current index only
 * reports a reselect. Indices refer to positions in the tabs list, which TabClickListener also
 * searches.
 */
package app.tabs;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.navigation.BaseTabView;
import app.tablistener.TabChangeListener;
import app.tablistener.TabSelectAfterListener;
import app.tabbar.TabBarView;

public class SelectableTabBar extends ViewGroup implements TabBarView {

    /**
     * Separate from the child views; setSelect indexes this list, not the children.
     */
    public final List<BaseTabView> tabs;
    public final List<TabChangeListener> tabListeners;

    public final List<TabSelectAfterListener> selectListeners;
    /**
     * -1 means nothing is selected yet, so the first setSelect has no previous tab to uncheck.
     */
    public int selected = -1;

    public SelectableTabBar(Context context) {
        super(context, null, 0);
        tabs = new ArrayList();
        tabListeners = new ArrayList();
        this.selectListeners = new ArrayList();
        // Animates children as they are added or removed, or change visibility.
        setLayoutTransition(new LayoutTransition());
    }

    @Override
    public void addSelectListener(TabSelectAfterListener tabSelectAfterListener) {
        this.selectListeners.add(tabSelectAfterListener);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return SelectableTabBar.class.getName();
    }

    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public int getSelected() {
        return this.selected;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childLeft;
        int childRight;
        int childCount = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int offset = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // GONE children take no space and don't advance the offset.
            if (childAt.getVisibility() != GONE) {
                // right-to-left: place children from the right edge
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    // Example: width 1080 with three 360-wide children puts the first at
                    // 720..1080, the second at 360..720 and the third at 0..360.
                    int childEnd = width - offset;
                    childLeft = childEnd - childAt.getMeasuredWidth();
                    childRight = childEnd;
                } else {
                    childRight = offset + childAt.getMeasuredWidth();
                    childLeft = offset;
                }
                // Children fill the padded height; horizontal padding is not applied.
                childAt.layout(childLeft, paddingTop, childRight, height - paddingBottom);
                offset += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int visibleCount = 0;
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                visibleCount++;
            }
        }
        if (visibleCount != 0) {
            // Integer division drops the remainder: 1080 across 7 tabs gives 154 each, 1078 in
            // total.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / visibleCount, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop()), MeasureSpec.EXACTLY);
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                if (childAt.getVisibility() != GONE) {
                    childAt.measure(childWidthSpec, childHeightSpec);
                }
            }
        }
        // The bar's own size comes from View's default measurement of the incoming specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSelect(int index) {
        int previous = this.selected;
        // Reselect path: no checked state changes and no after-selection callbacks.
        if (index == previous) {
            for (TabChangeListener changeListener : this.tabListeners) {
                // Throws NullPointerException if the list holds null at the selected slot.
                Objects.requireNonNull(tabs.get(this.selected));
                changeListener.onTabReselected(this.selected);
            }
            return;
        }
        this.selected = index;
        if (previous >= 0) {
            this.tabs.get(previous).setChecked(false);
        }
        // An index outside tabs throws IndexOutOfBoundsException here, after selected has already
        // been updated and the previous tab unchecked.
        this.tabs.get(this.selected).setChecked(true);
        for (TabChangeListener changeListener : this.tabListeners) {
            changeListener.onTabChanged(this.selected, previous);
        }
        for (TabSelectAfterListener selectListener : this.selectListeners) {
            selectListener.onTabSelected(this.selected, previous);
        }
    }
}
