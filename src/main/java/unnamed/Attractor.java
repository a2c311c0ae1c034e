/*
 * Holds a 2D position and its velocity, plus a Z rotation value and its rate of change, all in
 * public mutable fields that callers write directly. equals and hashCode both cover all four
 * fields, so an Attractor used as a hash key or set member must not be changed while stored.
 */
package unnamed;

public final class Attractor {
    public Vector2 position;
    public Vector2 positionVelocity;
    public float rotationZ;
    public float rotationVelocity;

    public Attractor() {
        // Delegates to the byte[] constructor, which never reads its argument, so both
        // constructors give the same zeroed state.
        this(null);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Attractor)) {
            return false;
        }
        final Attractor attractor = (Attractor) other;
        if (!EqualityUtil.areEqual(position, attractor.position)) {
            return false;
        } else if (!EqualityUtil.areEqual(positionVelocity, attractor.positionVelocity)) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, which matches the
        // floatToIntBits values used in hashCode.
        if (Float.compare(rotationZ, attractor.rotationZ) != 0) {
            return false;
        }
        if (Float.compare(rotationVelocity, attractor.rotationVelocity) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running result by 31
        // before each addition.
        int result = position.hashCode();
        result = result * 31 + positionVelocity.hashCode();
        result = result * 31 + Float.floatToIntBits(rotationZ);
        result = result * 31 + Float.floatToIntBits(rotationVelocity);
        return result;
    }

    @Override
    public final String toString() {
        final Vector2 position = this.position;
        final Vector2 positionVelocity = this.positionVelocity;
        final float rotationZ = this.rotationZ;
        final float rotationVelocity = this.rotationVelocity;
        return "Attractor(position=" + position + ", positionVelocity=" + positionVelocity + ", rotationZ=" + rotationZ + ", rotationVelocity=" + rotationVelocity + ")";
    }

    public Attractor(final byte[] marker) {
        // Each instance gets its own new Vector2 objects, so two Attractors share no position or
        // velocity object when they are built.
        position = new Vector2();
        positionVelocity = new Vector2();
        rotationZ = 0.0f;
        rotationVelocity = 0.0f;
    }
}
