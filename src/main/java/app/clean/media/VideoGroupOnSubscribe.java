/*
 * Builds the presenter's date-grouped video list. Non-empty files among the given paths are added
 * to presenter.files, and their distinct formatted dates are collected. For each date, a date-only
 * VideoInfoBean goes into presenter.videos, followed by one itemType 1 entry per file with that
 * date. Then one empty string is emitted and the stream completes.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.VideoFileCollenctionBean;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import strings.StringDecoder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class VideoGroupOnSubscribe implements ObservableOnSubscribe<String> {

    public final VideoScanPresenter presenter;
    public final Set<String> paths;

    public VideoGroupOnSubscribe(VideoScanPresenter presenter, Set<String> collect) {
        this.presenter = presenter;
        paths = collect;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        if (paths.size() > 0) {
            for (String path : paths) {
                File file = new File(path);
                // File.length is 0 for missing files too, so absent paths are dropped along with
                // empty ones.
                if (file.length() > 0) {
                    presenter.files.add(file);
                }
            }
        }
        ArrayList<VideoFileCollenctionBean> list = new ArrayList<>();
        // REVERSE_ORDER keeps the dates in descending string order and drops duplicates.
        TreeSet<String> set = new TreeSet<>(OrderComparator.REVERSE_ORDER);
        for (File file : presenter.files) {
            set.add(DateUtils.formatDate(file.lastModified(),
                StringDecoder.decode("")));
        }
        for (String date : set) {
            VideoFileCollenctionBean bean = new VideoFileCollenctionBean();
            list.add(bean);
            VideoInfoBean videoInfo = new VideoInfoBean();
            videoInfo.date = date;
            presenter.videos.add(videoInfo);
            // Every file is rechecked for each date, including files left in presenter.files from
            // earlier calls.
            for (File file : presenter.files) {
                String fileDate = DateUtils.formatDate(file.lastModified(),
                    StringDecoder.decode(""));
                if (fileDate.equals(date)) {
                    VideoInfoBean videoInfo2 = new VideoInfoBean();
                    videoInfo2.path = file.getPath();
                    videoInfo2.name = file.getName();
                    videoInfo2.date = fileDate;
                    videoInfo2.packageSize = file.length();
                    videoInfo2.itemType = 1;
                    bean.lists.add(videoInfo2);
                    presenter.videos.add(videoInfo2);
                }
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
