/*
 * Immutable value describing one frame by index, timestamp and key-frame flag. Equality and
 * hashing both cover all three fields, so equal instances hash alike.
 */
package unnamed;

public final class FrameInfo {
    public final boolean isKeyFrame;
    public final long timestamp;
    private final int index;

    public FrameInfo(int index, long timestamp, boolean isKeyFrame) {
        this.index = index;
        this.timestamp = timestamp;
        this.isKeyFrame = isKeyFrame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameInfo)) {
            return false;
        }
        FrameInfo frameInfo = (FrameInfo) obj;
        if (this.index != frameInfo.index || this.timestamp != frameInfo.timestamp) {
            return false;
        }
        return this.isKeyFrame == frameInfo.isKeyFrame;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode's 1231/1237 constants and folds the long timestamp the way
        // Long.hashCode does, combining the fields with the usual multiplier of 31.
        int keyFrameHash = true != this.isKeyFrame ? 1237 : 1231;
        long time = this.timestamp;
        return (((this.index * 31) + ((int) (time ^ (time >>> 32)))) * 31) + keyFrameHash;
    }

    @Override
    public final String toString() {
        return "FrameInfo(index=" + this.index + ", timestamp=" + this.timestamp + ", isKeyFrame=" + this.isKeyFrame + ")";
    }
}
