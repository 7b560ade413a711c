package app.clean.media;

import app.base.BaseAnimator;

// presenter of the image list screens; TaskCallback is what a confirm dialog runs (confirm = onConfirm / run)
public class ImagePresenter extends BaseAnimator {

    public interface TaskCallback {
        void onConfirm();

        default void onCancel() {
        }

        default void run() {
            onConfirm();
        }
    }

    public ImagePresenter() {
        super(4);
    }
}
