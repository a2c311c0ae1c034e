/*
 * Builds fourteen fixed transforms at class load for EmojiPatternRenderer's tile list. They
 * combine rotations by 0, 60, 120 or 240 degrees, mirrors on one axis, and translations by 150 and
 * 87. Each pre call applies to points before the earlier ones, so a point is rotated first, then
 * mirrored, then translated.
 */
package unnamed;

import android.graphics.Matrix;

final class TileMatrices {
    public static final Matrix rotate0;
    public static final Matrix flipRotate60;
    public static final Matrix rotate120;
    public static final Matrix flipRotate120;
    public static final Matrix rotate240;
    public static final Matrix flipY;
    public static final Matrix translate150Rotate120;
    public static final Matrix translateNeg150FlipY;
    public static final Matrix translateNeg150Rotate0;
    public static final Matrix translate150FlipRotate120;
    public static final Matrix translateNeg150FlipRotate60;
    public static final Matrix translateNeg150Rotate240;
    public static final Matrix translate150FlipRotate60;
    public static final Matrix translate150Rotate240;

    static {
        // preRotate(0) leaves the identity matrix unchanged.
        Matrix matrix = new Matrix();
        matrix.preRotate(0.0f);
        rotate0 = matrix;
        Matrix matrix2 = new Matrix();
        // Mirrors x after rotating: (100,0) rotates 60 degrees to about (50,86.6), then becomes
        // (-50,86.6).
        matrix2.preScale(-1.0f, 1.0f);
        matrix2.preRotate(60.0f);
        flipRotate60 = matrix2;
        Matrix matrix3 = new Matrix();
        matrix3.preRotate(120.0f);
        rotate120 = matrix3;
        Matrix matrix4 = new Matrix();
        // Unlike flipRotate60, this one mirrors y rather than x.
        matrix4.preScale(1.0f, -1.0f);
        matrix4.preRotate(120.0f);
        flipRotate120 = matrix4;
        Matrix matrix5 = new Matrix();
        matrix5.preRotate(240.0f);
        rotate240 = matrix5;
        Matrix matrix6 = new Matrix();
        // Mirror on y only, with no rotation.
        matrix6.preScale(1.0f, -1.0f);
        flipY = matrix6;
        Matrix matrix7 = new Matrix();
        // (100,0) rotates 120 degrees to about (-50,86.6), then the shift gives (100,-0.4).
        matrix7.preTranslate(150.0f, -87.0f);
        matrix7.preRotate(120.0f);
        translate150Rotate120 = matrix7;
        Matrix matrix8 = new Matrix();
        matrix8.preTranslate(-150.0f, 87.0f);
        matrix8.preScale(1.0f, -1.0f);
        translateNeg150FlipY = matrix8;
        Matrix matrix9 = new Matrix();
        matrix9.preTranslate(-150.0f, -87.0f);
        // With a zero rotation this is a pure shift by (-150,-87).
        matrix9.preRotate(0.0f);
        translateNeg150Rotate0 = matrix9;
        Matrix matrix10 = new Matrix();
        // Three steps on a point: rotate 120 degrees, mirror y, then shift by (150,87).
        matrix10.preTranslate(150.0f, 87.0f);
        matrix10.preScale(1.0f, -1.0f);
        matrix10.preRotate(120.0f);
        translate150FlipRotate120 = matrix10;
        Matrix matrix11 = new Matrix();
        matrix11.preTranslate(-150.0f, -87.0f);
        matrix11.preScale(-1.0f, 1.0f);
        matrix11.preRotate(60.0f);
        translateNeg150FlipRotate60 = matrix11;
        Matrix matrix12 = new Matrix();
        matrix12.preTranslate(-150.0f, 87.0f);
        matrix12.preRotate(240.0f);
        translateNeg150Rotate240 = matrix12;
        Matrix matrix13 = new Matrix();
        matrix13.preTranslate(150.0f, -87.0f);
        matrix13.preScale(-1.0f, 1.0f);
        matrix13.preRotate(60.0f);
        translate150FlipRotate60 = matrix13;
        Matrix matrix14 = new Matrix();
        matrix14.preTranslate(150.0f, 87.0f);
        matrix14.preRotate(240.0f);
        translate150Rotate240 = matrix14;
    }
}
