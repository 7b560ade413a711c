/*
 * Takes a pair of size strings, data[0] and data[1], and writes text built from their difference
 * and from data[1] into sizeText. It also sets progressView to the difference as a whole-number
 * percentage of data[1]. The text uses Double.valueOf on the raw strings, and the percentage uses
 * FormatUtil.parseSize.
 */
package app.clean.media;

import android.widget.TextView;

import strings.StringDecoder;

import com.solroto.clean.widget.CircleProgressView;

import app.util.FormatUtil;

import io.reactivex.functions.Consumer;

public class SizeProgressConsumer implements Consumer<String[]> {
    public final TextView sizeText;
    public final CircleProgressView progressView;

    public SizeProgressConsumer(SizeStatsPresenter presenter, TextView sizeText, CircleProgressView progressView) {
        this.sizeText = sizeText;
        this.progressView = progressView;
    }

    @Override
    public void accept(String[] data) throws Exception {
        sizeText.setText(StringDecoder.decode("") + String.format(StringDecoder.decode(""), Double.valueOf(data[1]) - Double.valueOf(data[0]))
                + StringDecoder.decode("") + String.format(StringDecoder.decode(""), Double.valueOf(data[1])) + StringDecoder.decode(""));
        // The percentage is (data[1] − data[0]) × 100 / data[1], truncated toward zero; data[0]=30
        // and data[1]=120 give 75.
        int percent = (int) ((FormatUtil.parseSize(data[1]) - FormatUtil.parseSize(data[0])) * 100f / FormatUtil.parseSize(data[1]));
        progressView.setProgress(percent, 700);
    }
}
