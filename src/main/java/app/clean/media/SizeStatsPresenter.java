/*
 * Reads the external storage's free and total bytes on an IO thread. It turns them into GB strings
 * and hands them, with the text view and progress ring, to SizeProgressConsumer on the main
 * thread.
 */
package app.clean.media;

import android.os.Environment;
import android.os.StatFs;
import android.widget.TextView;

import com.solroto.clean.widget.CircleProgressView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * File home: the storage's free and total space (GB) for the ring.
 */
public class SizeStatsPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;

    public SizeStatsPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    public void loadStorageSize(TextView sizeText, CircleProgressView progressView) {
        Observable.fromCallable(() -> {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            double gb = 1024d * 1024d * 1024d;
            // Divides by 1024 cubed, so 68719476736 free bytes gives "64.0". The values are plain
            // double text, not rounded, with free first and total second.
            return new String[]{String.valueOf(stat.getAvailableBytes() / gb), String.valueOf(stat.getTotalBytes() / gb)};
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SizeProgressConsumer(this, sizeText, progressView));
    }
}
