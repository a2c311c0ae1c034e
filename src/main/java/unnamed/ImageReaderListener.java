/*
 * Takes the newest image from an ImageReader, works out its frame index for a trace counter and
 * forwards the image to a FoldableVideoEngine's ImageWriter. Depending on the fold animation
 * state, the image may be retimed first. The index comes from an exact timestamp lookup in the
 * decoder's FrameIndexMap, with interpolation over the sampled frames as a fallback. The image is
 * closed when there is no frame listener, no writer or an unhandled fold state.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Trace;

import java.util.List;
import java.util.NoSuchElementException;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final FrameDecoder decoder;

    public ImageReaderListener(FrameDecoder frameDecoder) {
        this.decoder = frameDecoder;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage discards older pending images, so only the newest one is handled;
        // null means no image is ready.
        Image image = imageReader.acquireLatestImage();
        if (image != null) {
            FrameDecoder frameDecoder = this.decoder;
            long timestamp = image.getTimestamp();
            // Converted from nanoseconds to microseconds for the lookup in timeToIndex.
            long timestampUs = timestamp / 1000;
            FrameIndexMap frameIndexMap = (FrameIndexMap) ((DecoderState) frameDecoder.source).frameIndex;
            Integer knownIndex = (Integer) frameIndexMap.timeToIndex.get(timestampUs);
            int intValue;
            if (knownIndex != null) {
                intValue = knownIndex.intValue();
            } else {
                // Estimate the frame index by mapping the timestamp across the known frame range.
                float position = timestampUs;
                List frames = frameIndexMap.samples;
                // An empty sample list throws here, before any range is built from the first and
                // last samples.
                if (frames.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The timestamp range runs from the first to the last sample, the output runs from
                // 0 to the last list index, and the result is rounded to an int.
                intValue = Rounding.roundToInt(Interpolation.mapRange(position, ((FrameInfo) frames.get(0)).timestamp, ((FrameInfo) CollectionHelpers.last(frames)).timestamp, 0.0f, CollectionHelpers.lastIndex(frames)));
            }
            // The index feeds only this trace counter.
            Trace.setCounter("ImageReader#OnImageAvailable", intValue);
            ComponentHolder componentHolder = frameDecoder.frameListener;
            if (componentHolder != null) {
                FoldableVideoEngine foldableVideoEngine = (FoldableVideoEngine) componentHolder.component;
                // The writer is read and used while holding writerLock.
                synchronized (foldableVideoEngine.writerLock) {
                    ImageWriter imageWriter = foldableVideoEngine.imageWriter;
                    if (imageWriter != null) {
                        FoldAnimationController foldAnimationController = foldableVideoEngine.foldController;
                        FoldAnimationController controller = null;
                        if (foldAnimationController == null) {
                            NewConversationScreenKt.throwUninitializedPropertyAccessException("foldableAnimationController");
                        } else {
                            controller = foldAnimationController;
                        }
                        int state = controller.state;
                        // State is treated as 1-based, and 0 throws. Ordinals 0 and 4 queue the
                        // image unchanged, 2 and 3 retime it first, and any other ordinal, such as
                        // 1, closes it.
                        int ordinal = state - 1;
                        if (state == 0) {
                            throw null;
                        }
                        if (ordinal != 0) {
                            if (ordinal == 2 || ordinal == 3) {
                                long nanoTime = System.nanoTime();
                                long frameInterval = FoldableVideoEngine.frameInterval60Hz;
                                long nextFrameTimestamp = foldableVideoEngine.lastFrameTimestamp + frameInterval;
                                // Each frame gets a slot one interval after the previous queued
                                // frame. If the current time is past that slot, the image is
                                // stamped with the current time and skippedFrames counts whole
                                // intervals missed. For example, 2.6 intervals late gives 2, and 4
                                // is recorded.
                                if (nanoTime > nextFrameTimestamp) {
                                    image.setTimestamp(nanoTime);
                                    ContextListeners contextListeners = foldableVideoEngine.frameBuffer;
                                    int skippedFrames = (int) ((nanoTime - nextFrameTimestamp) / frameInterval);
                                    // While initialized is true, the first frame only clears the
                                    // flag and records no count.
                                    if (contextListeners.initialized) {
                                        contextListeners.initialized = false;
                                    } else {
                                        contextListeners.listeners.add(Integer.valueOf(skippedFrames + 2));
                                    }
                                } else {
                                    image.setTimestamp(nextFrameTimestamp);
                                    ContextListeners contextListeners = foldableVideoEngine.frameBuffer;
                                    if (contextListeners.initialized) {
                                        contextListeners.initialized = false;
                                    } else {
                                        // A frame on time records a count of 1.
                                        contextListeners.listeners.add(Integer.valueOf(1));
                                    }
                                }
                                // The stamped timestamp becomes the base for the next frame's
                                // slot.
                                foldableVideoEngine.lastFrameTimestamp = image.getTimestamp();
                                imageWriter.queueInputImage(image);
                            } else if (ordinal != 4) {
                                image.close();
                            } else {
                                imageWriter.queueInputImage(image);
                            }
                        } else {
                            imageWriter.queueInputImage(image);
                        }
                    } else {
                        image.close();
                    }
                }
            }
            // With no frame listener, nothing else owns the image, so it is closed here.
            if (componentHolder == null) {
                image.close();
            }
        }
    }
}
