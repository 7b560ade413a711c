/*
 * Edge shape made of a circular arc of radius r = maxInterpolationValue × linePosition. The arc
 * starts at the same point where reset puts the path.
 */
package app.shape;

import androidx.annotation.NonNull;

public class RoundedEdge extends ShapeEdge {

    @Override
    public void applyEdge(@NonNull com.google.android.material.shape.ShapePath shapePath,
                          float centerAngle,
                          float maxInterpolationValue,
                          float linePosition) {
        float insideAngle = 180f - centerAngle;
        shapePath.reset(0, maxInterpolationValue * linePosition, 180f, insideAngle);
        // The arc's bounding square is 0..2r on each axis. At 180° its start point is (0, r), the
        // point reset uses. For example, r = 10 gives a 20×20 box with the arc starting at (0, 10)
        // and sweeping centerAngle.
        float diameter = 2 * linePosition * maxInterpolationValue;
        shapePath.addArc(0f, 0f, diameter, diameter, 180f, centerAngle);
    }
}
