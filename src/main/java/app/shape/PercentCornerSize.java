/*
 * CornerSize whose corner radius is a fixed fraction of the bounding rectangle's height. It
 * compares and hashes by that fraction.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF rectangle) {
        // Only the height is used, not the width or the smaller side. A percent of 0.5 on a
        // rectangle 40 tall gives 20. The range annotation is not checked at runtime.
        return percent * rectangle.height();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        // Exact float comparison, so 0.3f and a computed 0.30000001f count as different sizes.
        return percent == ((PercentCornerSize) o).percent;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed percent, so instances built from the same float value hash alike.
        return Arrays.hashCode(new Object[] {percent});
    }
}
