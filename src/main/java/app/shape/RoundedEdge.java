package app.shape;

import androidx.annotation.NonNull;

public class RoundedEdge extends ShapeEdge {

    @Override
    public void applyEdge(@NonNull com.google.android.material.shape.d_2 shapePath,
                          float centerAngle,
                          float maxInterpolationValue,
                          float linePosition) {
        float insideAngle = 180f - centerAngle;
        shapePath.f(0, maxInterpolationValue * linePosition, 180f, insideAngle);
        float diameter = 2 * linePosition * maxInterpolationValue;
        shapePath.a(0f, 0f, diameter, diameter, 180f, centerAngle);
    }
}
