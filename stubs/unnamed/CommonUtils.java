// Stand-in for merged library statics; here the protocol-buffer helper that wraps a filled buffer.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {}

    /** The buffer that output filled, wrapped without a copy. */
    public static ByteData toByteData(CodedOutput output, byte[] buffer) {
        output.checkNoSpaceLeft();
        return new ByteData(buffer);
    }
}
