/*
 * Immutable two-dimensional float point; every arithmetic method returns a new instance and leaves
 * this one unchanged. Equality and hashing compare exact float values, and toString prints each
 * coordinate with up to three decimals.
 */
package unnamed;

import java.text.DecimalFormat;

public final class Vector2D {
    private static final DecimalFormat FORMATTER = new DecimalFormat("##.###");
    public final float x;
    public final float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Uses Math.hypot on the coordinate differences; from (0, 0) to (3, 4) gives 5.
     */
    public final float distanceTo(Vector2D other) {
        other.getClass();
        float dy = other.y - y;
        float dx = other.x - x;
        return (float)Math.hypot(dx, dy);
    }

    public final Vector2D minus(Vector2D other) {
        other.getClass();
        float newY = y - other.y;
        float newX = x - other.x;
        return new Vector2D(newX, newY);
    }

    /**
     * Scales each axis separately; (2, 3) scaled by 0.5 and 2 gives (1, 6).
     */
    public final Vector2D scaledBy(float scaleX, float scaleY) {
        float scaledY = y * scaleY;
        float scaledX = x * scaleX;
        return new Vector2D(scaledX, scaledY);
    }

    public final Vector2D plus(Vector2D other) {
        other.getClass();
        return offsetBy(other.x, other.y);
    }

    public final Vector2D offsetBy(float offsetX, float offsetY) {
        float newY = y + offsetY;
        float newX = x + offsetX;
        return new Vector2D(newX, newY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so null or any other type is unequal.
        if (!EqualityUtils.equal(
            this.getClass(),
            other == null ? null : other.getClass()
        )) {
            return false;
        }

        Vector2D vector = (Vector2D) other;
        // Exact float comparison: 0 and -0 match, while a NaN coordinate never equals another
        // instance.
        return this.x == vector.x && this.y == vector.y;
    }

    @Override
    public final int hashCode() {
        // Combines the float bits, with negative zero folded to positive zero to match equals; the
        // multiply may wrap on overflow, which is harmless for a hash.
        return Float.floatToIntBits(this.x + 0.0f) * 31 + Float.floatToIntBits(this.y + 0.0f);
    }

    @Override
    public final String toString() {
        // The pattern has no required integer digit, so 0.5 prints as .5, while (1.25, 2) prints
        // as (1.25, 2).
        DecimalFormat fmt = FORMATTER;
        String xStr = fmt.format(Float.valueOf(this.x));
        String yStr = fmt.format(Float.valueOf(this.y));
        return "(" + xStr + ", " + yStr + ")";
    }

    /**
     * Origin point (0, 0).
     */
    public Vector2D() {
        this(0.0f, 0.0f);
    }
}
