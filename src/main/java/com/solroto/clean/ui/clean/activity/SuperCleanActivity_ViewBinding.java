/*
 * Binds SuperCleanActivity's eight annotated view fields from a source view and releases them
 * again in unbind. For each id, the constructor fails through findRequiredView when the id is
 * absent and checks the view's class with castView before assigning the target's public field.
 * unbind clears the target reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.solroto.clean.ui.clean.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.widget.FuturaRoundTextView;

import butterknife.internal.Utils;

import strings.StringDecoder;

public class SuperCleanActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    public SuperCleanActivity target;

    @UiThread
    public SuperCleanActivity_ViewBinding(SuperCleanActivity target, View source) {
        this.target = target;

        // The same variable is reassigned before each lookup, so any error message belongs to the
        // field being bound.
        String description = StringDecoder.decode("");
        target.tv_back = Utils.castView(Utils
                        .findRequiredView(source, R.id.tv_back, description),
                R.id.tv_back, description, TextView.class);

        description = StringDecoder.decode("");
        target.iv_clean_bg01 = Utils.castView(Utils
                        .findRequiredView(source, R.id.iv_clean_bg01, description),
                R.id.iv_clean_bg01, description, TextView.class);

        description = StringDecoder.decode("");
        target.iv_clean_bg02 = Utils.castView(Utils
                        .findRequiredView(source, R.id.iv_clean_bg02, description),
                R.id.iv_clean_bg02, description, TextView.class);

        description = StringDecoder.decode("");
        target.iv_clean_bg03 = Utils.castView(Utils
                        .findRequiredView(source, R.id.iv_clean_bg03, description),
                R.id.iv_clean_bg03, description, TextView.class);

        description = StringDecoder.decode("");
        target.view_lottie_bottom = Utils.castView(Utils
                        .findRequiredView(source, R.id.view_lottie_bottom, description),
                R.id.view_lottie_bottom, description, LottieAnimationView.class);

        description = StringDecoder.decode("");
        target.view_lottie_top = Utils.castView(Utils
                        .findRequiredView(source, R.id.view_lottie_top, description),
                R.id.view_lottie_top, description, LottieAnimationView.class);

        description = StringDecoder.decode("");
        target.tv_clean_count = Utils.castView(Utils
                        .findRequiredView(source, R.id.tv_clean_count, description),
                R.id.tv_clean_count, description, FuturaRoundTextView.class);

        description = StringDecoder.decode("");
        target.tv_clean_unit = Utils.castView(Utils
                        .findRequiredView(source, R.id.tv_clean_unit, description),
                R.id.tv_clean_unit, description, FuturaRoundTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SuperCleanActivity target = this.target;
        // Reaching here with a null target means unbind has already run.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        // The reference is dropped first, so the binding no longer holds the activity once unbind
        // starts.
        this.target = null;

        // Nulling removes the activity's references to its views. After that, onDestroy's null
        // checks skip the two Lottie views.
        target.tv_back = null;
        target.iv_clean_bg01 = null;
        target.iv_clean_bg02 = null;
        target.iv_clean_bg03 = null;
        target.view_lottie_bottom = null;
        target.view_lottie_top = null;
        target.tv_clean_count = null;
        target.tv_clean_unit = null;
    }
}
