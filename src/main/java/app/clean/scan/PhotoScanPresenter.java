/*
 * A BaseAnimator subclass that only passes 4 to the parent constructor.
 */
package app.clean.scan;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;

public class PhotoScanPresenter extends BaseAnimator {

    public PhotoScanPresenter(RxAppCompatActivity context) {
        super(4);
    }
}
