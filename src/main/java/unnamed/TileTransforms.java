/*
 * Builds fixed Matrix values once, when the class loads: rotations by 0, 120 and 240 degrees,
 * mirrored variants of them, and copies shifted by plus or minus 150 on x and 87 on y. Each matrix
 * is put together with pre-operations, so when it maps a point, the last call listed acts first:
 * rotate, then scale, then translate.
 */
package unnamed;

import android.graphics.Matrix;

final class TileTransforms {
    public static final Matrix flipRotate120;
    public static final Matrix flipRotate60;
    public static final Matrix flipY;
    public static final Matrix identityRotation;
    public static final Matrix offsetFlipRotate120;
    public static final Matrix offsetFlipY;
    public static final Matrix offsetIdentity;
    public static final Matrix offsetNegFlipRotate60;
    public static final Matrix offsetNegRotate240;
    public static final Matrix offsetPosFlipRotate60;
    public static final Matrix offsetPosRotate240;
    public static final Matrix offsetRotate120;
    public static final Matrix rotate120;
    public static final Matrix rotate240;

    static {
        Matrix matrix = new Matrix();
        // Rotating by 0 leaves the new matrix as the identity.
        matrix.preRotate(0.0f);
        identityRotation = matrix;
        Matrix matrix2 = new Matrix();
        matrix2.preScale(-1.0f, 1.0f);
        // Rotation acts before the mirror: point (1, 0) turns 60 degrees to about (0.5, 0.866),
        // and the x flip then gives (-0.5, 0.866).
        matrix2.preRotate(60.0f);
        flipRotate60 = matrix2;
        Matrix matrix3 = new Matrix();
        matrix3.preRotate(120.0f);
        rotate120 = matrix3;
        Matrix matrix4 = new Matrix();
        matrix4.preScale(1.0f, -1.0f);
        matrix4.preRotate(120.0f);
        flipRotate120 = matrix4;
        Matrix matrix5 = new Matrix();
        matrix5.preRotate(240.0f);
        rotate240 = matrix5;
        Matrix matrix6 = new Matrix();
        matrix6.preScale(1.0f, -1.0f);
        flipY = matrix6;
        Matrix matrix7 = new Matrix();
        // Point (100, 0) rotated 120 degrees becomes about (-50, 86.6), and the shift then moves
        // it to about (100, -0.4).
        matrix7.preTranslate(150.0f, -87.0f);
        matrix7.preRotate(120.0f);
        offsetRotate120 = matrix7;
        Matrix matrix8 = new Matrix();
        matrix8.preTranslate(-150.0f, 87.0f);
        matrix8.preScale(1.0f, -1.0f);
        offsetFlipY = matrix8;
        Matrix matrix9 = new Matrix();
        matrix9.preTranslate(-150.0f, -87.0f);
        matrix9.preRotate(0.0f);
        offsetIdentity = matrix9;
        Matrix matrix10 = new Matrix();
        matrix10.preTranslate(150.0f, 87.0f);
        matrix10.preScale(1.0f, -1.0f);
        matrix10.preRotate(120.0f);
        offsetFlipRotate120 = matrix10;
        Matrix matrix11 = new Matrix();
        matrix11.preTranslate(-150.0f, -87.0f);
        matrix11.preScale(-1.0f, 1.0f);
        matrix11.preRotate(60.0f);
        offsetNegFlipRotate60 = matrix11;
        Matrix matrix12 = new Matrix();
        matrix12.preTranslate(-150.0f, 87.0f);
        matrix12.preRotate(240.0f);
        offsetNegRotate240 = matrix12;
        Matrix matrix13 = new Matrix();
        matrix13.preTranslate(150.0f, -87.0f);
        matrix13.preScale(-1.0f, 1.0f);
        matrix13.preRotate(60.0f);
        offsetPosFlipRotate60 = matrix13;
        Matrix matrix14 = new Matrix();
        matrix14.preTranslate(150.0f, 87.0f);
        matrix14.preRotate(240.0f);
        offsetPosRotate240 = matrix14;
    }
}
