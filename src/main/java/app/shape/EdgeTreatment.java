package app.shape;

import androidx.annotation.NonNull;

public class EdgeTreatment {

    /**
     * Appends the segments of this edge to {@code shapePath}.
     */
    public void addSegments(float length, float center, float interpolation, @NonNull com.google.android.material.shape.ShapePath shapePath) {
        shapePath.lineTo(length, 0);
    }

    public boolean isTriangleEdge() {
        return this instanceof TriangleEdge;
    }
}
