/*
 * Edge treatment that draws a pointed notch: three line segments around center, peaking above the
 * edge line.
 */
package app.shape;

import androidx.annotation.NonNull;

public final class TriangleEdge extends EdgeTreatment {
    public final float radius;

    public TriangleEdge(float radius) {
        // The stored radius is 0.001 less than the value passed in.
        this.radius = radius - .001f;
    }

    @Override
    public void addSegments(float length, float center, float interpolation, @NonNull com.google.android.material.shape.ShapePath shapePath) {
        // Both offsets come to r·√2/2, since tangentNearSide = √(r² − r²/2). The peak height is
        // (√2 − 1)·r. For example, with r = 10 the points are (center − 7.07, 2.93), (center,
        // −4.14) and (center + 7.07, 2.93).
        double fullDepth = Math.sqrt(2) * radius / 2;
        float outerLeft = (float) fullDepth;
        float tangentNearSide = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(outerLeft, 2));
        float count = (float) (Math.sqrt(2) * radius - radius);
        shapePath.lineTo(center - outerLeft, -count + tangentNearSide);
        shapePath.lineTo(center, -count);
        shapePath.lineTo(center + outerLeft, -count + tangentNearSide);
    }
}
