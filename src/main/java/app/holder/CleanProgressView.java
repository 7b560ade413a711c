package app.holder;

/** A screen that shows a junk clean. */
public interface CleanProgressView extends BaseView {
    void setCleanJunkOver();
}
