/*
 * Custom view that draws a grey full ring and, over it, a green arc starting at the top whose
 * sweep is progress times 3.6 degrees. setProgress animates the progress field from its current
 * value to the target, notifies the listener and redraws at each step. Only one animation runs at
 * a time.
 */
package com.solroto.clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills up to a percentage, animated.
 */
public class CircleProgressView extends View {
    public interface OnProgressListener {
        void onProgressChanged(int progress);
    }

    public int progress;
    public OnProgressListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    private ValueAnimator progressAnimator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    // animates the ring to progress (0-100) in duration ms
    public void setProgress(int progress, int duration) {
        // Cancelling the earlier animation stops two animators from writing progress at once;
        // progress keeps the value it had reached.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // The animation starts from the current value, so a new target set mid-animation continues
        // from where the ring is.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (Integer) a.getAnimatedValue();
            if (listener != null) {
                listener.onProgressChanged(this.progress);
            }
            invalidate();
        });
        progressAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the stroke from being clipped at the view's edges.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x06, 0xC2, 0x81));
        // An angle of -90 is the top, and the arc sweeps clockwise. For example, progress 25
        // sweeps 90 degrees, a quarter ring. Values are not clamped, so progress above 100 sweeps
        // past a full circle.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
