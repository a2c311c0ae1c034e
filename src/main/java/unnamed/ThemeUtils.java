/*
 * Static helpers: a null check, names for decoder states, null-safe equality, a size's aspect
 * ratio and video input setup. createVideoInput opens a file with MediaExtractor and picks the
 * first track whose MIME type starts with video/. It then reads every sample once to build a frame
 * index and rewinds so decoding starts at the beginning.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Size;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ThemeUtils {
    private ThemeUtils() {}

    /** The value, which must not be null (the tracing library's options key). */
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The name of a FrameDecoder state (1 to 6). */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "Idle";
            case 2: return "Configured";
            case 3: return "Decoding";
            case 4: return "Flushed";
            case 5: return "Released";
            case 6: return "Error";
            // Any value outside 1 to 6, including 0, gives the string "null".
            default: return "null";
        }
    }

    public static String decoderStateName(int state) {
        return stateName(state);
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static float aspectRatio(Size size) {
        // The cast makes this float division: 1920 by 1080 gives about 1.78. A zero height gives
        // Infinity or NaN rather than throwing.
        return (float) size.getWidth() / size.getHeight();
    }

    /**
     * Opens a video: selects its first video track and indexes every sample (time and whether it
     * is a key frame), then seeks back to the start. Throws when the file has no video track.
     */
    public static DecoderState createVideoInput(FileDescriptor descriptor) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(descriptor);
        } catch (IOException e) {
            // The extractor is released before rethrowing, so a failed open does not keep it.
            extractor.release();
            throw new UncheckedIOException(e);
        }
        for (int track = 0; track < extractor.getTrackCount(); track++) {
            MediaFormat format = extractor.getTrackFormat(track);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                extractor.selectTrack(track);
                // Without a declared maximum input size, the buffer gets 1.5 bytes per pixel:
                // 1280x720 gives 1,382,400 bytes.
                int bufferSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                        : format.getInteger(MediaFormat.KEY_WIDTH) * format.getInteger(MediaFormat.KEY_HEIGHT) * 3 / 2;
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                List<FrameInfo> frames = new ArrayList<>();
                while (extractor.readSampleData(buffer, 0) >= 0) {
                    boolean keyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                    // The index is the list size before adding, so frames are numbered 0, 1, 2 in
                    // read order.
                    frames.add(new FrameInfo(frames.size(), extractor.getSampleTime(), keyFrame));
                    // This resets position and limit before the next sample is read into the same
                    // buffer.
                    buffer.clear();
                    extractor.advance();
                }
                // Seeking to the sync sample at or before time 0 leaves the extractor at the start
                // for decoding.
                extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                return new DecoderState(extractor, format, mime, new FrameIndexMap(frames));
            }
        }
        // This path returns no DecoderState, so the extractor is released here before the throw.
        extractor.release();
        throw new IllegalArgumentException("No video track in the file.");
    }
}
