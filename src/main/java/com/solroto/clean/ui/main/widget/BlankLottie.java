package com.solroto.clean.ui.main.widget;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.LogUtils;

// a Lottie whose asset cannot load plays a blank one-frame composition instead, so the animation
// still ends and its listeners carry the job on
public final class BlankLottie {
    public static LottieListener<Throwable> onFailure(LottieAnimationView view) {
        return e -> {
            LogUtils.log(String.valueOf(e));
            if (view.getComposition() != null) {
                return;
            }
            LottieComposition blank = new LottieComposition();
            blank.init(new Rect(0, 0, 1, 1), 0f, 1f, 60f, new ArrayList<>(), new LongSparseArray<>(),
                    new HashMap<>(), new HashMap<>(), new SparseArrayCompat<>(), new HashMap<>(), new ArrayList<>());
            view.setComposition(blank);
        };
    }
}
