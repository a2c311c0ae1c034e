/*
 * Logs any exception that escapes the decoder callback thread. Under the decoder's lock it then
 * sets state 6 and calls the release listener, the same handling that codec errors get.
 */
package unnamed;

import android.util.Log;

public final class DecoderExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final FrameDecoder decoder;

    public DecoderExceptionHandler(FrameDecoder frameDecoder) {
        this.decoder = frameDecoder;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Null checks on both arguments.
        thread.getClass();
        throwable.getClass();
        Log.e(FrameDecoder.TAG, "Uncaught exception in decoder-callbacks thread.", throwable);
        FrameDecoder frameDecoder = this.decoder;
        synchronized (frameDecoder.lock) {
            frameDecoder.setState(6);
            ComponentHolder componentHolder = frameDecoder.releaseListener;
            if (componentHolder != null) {
                componentHolder.invoke();
            }
        }
    }
}
