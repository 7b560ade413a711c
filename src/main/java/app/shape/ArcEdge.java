/*
 * Edge shape made of a straight chord. The path starts on the vertical axis at distance r =
 * maxInterpolationValue × linePosition and runs to a point at angle centerAngle on a circle of
 * radius r.
 */
package app.shape;

import androidx.annotation.NonNull;

public class ArcEdge extends ShapeEdge {

    @Override
    public void applyEdge(@NonNull com.google.android.material.shape.ShapePath shapePath,
                          float centerAngle,
                          float maxInterpolationValue,
                          float linePosition) {
        // reset places the path start at (0, r), with a shadow start angle of 180° and a sweep of
        // 180 − centerAngle.
        float insideAngle = 180f - centerAngle;
        shapePath.reset(0, maxInterpolationValue * linePosition, 180f, insideAngle);
        double sin = Math.sin(Math.toRadians(centerAngle));
        // sin(90° − a) equals cos(a). For example, with centerAngle 90 and r = 10 the line runs
        // from (0, 10) to (10, 0).
        double cos = Math.sin(Math.toRadians(90f - centerAngle));
        shapePath.lineTo((float) (sin * linePosition * maxInterpolationValue),
                (float) (cos * linePosition * maxInterpolationValue));
    }
}
