/*
 * Chat-picture tab. It hides the save button and deletes through FileDeleteEmitter on an io
 * thread, with DelFileObserver receiving the result on the main thread. Its groups are loaded by
 * running ActionHandler, with ChatObserver on the main thread. Both pipelines share mPresenter.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

import app.clean.media.ChatObserver;
import app.clean.media.DelFileObserver;
import app.clean.media.FileDeleteEmitter;
import app.clean.media.ScanRecordHolder;
import app.clean.ActionHandler;
import app.inject.ComponentHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// WeChat chat pictures (ScanRecordHolder, scanned by ActionHandler type 18), grouped by date: delete the checked ones
public class WXImgChatFragment extends WXFileListFragment<ScanRecordHolder> {

    public static WXImgChatFragment newInstance() {
        return new WXImgChatFragment();
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        // The presenter is created here; the holder is not used.
        mPresenter = new ScanRecordHolder();
    }

    @Override
    public List<FileTitleEntity> titles() {
        return mPresenter.titles;
    }

    @Override
    public void computeTitleSizes(List<FileTitleEntity> items) {
        mPresenter.computeTitleSizes(items);
    }

    @Override
    public void initView() {
        super.initView();
        // Chat pictures offer delete only, so the save button is hidden.
        getView().findViewById(R.id.btn_save).setVisibility(View.GONE);
        mBtnDel.setOnClickListener(v -> {
            // The checked children are taken once and passed to both the emitter and the observer,
            // so the view drops exactly what was sent for deletion.
            List<FileChildEntity> list = getSelectFiles();
            Observable.create(new FileDeleteEmitter(mPresenter, list))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DelFileObserver(mPresenter, list));
        });
        // By the time the scan starts, super.initView has already added the empty date groups to
        // mPresenter.titles.
        Observable.create(new ActionHandler(mPresenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChatObserver(mPresenter));
    }
}
