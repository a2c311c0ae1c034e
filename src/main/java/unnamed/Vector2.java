/*
 * Immutable 2D float vector with value equality; every arithmetic method returns a new instance.
 * equals compares components with float ==, so -0 and 0 match, and hashCode folds signed zero to
 * keep hashes consistent with that. toString shows each component with at most three decimals.
 */
package unnamed;

import java.text.DecimalFormat;

public final class Vector2 {

    // Holds the internal state of the Vector
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2() {
        this(0.0f,  0.0f);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!EqualityUtil.areEqual(this.getClass(), other == null ? null : other.getClass())) {
            return false;
        } else {
            float x1 = this.x;
            Vector2 v1 = (Vector2)other;
            if (x1 != v1.x) {
                return false;
            }
            return this.y == v1.y;
        }
    }

    public final int hashCode() {
        // Negative zero is folded to positive zero to match equals.
        return Float.floatToIntBits(this.x + 0.0f) * 31 + Float.floatToIntBits(this.y + 0.0f);
    }

    public final String toString() {
        DecimalFormat fmt = FORMATTER;
        // With # digits, (1.23456, 2.0) prints as (1.235, 2); trailing zeros are dropped.
        return '(' + fmt.format(x) + ", " + fmt.format(y) + ')';
    }

    public final float distanceTo(Vector2 other) {
        // Throws NullPointerException when other is null; add and subtract do the same.
        other.getClass();
        var dx = other.x - x;
        var dy = other.y - y;

        // hypot avoids overflow from squaring large values; (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(dx, dy);
    }

    public final Vector2 add(Vector2 other) {
        other.getClass();
        return offset(other.x, other.y);
    }

    public final Vector2 scale(float scaleX, float scaleY) {
        return new Vector2(x * scaleX, y * scaleY);
    }

    public final Vector2 subtract(Vector2 other) {
        other.getClass();
        return new Vector2(this.x - other.x, this.y - other.y);
    }

    public final Vector2 offset(float dx, float dy) {
        return new Vector2(x + dx, y + dy);
    }

    private static final DecimalFormat FORMATTER = new DecimalFormat("##.###");
}
