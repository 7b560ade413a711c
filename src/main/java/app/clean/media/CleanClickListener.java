package app.clean.media;

import android.app.Dialog;
import android.view.View;

import app.rx.Observable;
import app.rx.function.Action;
import app.rx.function.Consumer;
import app.rx.internal.Functions;
import app.rx.internal.observers.LambdaObserver;
import app.rx.internal.operators.NoopOnSubscribe;
import app.rx.internal.operators.ObservableFromCallable;
import app.util5.ActivityBindTransformer;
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

    public CleanClickListener(SecondLevelHolder holderOuter, Dialog dialog, CountEntity entity, List files, long l) {
        this.holder = holderOuter;
        this.dialog = dialog;
        this.entity = entity;
        this.files = files;
        this.totalSize = l;
    }

    @Override
    public void onClick(View view) {
        SecondLevelHolder holder = this.holder;
        Dialog dialog = this.dialog;
        CountEntity countEntity = this.entity;
        List files = this.files;
        long totalSize = this.totalSize;
        dialog.dismiss();
        ((CleanBigFileActivity) holder.view).startCleanAnim(countEntity);
        ((CleanBigFileActivity) holder.view).showBarColor(((CleanBigFileActivity) holder.view).getResources().getColor(R.color.color_FD6F46));
        Observable observableFromCallable = new ObservableFromCallable(new WechatCleanTask(files, 1), 3);
        RxAppCompatActivity activity = (RxAppCompatActivity) holder.view;
        Observable composed = observableFromCallable.compose(new ActivityBindTransformer(activity));
        CleanFinishConsumer cleanFinishConsumer = new CleanFinishConsumer(holder, totalSize);
        Consumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Action action = Functions.EMPTY_ACTION;
        composed.subscribe(new LambdaObserver(cleanFinishConsumer, emptyConsumer, action, NoopOnSubscribe.INSTANCE));
    }
}
