package app.base;

import app.junk.ActivityView;
import app.junk.ViewContract;

// presenter base: holds the attached screen (read as view, target or activity) and what the injector hands over
public class BaseAnimator implements ViewContract<ActivityView, Object> {
    public final int mode;
    public Object view;
    public Object target;
    public Object activity;
    public Object model;
    public Object component;

    public BaseAnimator(int mode) {
        this.mode = mode;
    }

    @Override
    public void attachView(ActivityView view) {
        this.view = view;
        this.target = view;
        this.activity = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        this.target = null;
        this.activity = null;
    }

    public Object getView() {
        return view;
    }
}
