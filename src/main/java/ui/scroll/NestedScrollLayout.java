package ui.scroll;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface NestedScrollLayout {
    /**
     * Returns the layout.
     *
     * @return {@link ViewGroup}
     */
    @NonNull ViewGroup getLayout();

    /**
     * Enables or disables nested scrolling.
     *
     * @param enabled true to enable nested scrolling, false to disable
     * @return this
     */
    NestedScrollLayout setEnableNestedScroll(boolean enabled);
}
