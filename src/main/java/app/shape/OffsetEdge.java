/*
 * Wraps another EdgeTreatment and shifts only its center argument by a fixed offset. All other
 * arguments pass through unchanged.
 */
package app.shape;

import androidx.annotation.NonNull;

public final class OffsetEdge extends EdgeTreatment {
    public final EdgeTreatment delegate;
    public final float offset;

    public OffsetEdge(@NonNull EdgeTreatment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isTriangleEdge() {
        // This reports the delegate's type, so an offset-wrapped TriangleEdge still counts as a
        // triangle edge.
        return delegate.isTriangleEdge();
    }

    @Override
    public void addSegments(float length, float center, float interpolation, @NonNull com.google.android.material.shape.ShapePath shapePath) {
        // For example, center 50 with offset 10 draws the delegate centered at 40. A negative
        // offset shifts the center the other way.
        delegate.addSegments(length, center - offset, interpolation, shapePath);
    }
}
