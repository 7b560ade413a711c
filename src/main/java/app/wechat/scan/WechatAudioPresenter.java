/*
 * Presenter for the audio cleaning screen. It asks for confirmation in a dialog, and through the
 * callback it deletes files on an IO thread and reports back on the main thread.
 */
package app.wechat.scan;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import android.app.AlertDialog;
import android.content.Context;

import com.neighbor.cutin1.R;

import java.util.List;

import app.base.BaseAnimator;
import app.clean.media.ImagePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatAudioPresenter extends BaseAnimator {
    public WechatAudioPresenter(RxAppCompatActivity type) {
        super(4);
    }


    // asks first; on confirm deletes the files of the items on IO and tells the screen
    public void deleteItems(Context context, List items) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_del).create();
        // The dialog is shown before its buttons are looked up, because the custom layout is only
        // inflated once show() creates the dialog; an earlier lookup returns null.
        dialog.show();
        // Nothing runs until a button handler invokes the callback. The task and the observer
        // share one items list, so the screen hears about exactly the items that were processed.
        ImagePresenter.TaskCallback callback = () -> Observable.create(new WechatAudioDeleteTask(this, items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatAudioDeleteObserver(this, items));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new WechatAudioCancelClickListener(this, dialog, callback));
        dialog.findViewById(R.id.btn_del).setOnClickListener(new WechatAudioConfirmClickListener(this, dialog, callback));
    }
}
