package app.shape;

import androidx.annotation.NonNull;

public interface ShapeAppearanceOwner {
    /** Returns the current ShapeAppearance model of this owner. */
    @NonNull
    com.google.android.material.shape.ShapeAppearanceModel getShapeAppearanceModel();

    /** Sets ShapeAppearance model on this owner. */
    void setShapeAppearanceModel(@NonNull com.google.android.material.shape.ShapeAppearanceModel shapeAppearance);
}
