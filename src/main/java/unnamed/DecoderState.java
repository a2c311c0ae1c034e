package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * A loaded video: its extractor with the video track selected, the track's format and mime type,
 * and the index of its frames.
 */
public final class DecoderState implements MediaSource {
    public static final String TAG = "VideoInput";
    public final MediaExtractor extractor;
    public final MediaFormat format;
    public final String mimeType;
    public final FrameIndexMap frameIndex;

    public DecoderState(MediaExtractor extractor, MediaFormat format, String mimeType, FrameIndexMap frameIndex) {
        this.extractor = extractor;
        this.format = format;
        this.mimeType = mimeType;
        this.frameIndex = frameIndex;
    }

    @Override
    public void close() {
        extractor.release();
    }
}
