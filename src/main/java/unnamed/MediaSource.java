/*
 * Closeable source of media; FrameDecoder casts it to DecoderState.
 */
package unnamed;

import java.io.Closeable;

public interface MediaSource extends Closeable {}
