// Stand-in for the ad module's scroll view (cn.ixravan.mad.base.widget): a plain NestedScrollView.
package cn.ixravan.mad.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NestedScrollView2 extends NestedScrollView {
    public NestedScrollView2(Context context) {
        super(context);
    }

    public NestedScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
