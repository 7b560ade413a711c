/*
 * Forwards ScrollView scroll changes to a single listener, together with whether a finger is down,
 * and reports the scroll offset when a touch ends. The touching flag is written in onTouchEvent
 * and read in onScrollChanged, so scroll changes that come after lift-off arrive with touching
 * false.
 */
package com.solroto.clean.ui.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// a ScrollView that reports its scrolling and where it came to rest
public final class ObservableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    private boolean touching;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(x, y, oldX, oldY, touching);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only DOWN and MOVE count as touching; UP, CANCEL and any other action reset the flag to
        // false.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrollViewListener != null) {
            // This is the offset at the moment the finger lifts; any further movement is reported
            // only through onScrollChanged.
            scrollViewListener.onScrollStopped(getScrollY());
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY, boolean touching);

        void onScrollStopped(int y);
    }
}
