/*
 * Vertical header that inflates security_view_head into itself and logs any failure of its Lottie
 * animation instead of leaving it silent. The four public string fields hold asset folder and
 * animation names for the clean and unclean states; they are set once at construction and are
 * public for other code to read or replace.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;

import app.util.LogUtils;
import strings.StringDecoder;

// head of the security centre: a Lottie scene for "clean" or "not clean" (LorviBexFragment.updateHeadState)
public final class LorviBexHeadView extends LinearLayout {
    public String cleanAssetsFolder = StringDecoder.decode("");
    public String cleanAnimation = StringDecoder.decode("");
    public String unCleanAssetsFolder = StringDecoder.decode("");
    public String unCleanAnimation = StringDecoder.decode("");

    public LorviBexHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes this view the parent, so the findViewById on the
        // next line can only find R.id.lottie after this call.
        LayoutInflater.from(context).inflate(R.layout.security_view_head, this, true);
        ((LottieAnimationView) findViewById(R.id.lottie)).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
    }
}
