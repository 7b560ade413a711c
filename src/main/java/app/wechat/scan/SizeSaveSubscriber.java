/*
 * On each emitted value, recomputes sizes for the six file categories held by the shared
 * WechatFileScanner and saves them through PreferenceWriter, with one SharedPreferences editor per
 * category. Every block keeps the same order: refreshGroupSizes fills each group's size from its
 * children, then the previously stored total is read with the fresh sum as fallback, then write
 * receives the groups, that old size and the editor. The emitted value itself is never read. On
 * completion the home activity's scanFinish is posted to the UI thread.
 */
package app.wechat.scan;

import android.content.SharedPreferences;
import android.util.Log;

import strings.StringDecoder;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.disposables.Disposable;
import app.junk.ActivityView;
import prefs.PrefsProvider;
import io.reactivex.Observer;

public class SizeSaveSubscriber implements Observer {

    public final WechatFileScanner presenter;

    public SizeSaveSubscriber(WechatFileScanner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        {
            // Sizes are refreshed first because sumGroupSize only adds the cached group.size
            // fields; skipping this would sum stale or zero sizes.
            presenter.refreshGroupSizes(presenter.cacheGroups);
            //不同组分别保存
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            // When nothing is stored yet, the fallback is the current sum, so groups of 3 MB and 2
            // MB give an oldSize of 5 MB on the first run.
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.cacheGroups));
            final SharedPreferences.Editor cacheEditor = sp.edit();
            // The editor is handed over uncommitted, so persisting these changes is left to
            // PreferenceWriter.write.
            PreferenceWriter.write(presenter, presenter.cacheGroups, oldSize, cacheEditor, StringDecoder.decode(""));
        }

        {
            presenter.refreshGroupSizes(presenter.voiceGroups);
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.voiceGroups));
            SharedPreferences.Editor voiceEditor = sp.edit();
            PreferenceWriter.write(presenter, presenter.voiceGroups, oldSize, voiceEditor, StringDecoder.decode(""));
        }

        {
            presenter.refreshGroupSizes(presenter.otherGroups);
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.otherGroups));
            SharedPreferences.Editor otherEditor = sp.edit();
            PreferenceWriter.write(presenter, presenter.otherGroups, oldSize, otherEditor, StringDecoder.decode(""));
        }


        {
            //多组统计图片大小
            presenter.refreshGroupSizes(presenter.imageGroups);
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.imageGroups));
            SharedPreferences.Editor imageEditor = sp.edit();
            // Logs the current total plus the stored one, e.g. 40 MB now and 25 MB stored logs 65
            // MB; this only logs and changes nothing that is written.
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + (presenter.sumGroupSize(presenter.imageGroups) + oldSize));
            PreferenceWriter.write(presenter, presenter.imageGroups, oldSize, imageEditor, StringDecoder.decode(""));
        }

        {
            //多组统计视频大小
            presenter.refreshGroupSizes(presenter.videoGroups);
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            // As in every block, the fallback is computed after refreshGroupSizes, so it reflects
            // the video files found by the latest scan.
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.videoGroups));
            SharedPreferences.Editor vieoEditor = sp.edit();
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + (presenter.sumGroupSize(presenter.videoGroups) + oldSize));
            PreferenceWriter.write(presenter, presenter.videoGroups, oldSize, vieoEditor, StringDecoder.decode(""));
        }

        {
            presenter.refreshGroupSizes(presenter.documentGroups);
            SharedPreferences sp = PrefsProvider.getPreferences(presenter.activity,
                    StringDecoder.decode(""));
            long oldSize = sp.getLong(StringDecoder.decode(""), presenter.sumGroupSize(presenter.documentGroups));
            SharedPreferences.Editor docuentEditor = sp.edit();
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + (presenter.sumGroupSize(presenter.documentGroups) + oldSize));
            PreferenceWriter.write(presenter, presenter.documentGroups, oldSize, docuentEditor, StringDecoder.decode(""));
        }

    }

    @Override
    public void onError(java.lang.Throwable e) {

    }

    @Override
    public void onComplete() {
        // The cast through ActivityView still requires view to be the home activity at runtime,
        // otherwise completion throws.
        WechatCleanHomeActivity home = (WechatCleanHomeActivity) (ActivityView) presenter.view;
        // scanFinish is posted with runOnUiThread because onComplete is not guaranteed to arrive
        // on the main thread, and the activity updates views there.
        home.runOnUiThread(home::scanFinish);
    }
}
