package app.holder;

/** A screen a junk model reports to. */
public interface BaseView {
    void setScanningCountTime(long time);
}
