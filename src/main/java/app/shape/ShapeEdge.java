package app.shape;

import androidx.annotation.NonNull;

public class ShapeEdge {

    /** Adds this corner to {@code shapePath}; only subclasses provide a path. */
    public void applyEdge(@NonNull com.google.android.material.shape.ShapePath shapePath,
                          float centerAngle,
                          float maxInterpolationValue,
                          float linePosition) {
        throw null;
    }
}
