package app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// a container whose oldest child ViewRemovalListener takes away when a new one has animated in
public class AnimatedViewContainer extends FrameLayout {
    public AnimatedViewContainer(Context context) {
        super(context);
    }

    public AnimatedViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
