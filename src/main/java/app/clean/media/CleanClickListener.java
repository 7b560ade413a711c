/*
 * Handles the confirm click of a clean dialog. It closes the dialog, starts the cleaning animation
 * and bar colour on the CleanBigFileActivity, then runs a WechatCleanTask over the chosen files as
 * a Flowable composed with ActivityBindTransformer for that activity. Each emission that reaches
 * CleanFinishConsumer reports the totalSize fixed at construction as cleaned.
 */
package app.clean.media;

import android.app.Dialog;
import android.view.View;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import app.util.ActivityBindTransformer;
import app.wechat.scan.WechatCleanTask;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public final class CleanClickListener implements View.OnClickListener {
    public final SecondLevelHolder holder;

    public final Dialog dialog;

    public final CountEntity entity;

    public final List files;

    public final long totalSize;

    public CleanClickListener(SecondLevelHolder holderOuter, Dialog dialog, CountEntity entity, List files, long totalSize) {
        this.holder = holderOuter;
        this.dialog = dialog;
        this.entity = entity;
        this.files = files;
        this.totalSize = totalSize;
    }

    @Override
    public void onClick(View view) {
        SecondLevelHolder holder = this.holder;
        Dialog dialog = this.dialog;
        CountEntity countEntity = this.entity;
        List files = this.files;
        long totalSize = this.totalSize;
        // The dialog is dismissed before the animation starts, so it does not stay on top of it.
        dialog.dismiss();
        ((CleanBigFileActivity) holder.view).startCleanAnim(countEntity);
        ((CleanBigFileActivity) holder.view).showBarColor(((CleanBigFileActivity) holder.view).getResources().getColor(R.color.color_FD6F46));
        // With DROP, items emitted while downstream has no pending demand are discarded. Each item
        // that does get through calls cleanFinish again.
        Flowable observableFromCallable = Flowable.create(new WechatCleanTask(files, 1), BackpressureStrategy.DROP);
        RxAppCompatActivity activity = (RxAppCompatActivity) holder.view;
        Flowable composed = observableFromCallable.compose(new ActivityBindTransformer(activity));
        CleanFinishConsumer cleanFinishConsumer = new CleanFinishConsumer(holder, totalSize);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action action = Functions.EMPTY_ACTION;
        // An error goes to an empty consumer, so the activity is never told of a failure, and
        // completion does nothing.
        composed.subscribe(cleanFinishConsumer, emptyConsumer, action);
    }
}
