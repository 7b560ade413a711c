/*
 * Deprecated subclass of ShapeAppearanceModel that adds no members of its own.
 */
package app.shape;

@Deprecated
public class LegacyShapeAppearance extends com.google.android.material.shape.ShapeAppearanceModel {
}
