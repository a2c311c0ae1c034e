/*
 * Indexes a sample list: records the positions of samples marked as key frames, and passes each
 * sample's timestamp with its list position to timeToIndex.f.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Collects the key frame positions and maps sample timestamps to positions.
public final class FrameIndexMap implements FrameIndex {
    public final List samples;
    public final Set keyFrameIndexes;
    public final mf timeToIndex;

    public FrameIndexMap(List samples) {
        this.samples = samples;
        this.keyFrameIndexes = new HashSet();
        this.timeToIndex = new mf(null);

        int size = samples.size();
        int position = 0;

        for (int i = 0; i < size; ++i) {
            if (((FrameInfo) samples.get(i)).isKeyFrame) {
                // Positions are boxed as Integer, so lookups need Integer values, not Long.
                keyFrameIndexes.add(i);
            }
        }

        for (Object sample : samples) {
            timeToIndex.f(((FrameInfo) sample).timestamp, position);
            position++;
        }
    }
}
