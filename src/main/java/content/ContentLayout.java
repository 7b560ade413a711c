package content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A screen that builds its content view from a layout. */
public interface ContentLayout {
    int layoutId();

    View createContentView(LayoutInflater inflater, ViewGroup container);
}
