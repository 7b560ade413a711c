/*
 * Handles the password dialog's submit button by copying the typed text into a shared holder. When
 * the text has at least 8 characters, it starts a connection attempt: it clears the owner's timer
 * and builds an ImageCache listener and a fresh ConnectTimer. It then starts a 2000 ms timer,
 * observed on the main thread by a TimerObserver that pairs that timer with a ConnectTaskCallback,
 * and calls owner.connect with the same listener and timer. Shorter input is only stored.
 */
package app.ui.listener;

import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import common.ConnectTimer;
import common.TimerObserver;

import java.util.concurrent.TimeUnit;

import reactive.EventStream;

import reflect.impl.ObjectHolder;

import schedulers.UiSchedulers;

public final class WifiPasswordSubmitListener implements View.OnClickListener {

    public final ObjectHolder pwdContent;
    public final EditText pwdInput;
    public final WifiPasswordDialog owner;
    public final ScanResult scanResult;
    public final Dialog dialog;
    public final ImageView icon;

    public WifiPasswordSubmitListener(ObjectHolder pwdcontent, EditText inputPwdEt, WifiPasswordDialog owner,
                                      ScanResult scanResult, Dialog inputDdialog, ImageView shareImg) {
        this.pwdContent = pwdcontent;
        this.pwdInput = inputPwdEt;
        this.owner = owner;
        this.scanResult = scanResult;
        this.dialog = inputDdialog;
        this.icon = shareImg;
    }

    @Override
    public final void onClick(View v) {
        ObjectHolder pwdcontent = pwdContent;
        EditText inputPwdEt = pwdInput;
        WifiPasswordDialog me = owner;
        ScanResult scanResult = this.scanResult;
        Dialog inputDdialog = dialog;
        ImageView shareImg = icon;
        String s = inputPwdEt.getText().toString();
        // The text is stored even when too short, so the holder always reflects the last submitted
        // input. For example, "abc" is kept but starts no attempt.
        pwdcontent.value = s;
        // only passwords of at least 8 characters are tried
        if (!(((CharSequence) pwdcontent.value).length() == 0) && ((CharSequence) pwdcontent.value).length() >= 8) {
            me.setTimer(null);
            ImageCache listener = new ImageCache(me, inputDdialog, shareImg, inputPwdEt);
            ConnectTimer k = new ConnectTimer();
            ConnectTaskCallback connectTaskCallback = new ConnectTaskCallback(scanResult, me, listener, k);
            // The timer and the connect call share the same k and listener. The countdown is
            // subscribed before connect is called.
            EventStream.timer(2000L, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.main()).subscribe(new TimerObserver(k, connectTaskCallback));
            me.connect(me.context, scanResult, (String) pwdcontent.value, listener, k);
        }
    }
}
