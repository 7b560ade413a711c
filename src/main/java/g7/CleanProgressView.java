package g7;

import app.holder.BaseView;

/** A screen that shows a junk clean. */
public interface CleanProgressView extends BaseView {
    void setCleanJunkOver();
}
