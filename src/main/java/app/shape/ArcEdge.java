package app.shape;

import androidx.annotation.NonNull;

public class ArcEdge extends ShapeEdge {

    @Override
    public void applyEdge(@NonNull com.google.android.material.shape.d_2 shapePath,
                          float centerAngle,
                          float maxInterpolationValue,
                          float linePosition) {
        float insideAngle = 180f - centerAngle;
        shapePath.f(0, maxInterpolationValue * linePosition, 180f, insideAngle);
        double sin = Math.sin(Math.toRadians(centerAngle));
        double cos = Math.sin(Math.toRadians(90f - centerAngle));
        shapePath.d((float) (sin * linePosition * maxInterpolationValue),
                (float) (cos * linePosition * maxInterpolationValue));
    }
}
