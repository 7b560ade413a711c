/*
 * Draws a drawable resource in place of a run of text, sized 25 dp square. getSize reserves the
 * width and adjusts the line metrics, and draw paints the same drawable. Both fetch it through
 * getCachedDrawable, which keeps it behind a weak reference and reloads it through getDrawable
 * once it has been collected. When the resource cannot be loaded, the span takes zero width and
 * draws nothing.
 */
package emojispan;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.appcompat.content.res.AppCompatResources;


import java.lang.ref.WeakReference;

import strings.StringDecoder;

public final class EmojiDrawableSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int resourceId;
    public WeakReference<Drawable> cachedDrawable;

    public EmojiDrawableSpan(Context context, int resourceId) {
        // Passes 1 as the vertical alignment, so draw always takes its centring branch for spans
        // built here.
        super(1);
        StringDecoder.decode("");
        this.context = context;
        this.resourceId = resourceId;
    }

    public final Drawable getCachedDrawable() {
        Drawable drawable = cachedDrawable != null ? cachedDrawable.get() : null;
        // A missing or collected drawable triggers a reload; a failed load is not cached, so the
        // next call tries again.
        if (drawable == null) {
            drawable = getDrawable();
            if (drawable != null) {
                cachedDrawable = new WeakReference<>(drawable);
            } else {
                return null;
            }
        }
        return drawable;
    }

    public final int dpToPx(int dp) {
        // For example, density 2.0 and 25 dp give 50 px, while density 2.625 gives 65.625, which
        // rounds to 66.
        float px = Resources.getSystem().getDisplayMetrics().density * dp;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence ignore0,
                     int ignore1,
                     int ignore2,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(paint, StringDecoder.decode(""));

        Drawable drawable = getCachedDrawable();
        if (drawable == null) {
            return;
        }

        // Saving and restoring keeps the translation from shifting later drawing on the same
        // canvas. With top 0, bottom 60 and a 50 px drawable, the centred offset is (60 - 0 - 50)
        // / 2 + 0 = 5.
        canvas.save();
        int minY = bottom - drawable.getBounds().bottom;

        // alignment 1 centres the drawable between top and bottom of the line
        canvas.translate(x, mVerticalAlignment == 1 ? (bottom - top - drawable.getBounds().bottom) / 2 + top : minY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
        if (drawable != null) {
            drawable.setBounds(0, 0, dpToPx(25), dpToPx(25));
            return drawable;
        }

        return null;
    }

    @Override
    public int getSize(Paint paint,
                       CharSequence ignore0,
                       int ignore1,
                       int ignore2,
                       Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, StringDecoder.decode(""));

        Drawable drawable = getCachedDrawable();
        if (drawable == null) {
            return 0;
        }

        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, StringDecoder.decode(""));

        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintFontMetricsInt = paint.getFontMetricsInt();
            int textHeight = paintFontMetricsInt.bottom - paintFontMetricsInt.top;
            int drawableHeight = bounds.bottom - bounds.top;

            // With a 50 px drawable and 40 px text, ascent becomes -(25 + 10) = -35 and descent
            // becomes 15. The line then spans the drawable height, rounded down to an even number,
            // so a tall drawable grows the line.
            int drawableMiddle = drawableHeight / 2;
            int textMiddle = textHeight / 4;
            int missingHeight = (drawableMiddle - textMiddle);

            fontMetricsInt.ascent = -(drawableMiddle + textMiddle);
            fontMetricsInt.descent = missingHeight;

            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = missingHeight;
        }

        // The width is bounds.right because getDrawable always sets the left edge to 0.
        return bounds.right;
    }
}
