/*
 * Holds a video screen's activity and two lists, videos and files, which this class creates but
 * never fills.
 */
package app.clean.media;

import app.base.BaseAnimator;

import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoScanPresenter extends BaseAnimator {

    public RxAppCompatActivity activity;

    public List<VideoInfoBean> videos = new ArrayList<>();
    public List<File> files = new ArrayList<>();


    public VideoScanPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }
}
