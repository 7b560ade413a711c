/*
 * Draws one decoded bitmap centred in the view, rotated about the view's centre, and keeps
 * redrawing itself from onDraw while startTag is true, adding 10 degrees every 30 ms.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner that turns the image set with setResId while startTag is true.
 */
public class RotationLoadingView extends View {
    /**
     * Read only inside onDraw, so setting it true starts the turning at the next redraw, and
     * setting it false stops it after the frame being drawn.
     */
    public boolean startTag;
    private Bitmap bitmap;
    private float degrees;

    public RotationLoadingView(Context context) {
        this(context, null);
    }

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no bitmap the wanted size is 0 by 0, and resolveSize then fits the bitmap size into
        // the parent's limits.
        int w = bitmap == null ? 0 : bitmap.getWidth();
        int h = bitmap == null ? 0 : bitmap.getHeight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f, null);
        canvas.restore();
        if (startTag) {
            // The modulo keeps the angle between 0 and 350, so 350 plus 10 wraps to 0.
            degrees = (degrees + 10f) % 360f;
            postInvalidateDelayed(30);
        }
    }
}
