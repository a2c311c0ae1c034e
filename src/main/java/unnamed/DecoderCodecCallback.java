/*
 * Routes asynchronous MediaCodec events into a FrameDecoder. Input buffer indices are queued for
 * later use. Output buffers are released, after which the decoder drains its queue and delivers a
 * frame. Codec errors put the decoder into state 6 and call its release listener. State changes
 * happen under the decoder's lock, so these callbacks, which run on the codec's callback thread,
 * stay consistent with other code that reads that state.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Trace;
import android.util.Log;

public final class DecoderCodecCallback extends MediaCodec.Callback {
    final FrameDecoder decoder;

    public DecoderCodecCallback(FrameDecoder frameDecoder) {
        super();
        this.decoder = frameDecoder;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        // These getClass calls act as null checks: a missing argument throws NullPointerException
        // before any state is touched.
        mediaCodec.getClass();
        codecException.getClass();
        Trace.beginSection("FrameDecoder#onError");
        FrameDecoder frameDecoder = this.decoder;
        try {
            Log.e(FrameDecoder.TAG, "MediaCoded#onError", codecException);
            // The state change and the listener call happen together under the lock, so no other
            // locked reader sees state 6 before the listener has run.
            synchronized (frameDecoder.lock) {
                frameDecoder.setState(6);
                ComponentHolder componentHolder = frameDecoder.releaseListener;
                if (componentHolder != null) {
                    componentHolder.invoke();
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        mediaCodec.getClass();
        this.decoder.availableInputBuffers.add(i);
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        mediaCodec.getClass();
        bufferInfo.getClass();
        int size = bufferInfo.size;
        long presentationTimeUs = bufferInfo.presentationTimeUs;
        FrameDecoder frameDecoder = this.decoder;
        synchronized (frameDecoder.lock) {
            int state = frameDecoder.state;
            // Output is released only in states 3 or 4; any other state is handled the same way as
            // a codec error.
            if (state != 3 && state != 4) {
                Log.e(FrameDecoder.TAG, "Failed to release output buffer.");
                frameDecoder.setState(6);
                ComponentHolder componentHolder = frameDecoder.releaseListener;
                if (componentHolder != null) {
                    componentHolder.invoke();
                }
            } else {
                // Passing size != 0 renders only buffers that carry data, so an empty buffer goes
                // back to the codec without being rendered.
                mediaCodec.releaseOutputBuffer(i, size != 0);
            }
            frameDecoder.drainQueue();
        }
        // Frame delivery runs after the lock is released.
        this.decoder.deliverFrame();
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        mediaCodec.getClass();
        mediaFormat.getClass();
    }
}
