// Stand-in for the news-feed module's tab view (cn.ixravan.mad.bdnews): a plain box that says "News".
package cn.ixravan.mad.bdnews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

public class NewsTabView extends FrameLayout {
    public NewsTabView(Context context) {
        this(context, null);
    }

    public NewsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(FragmentManager fragmentManager) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("News");
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    public void refresh() {
    }

    public void recycle() {
        removeAllViews();
    }
}
