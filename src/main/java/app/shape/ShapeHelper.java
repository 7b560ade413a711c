package app.shape;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.internal.ViewUtils;

public class ShapeHelper {
    /**
     * Get the corresponding edge treatment from the edge type.
     */
    @NonNull
    public static ShapeEdge createEdgeTreatment(int edgeType) {
        switch (edgeType) {
            case 1:
                return new ArcEdge();
            case 0:
            default:
                return new RoundedEdge();
        }
    }

    public static void setElevationOverlayParent(@NonNull View view, @NonNull MaterialShapeDrawable materialShapeDrawable) {
        // Only drawables with an elevation overlay need the parent elevation.
        if (materialShapeDrawable.isElevationOverlayEnabled()) {
            float elevation = ViewUtils.getParentAbsoluteElevation(view);
            materialShapeDrawable.setParentAbsoluteElevation(elevation);
        }
    }
}
