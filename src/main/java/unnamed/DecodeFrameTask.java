package unnamed;

/**
 * Decodes one requested frame on the decoder's thread, first making a codec again if the idle
 * timeout released it.
 */
public final class DecodeFrameTask implements Runnable {
    private final FrameDecoder decoder;
    private final Integer index;
    private final int kind;

    public DecodeFrameTask(FrameDecoder decoder, Integer index, int kind) {
        this.decoder = decoder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        decoder.start();
        decoder.decodeSample(index);
    }
}
