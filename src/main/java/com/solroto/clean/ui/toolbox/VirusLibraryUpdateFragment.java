/*
 * Runs a timed progress screen: a Lottie animation plays, the background fades through three
 * colors over 3 seconds, and a ticker counts from 1 to 100 every 50 ms to drive a percent label
 * and a progress bar. At tick 66 the background is swapped for a drawable. When the ticker
 * completes, a DelayedLaunch built from this fragment is posted on the handler 200 ms later.
 * onUpdateFinished starts the finish activity and closes the host. The ticker subscription lives
 * in the composite disposable, which onDestroyView clears after cancelling a running Lottie
 * animation.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.clean.dispatch.DelayedLaunch;

import app.util.LogUtils;
import strings.StringDecoder;

import java.util.concurrent.TimeUnit;

/**
 * 病毒库升级动画
 */
public final class VirusLibraryUpdateFragment extends SimpleFragment {
    
    /**
     * The three values are opaque ARGB colors, with FF as the top byte. The int casts below keep
     * the 32-bit pattern, so the values turn negative as ints but stay valid for ArgbEvaluator.
     */
    private final long firstLevel = 0xFFFF6D58L;
    private final long secondLevel = 0xFFFFAD00L;
    private final long thirdLevel = 0xFF27D698L;
    /**
     * Holds the ticker subscription so onDestroyView can stop the ticks.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; it only
     * serves the delayed post after the ticker completes.
     */
    private final Handler mHandle = new Handler();
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_library_update;
    }
    
    @Override
    public void initView() {
        
        ((LottieAnimationView) getView().findViewById(R.id.virus_library_update_animation))
                .setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        ((LottieAnimationView) getView().findViewById(R.id.virus_library_update_animation))
                .setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.virus_library_update_animation))
                .setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.virus_library_update_animation)).playAnimation();
        
        // Animates the int property named by the decoded string on virus_bg through the three
        // colors.
        ValueAnimator animator = ObjectAnimator.ofInt(getView().findViewById(R.id.virus_bg),
                StringDecoder.decode(""),
                new int[]{(int) firstLevel, (int) secondLevel, (int)thirdLevel});
        // Without ArgbEvaluator, the ints would be interpolated as plain numbers and the
        // in-between frames would show wrong colors. With it, each channel is blended separately.
        animator.setEvaluator(new ArgbEvaluator());
        // With three values over 3000 ms, each color-to-color segment takes about 1.5 s.
        animator.setDuration(3_000);
        animator.start();
        
        // intervalRange emits 1 to 100 with no initial delay, one value every 50 ms, so the last
        // value arrives at 99 × 50 = 4950 ms. observeOn moves delivery to the main thread because
        // each tick touches views.
        Observable.intervalRange(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Registering the Disposable here lets the clear() in onDestroyView cancel
                        // the ticks.
                        getMCompositeDisposable().add(d);
                    }
                    
                    @Override
                    public void onNext(final Object o) {
                        // The raw Observer receives each Long as an Object. For example, a value
                        // of 42 shows as "42%" and sets the progress to 42.
                        long aLong = ((Number) o).longValue();
                        ((AppCompatTextView) getView().findViewById(R.id.virus_library_update_label))
                                .setText(aLong + "%");
                        ((ProgressBar) getView().findViewById(R.id.virus_library_update_progress))
                                .setProgress((int) aLong);
                        // Tick 66 arrives at 65 × 50 = 3250 ms, after the 3000 ms color animation
                        // has ended, so the drawable replaces the final animated color.
                        if (66 == aLong) {
                            ((ConstraintLayout) getView().findViewById(R.id.virus_bg))
                                    .setBackgroundResource(R.drawable.security_center_common_bg);
                        }
                    }
                    
                    @Override
                    public void onError(final Throwable e) {
                        // errors of the progress ticker are ignored
                    }
                    
                    @Override
                    public void onComplete() {
                        // Runs once, after the hundredth value, at about 4.95 s.
                        getMHandle().postDelayed(new DelayedLaunch(VirusLibraryUpdateFragment.this), 200);
                    }
                });
        
    }
    
    // the update is done: open the security finish page for it and close the screen
    public static void onUpdateFinished(VirusLibraryUpdateFragment fragment) {
        // The activity may be gone or finishing by the time this runs, so nothing is started in
        // that case.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        NewCleanSecurityFinishPlusActivity.Companion.start(fragment.getActivity(), 106, true);
        // Finishing after the start keeps this screen out of the back stack.
        fragment.getActivity().finish();
    }

    public CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }
    
    public Handler getMHandle() {
        return mHandle;
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDestroyView() {
        View view = getView();
        // getView() can be null here, and the animation is only cancelled while it is running.
        if (view != null && view.findViewById(R.id.virus_library_update_animation) != null && ((LottieAnimationView) view
                .findViewById(R.id.virus_library_update_animation)).isAnimating()) {
            ((LottieAnimationView) view
                    .findViewById(R.id.virus_library_update_animation)).cancelAnimation();
        }
        super.onDestroyView();
        // clear() disposes the current subscriptions but keeps the composite usable, so a later
        // initView can add to it again.
        mCompositeDisposable.clear();
    }
}
