/*
 * Decodes single frames of a MediaSource with an asynchronous MediaCodec that renders into an
 * ImageReader surface. Codec callbacks run on the decoder-callbacks HandlerThread, images on
 * image-callbacks, decode tasks on a single-thread executor and deferred releases on a one-thread
 * scheduler. The constructor leaves a Configured codec, decodeSample starts it, stopCodec flushes,
 * stops and releases it, and start rebuilds it; release tears down the threads and the reader.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameDecoder {

    public static final String TAG = "che";
    /**
     * Milliseconds before a deferred release is tried again while a decode is pending.
     */
    private static final int CODEC_RELEASE_MIN_INTERVAL = 1500;
    /**
     * Releases are postponed while releaseRetryCount is 0 through 5, so after six postponements,
     * about 9 s, the seventh try releases anyway.
     */
    private static final int CODEC_RELEASE_MAX_RETRY = 5;

    // Decoder states
    private static final int Idle = 1;
    private static final int Configured = 2;
    private static final int Decoding = 3;
    private static final int Flushed = 4;
    private static final int Released = 5;
    private static final int Error = 6;

    public final MediaSource source;
    public final ExecutorService callbackExecutor;
    private final HandlerThread decoderThread;
    private final Handler decoderHandler;
    private final HandlerThread imageThread;
    private final Handler imageHandler;
    private final ImageReader imageReader;
    public final ScheduledThreadPoolExecutor scheduler;
    /**
     * Input buffer indexes for decodeSample; cleared on codec start, flush and release, since
     * older indexes no longer name valid buffers.
     */
    public final LinkedBlockingQueue availableInputBuffers;
    /**
     * Frame index in progress, or -1 when there is none.
     */
    public final AtomicInteger currentIndex;
    /**
     * Capacity 1: at most one frame index waits behind the decode in flight.
     */
    public final ArrayBlockingQueue queuedIndexes;
    public final Object lock;
    public int state;
    /**
     * Mirrors state == Released through setState and can be read without lock.
     */
    public final AtomicBoolean released;
    public MediaCodec codec;
    public Future pendingFuture;
    /**
     * Pending deferred release; cancelled when replaced, when an input buffer is obtained, or by
     * release.
     */
    private ScheduledFuture retryFuture;
    public ScheduledFuture timeoutFuture;
    /**
     * Postponement count; reset when a codec is configured and when an input buffer is obtained.
     */
    private int releaseRetryCount;

    public ComponentHolder frameListener;

    public ComponentHolder releaseListener;

    public FrameDecoder(MediaSource source) {
        this.source = source;
        // Single worker, so DecodeFrameTask submissions from drainQueue never run at the same
        // time.
        var executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        this.callbackExecutor = executor;

        var threadDecoder = new HandlerThread("decoder-callbacks");
        threadDecoder.setUncaughtExceptionHandler(new DecoderExceptionHandler(this));
        threadDecoder.start();
        this.decoderThread = threadDecoder;
        this.decoderHandler = new Handler(decoderThread.getLooper());

        var threadImage = new HandlerThread("image-callbacks");
        threadImage.start();
        this.imageThread = threadImage;
        this.imageHandler = new Handler(imageThread.getLooper());

        this.scheduler = new ScheduledThreadPoolExecutor(1);
        this.availableInputBuffers = new LinkedBlockingQueue<>();
        this.currentIndex = new AtomicInteger(-1);
        this.queuedIndexes = new ArrayBlockingQueue<>(1);
        this.lock = new Object();
        // Starting Released makes createCodec below build a new codec.
        this.state = Released;
        this.released = new AtomicBoolean(true);

        var width = ((DecoderState) source).format.getInteger(MediaFormat.KEY_WIDTH);
        var height = ((DecoderState) source).format.getInteger(MediaFormat.KEY_HEIGHT);
        // At most two PRIVATE-format images, sized from the track format and usable for GPU
        // sampling and composer overlay.
        var imageReader = ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 2, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_COMPOSER_OVERLAY);
        imageReader.setOnImageAvailableListener(new ImageReaderListener(this), imageHandler);

        this.imageReader = imageReader;
        // Must follow the imageReader assignment, because configure uses the reader's surface.
        this.codec = createCodec();
    }

    // Creates the codec when it has been released, resets it after an error,
    // then configures it to render into the image reader's surface. In any
    // other state the current codec is returned unchanged.
    public MediaCodec createCodec() {
        try {
            // An Error codec is reset and then configured below; state stays Error here, so no new
            // codec is created for it.
            if (state == Error) {
                codec.reset();
            } else if (state != Released) {
                return codec;
            }
            if (state == Released) {
                codec = MediaCodec.createDecoderByType(((DecoderState) source).mimeType);
                codec.hashCode();
            }
            setState(Idle);
            releaseRetryCount = 0;

            // The old callback is cleared, and the new one delivers events on the
            // decoder-callbacks thread.
            codec.setCallback((MediaCodec.Callback) null);
            codec.setCallback(new DecoderCodecCallback(this), decoderHandler);

            // Configure the codec with imageReader's surface so that we can
            // get images
            codec.configure(((DecoderState) source).format, imageReader.getSurface(), null, 0);
            setState(Configured);
            return codec;
        } catch (IOException e) {
            // Rethrows the IOException unchecked, so callers can receive it although none is
            // declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Makes the decoder ready to decode again: a codec released by the idle timeout or broken by an
     * error is created and configured anew. decodeSample starts it with the first sample.
     */
    public void start() {
        synchronized (lock) {
            createCodec();
        }
    }

    // Called under lock after each output buffer: with no decode in flight, the waiting index is
    // submitted.
    public void drainQueue() {
        // Null or done means nothing is in flight; otherwise the index waits for the next output
        // buffer.
        if (pendingFuture == null || pendingFuture.isDone()) {
            var nextIndex = (Integer) queuedIndexes.poll();
            if (nextIndex != null) {
                currentIndex.set(nextIndex);
                pendingFuture = callbackExecutor.submit(new DecodeFrameTask(this, nextIndex, 1));
            }
        }
    }

    // Called after an output buffer was handed to the image reader, outside lock.
    public void deliverFrame() {
        Trace.setCounter("FrameDecoder#deliverFrame", currentIndex.get());
    }

    // Cancels the pending timeout, if any.
    public void cancelTimeout() {
        var tout = timeoutFuture;
        if (tout != null && !tout.isCancelled()) {
            tout.cancel(true);
        }
    }

    // Reset currentIndex to -1.
    public void resetIndex() {
        currentIndex.set(-1);
    }

    // Stops the codec and releases the image reader, the decoder thread and
    // the image thread.
    public void release(boolean flush) {
        synchronized (lock) {
            // Flushing drops messages still queued on both handler threads before the codec stops.
            if (flush) {
                imageHandler.removeCallbacksAndMessages(null);
                decoderHandler.removeCallbacksAndMessages(null);
            }
            availableInputBuffers.clear();
            var future = retryFuture;
            if (future != null)
                future.cancel(true);
            // Without flush this may only schedule a release; ScheduledThreadPoolExecutor by
            // default still runs delayed tasks after the shutdown below.
            stopCodec(flush);
            var timeoutFuture = this.timeoutFuture;
            if (timeoutFuture != null)
                timeoutFuture.cancel(true);
            imageReader.discardFreeBuffers();
            imageReader.close();

            decoderThread.quit();
            imageThread.quit();

            resetIndex();
            queuedIndexes.clear();
            if (pendingFuture != null)
                pendingFuture.cancel(true);
            this.pendingFuture = null;
            this.releaseListener = null;
            callbackExecutor.shutdown();
            scheduler.shutdown();
        }
    }

    public void decodeSample(int index) {
        List samples = ((FrameIndexMap) ((DecoderState) source).frameIndex).samples;
        // An index outside the list gives a null sample and position -1, for example index 10 with
        // ten samples.
        var sample = (FrameInfo) (index < 0 || index >= samples.size() ? null : samples.get(index));

        // The seek below runs outside lock and before any state check, so the extractor moves even
        // if decoding is refused.
        var samplePosition = sample == null ? -1L : sample.timestamp;
        ((DecoderState) source).extractor.seekTo(samplePosition, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

        synchronized (lock) {
            // The first sample after configure or flush starts the codec and opens the trace
            // section that stopCodec closes.
            if (state == Configured || state == Flushed) {
                Trace.beginAsyncSection("DecoderStarted", 0);
                availableInputBuffers.clear();
                codec.start();
                setState(Decoding);
            }
        }

        // State is read again under lock; Idle, Released or Error refuse the sample and leave any
        // queued index waiting.
        synchronized (lock) {
            if (state != Decoding) {
                Log.w(TAG,
                        "Decoder is not playing. Current state: " + ThemeUtils.stateName(state));
                return;
            }
        }

        try {
            // Blocks outside lock; an interrupt while waiting is handled by the catch below.
            var inputBufferIndex = ((Integer) availableInputBuffers.take());
            // Reset the retry count as we managed to decode
            releaseRetryCount = 0;
            // Getting a buffer cancels any deferred release without interrupting it.
            var retryFuture = this.retryFuture;
            if (retryFuture != null) {
                retryFuture.cancel(false);
            }

            // Provide input to the decoder
            var inputBuffer = codec.getInputBuffer(inputBufferIndex);
            if (inputBuffer == null) {
                Log.w(TAG, "Input buffer is null. Can't process decoding.");
                return;
            }
            var extractor = ((DecoderState) source).extractor;
            // Reads the sync sample that seekTo chose and queues it with its time and no flags.
            var frameSize = extractor.readSampleData(inputBuffer, 0);
            codec.queueInputBuffer(inputBufferIndex, 0, frameSize, extractor.getSampleTime(), 0);
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Objects.toString(e.getCause());
            }

            if (e instanceof MediaCodec.CodecException) {
                ((MediaCodec.CodecException) e).getErrorCode();
            }

            if (e instanceof IllegalStateException) {
                Objects.toString(e.getCause());
            }

            // A decoder that is not Released moves to Error and notifies releaseListener;
            // createCodec resets it later.
            synchronized (lock) {
                if (state != Released) {
                    setState(Error);
                    var listener = releaseListener;
                    if (listener != null)
                        listener.invoke();
                }
            }
        }

        // After success or failure, one waiting index is decoded by a recursive call on this
        // thread; the early returns skip this.
        var nextIndex = (Integer) queuedIndexes.poll();
        if (nextIndex != null) {
            currentIndex.set(nextIndex);
            decodeSample(nextIndex);
        }
    }

    // Stop the decoder by stopping and releasing underlying objects.
    public void stopCodec(boolean flush) {
        if (state == Released) {
            Log.w(TAG, "Decoder is already released.");
            return;
        }

        // Without flush, the release waits until pendingFuture is null, done or cancelled, or the
        // retries run out. Otherwise it is postponed by CODEC_RELEASE_MIN_INTERVAL.
        if (!flush) {
            var future = pendingFuture;
            if ((future == null || future.isDone())
                    || (pendingFuture != null && pendingFuture.isCancelled())
                    || releaseRetryCount > CODEC_RELEASE_MAX_RETRY) {
                // There is no pending decode, it has finished or been cancelled, or the
                // retries are used up: release the decoder now.
            } else {
                Log.w(TAG, "Still decoding video, schedule release decoder later. releaseDecoderRetryCount = " + (releaseRetryCount++));
                scheduleRelease();
                return;
            }
        }

        try {
            try {
                // Only a Decoding codec is flushed; Configured or Flushed ones go straight to
                // stop.
                if (state == Decoding) {
                    codec.flush();
                    setState(Flushed);

                    availableInputBuffers.clear();
                }

                codec.stop();
                setState(Idle);
            } catch (IllegalStateException e) {
                Log.w(TAG, "Failed to stop decoder due to the wrong state. Current state is "
                        + ThemeUtils.stateName(state) + ".");
                setState(Error);
            }
        } finally {
            Trace.endAsyncSection("DecoderStarted", 0);
            // Always runs, so codec refers to a released codec until createCodec replaces it.
            codec.release();
            setState(Released);
            codec.hashCode();
        }
    }

    // Schedules a decoder release after CODEC_RELEASE_MIN_INTERVAL
    // milliseconds, replacing a release that is already scheduled.
    public void scheduleRelease() {
        var future = retryFuture;
        if (future != null)
            future.cancel(false);
        // Under lock this calls stopCodec(false), which may schedule yet another release and raise
        // releaseRetryCount.
        retryFuture = scheduler.schedule(() -> {
            synchronized (lock) {
                stopCodec(false);
            }
        }, CODEC_RELEASE_MIN_INTERVAL, TimeUnit.MILLISECONDS);
    }

    public void setState(int nextState) {
        Objects.toString(ThemeUtils.stateName(state));
        Objects.toString(ThemeUtils.stateName(nextState));
        this.state = nextState;
        boolean boolValue = nextState == Released;
        released.set(boolValue);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as RuntimeException at the call site, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}
