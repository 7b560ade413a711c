package toolbar;

import android.view.View;

import toolbarstyle.ToolbarAttachStyle;

/** A screen that may put a toolbar above its content. */
public interface IToolbar {
    View createToolbar();

    ToolbarAttachStyle attachStyle();

    int toolbarTopMargin();
}
