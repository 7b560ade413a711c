package toolbarstyle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** How a screen's toolbar is attached to its content. */
public abstract class ToolbarAttachStyle {
    public static final int TYPE = 0;

    public abstract void attach(Activity activity, View toolbar, int topMargin);

    public static final class Styles {
        /** Puts the toolbar at the top of the content frame, {@code topMargin} below the edge. */
        public static final ToolbarAttachStyle DEFAULT = new ToolbarAttachStyle() {
            @Override
            public void attach(Activity activity, View toolbar, int topMargin) {
                if (toolbar == null) {
                    return;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = topMargin;
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(toolbar, params);
            }
        };
    }
}
