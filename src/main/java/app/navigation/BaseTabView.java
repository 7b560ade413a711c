/*
 * Declares what a bottom-bar item must support: a checked or unchecked state drawn with two
 * drawables, a message badge with a count, and a readable title. Subclasses decide how; this class
 * only passes the constructor arguments on to FrameLayout.
 */
package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One item of a bottom tab bar. */
public abstract class BaseTabView extends FrameLayout {

    public BaseTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setHasMessage(boolean hasMessage);

    public abstract void setMessageNumber(int number);

    public abstract void setTitle(String title);

    public abstract String getTitle();
}
