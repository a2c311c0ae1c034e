/*
 * Holds stateless static helpers: a 64-bit fingerprint of a byte array, small float curves, an int
 * code mapping and two checks on finished futures. hash64 chooses a path by input length. It reads
 * little-endian words from both ends of the array and combines them with hashMix, a multiply, xor
 * and shift mix. Inputs over 64 bytes run a block loop that keeps two pairs of state words, and
 * weakHash refills those pairs.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ByteHasher {

    public static volatile ByteHasher instance;

    public ByteHasher() {
    }

    public ByteHasher(int ignored) {
    }

    /**
     * Divides before subtracting. For example, value 5, amount 6 and divisor 2 give 5 - 3 = 2,
     * which goes through MathUtils.normalize only when normalize is true.
     */
    public static final float computeDelta(float value, float amount, float divisor, boolean normalize) {
        float delta = value - amount / divisor;
        return normalize ? MathUtils.normalize(delta) : delta;
    }

    // 64-bit fingerprint of the given bytes.
    public static long hash64(byte[] bytes) {
        // Length selects the path: 0, 1-3, 4-7, 8-16, 17-32, 33-64 or over 64 bytes. Each short
        // path reads overlapping words at the start and the end, so every byte is read without
        // padding.
        int length = bytes.length;
        if (length <= 32) {
            if (length <= 16) {
                if (length >= 8) {
                    // Two overlapping 64-bit reads; at length 8 both read the same word. The
                    // multiplier grows by 2 for each byte of length.
                    long mul = length + length + -7286425919675154353L;
                    long a = read64(bytes, 0) + -7286425919675154353L;
                    long b = read64(bytes, length - 8);
                    return ByteHasher.hashMix(Long.rotateRight(b, 37) * mul + a, (Long.rotateRight(a, 25) + b) * mul, mul);
                }
                // Two 32-bit reads at 0 and at length - 4, zero-extended to long; at length 4 both
                // read the same word.
                if (length >= 4) {
                    return ByteHasher.hashMix(length + ((read32(bytes, 0) & 0xFFFFFFFFL) << 3),
                            read32(bytes, length - 4) & 0xFFFFFFFFL,
                            length + length + -7286425919675154353L);
                }
                // Uses the first, middle and last bytes, which together cover every byte for
                // lengths 1 to 3. For example, length 2 reads indexes 0, 1 and 1.
                if (length > 0) {
                    return ByteHasher.shiftMix(((bytes[0] & 255) + ((bytes[length >> 1] & 255) << 8)) * -7286425919675154353L
                            ^ (length + ((bytes[length - 1] & 255) << 2)) * -4348849565147123417L) * -7286425919675154353L;
                }
                return -7286425919675154353L;
            }
            // Four reads at 0, 8, length - 16 and length - 8, which overlap when length is under
            // 32.
            long a = read64(bytes, 0) * -5435081209227447693L;
            long b = read64(bytes, 8);
            long mul = length + length + -7286425919675154353L;
            long c = read64(bytes, length - 8) * mul;
            long d = read64(bytes, length - 16) * -7286425919675154353L;
            return ByteHasher.hashMix(Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d,
                    a + Long.rotateRight(b + -7286425919675154353L, 18) + c, mul);
        }
        if (length <= 64) {
            // Eight reads cover the first and last 32 bytes and overlap for lengths under 64. Two
            // hashMix rounds then combine them.
            long a = read64(bytes, 0) * -7286425919675154353L;
            long b = read64(bytes, 8);
            long mul = length + length + -7286425919675154353L;
            long c = read64(bytes, length - 8) * mul;
            long d = read64(bytes, length - 16) * -7286425919675154353L;
            long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30);
            long z = Long.rotateRight(b + -7286425919675154353L, 18) + a;
            long e = read64(bytes, 16) * mul;
            long f = read64(bytes, 24);
            long g = read64(bytes, length - 32);
            long yd = y + d;
            long h = read64(bytes, length - 24);
            long x = ByteHasher.hashMix(yd, z + c, mul) + h;
            long rotated = Long.rotateRight(e + f, 43);
            long scaled = (yd + g) * mul;
            return ByteHasher.hashMix(rotated + Long.rotateRight(scaled, 30) + x * mul,
                    e + Long.rotateRight(f + a, 18) + scaled, mul);
        }
        // v and w are two-word states that weakHash fills. Each pass consumes one 64-byte block,
        // and the passes stop at end, the largest multiple of 64 below length. Example with length
        // 100: last is 99 and end is 64, so one pass covers bytes 0-63. The tail step then uses
        // pos 99 and rereads the final 64 bytes, starting at index 36.
        long[] v = new long[2];
        long[] w = new long[2];
        long x = read64(bytes, 0) + 95310865018149119L;
        long y = ByteHasher.shiftMix(-7956866745689871395L) * -7286425919675154353L;
        long z = 2480279821605975764L;
        int offset = 0;
        while (true) {
            int last = length - 1;
            int end = (last >> 6) * 64;
            long a = Long.rotateRight(x + z + v[0] + read64(bytes, offset + 8), 37) * -5435081209227447693L;
            long b = Long.rotateRight(z + v[1] + read64(bytes, offset + 48), 42) * -5435081209227447693L;
            long mixed = a ^ w[1];
            long v0 = v[0];
            long c = read64(bytes, offset + 40) + v0;
            x = Long.rotateRight(y + w[0], 33) * -5435081209227447693L;
            ByteHasher.weakHash(bytes, offset, v[1] * -5435081209227447693L, mixed + w[0], v);
            long d = x + w[1];
            long e = read64(bytes, offset + 16);
            z = b + c;
            ByteHasher.weakHash(bytes, offset + 32, d, e + z, w);
            offset += 64;
            if (offset == end) {
                // pos equals length - 1, so the tail reads from pos - 63 up to pos stay inside the
                // array whatever the remainder is.
                int tail = last & 63;
                int pos = end + tail;
                long low = mixed & 255L;
                long mul = low + low + -5435081209227447693L;
                long w0 = w[0] + tail;
                long v0Sum = v[0] + w0;
                v[0] = v0Sum;
                w[0] = w0 + v0Sum;
                long a2 = Long.rotateRight(x + z + v0Sum + read64(bytes, pos - 55), 37) * mul;
                long b2 = Long.rotateRight(z + v[1] + read64(bytes, pos - 15), 42) * mul;
                long w1Scaled = w[1] * 9L;
                long v0Scaled = v[0] * 9L + read64(bytes, pos - 23);
                long rotated = Long.rotateRight(mixed + w[0], 33) * mul;
                long v1Scaled = v[1] * mul;
                long w0Current = w[0];
                long mixed2 = a2 ^ w1Scaled;
                ByteHasher.weakHash(bytes, pos - 63, v1Scaled, mixed2 + w0Current, v);
                long d2 = w[1] + rotated;
                long e2 = read64(bytes, pos - 47);
                long z2 = b2 + v0Scaled;
                ByteHasher.weakHash(bytes, pos - 31, d2, e2 + z2, w);
                long hv = ByteHasher.hashMix(v[0], w[0], mul);
                long hw = ByteHasher.hashMix(v[1], w[1], mul);
                return ByteHasher.hashMix(hv + ByteHasher.shiftMix(z2) * -4348849565147123417L + mixed2, hw + rotated, mul);
            }
            y = mixed;
        }
    }

    /**
     * Maps 0, 1, 2 and 3 to 1, 2, 3 and 4; any other value, including negatives, gives 0.
     */
    public static int mapToCode(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value != 3) {
            return 0;
        }
        return 4;
    }

    /**
     * Reads eight bytes at offset as a little-endian long. The wrapped view throws
     * IndexOutOfBoundsException when fewer than eight bytes remain.
     */
    private static long read64(byte[] bytes, int offset) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, offset, 8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer.getLong();
    }

    /**
     * Assembles four bytes little-endian and masks each byte with 255 to avoid sign extension.
     */
    private static int read32(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    /**
     * Reads 32 bytes starting at offset and overwrites output[0] and output[1] in place.
     */
    private static void weakHash(byte[] bytes, int offset, long seedA, long seedB, long[] output) {
        long a = seedA + ByteHasher.read64(bytes, offset);
        long b = ByteHasher.read64(bytes, offset + 8);
        long c = ByteHasher.read64(bytes, offset + 16);
        long d = ByteHasher.read64(bytes, offset + 24);
        long sum = b + a + c;
        long rotated = Long.rotateRight(seedB + a + d, 21) + Long.rotateRight(sum, 44);
        output[0] = sum + d;
        output[1] = rotated + a;
    }

    /**
     * Two rounds of xor, multiply and 47-bit shift-xor, both using the same length-derived
     * multiplier.
     */
    private static long hashMix(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = (a ^ a >>> 47 ^ v) * mul;
        return (b ^ b >>> 47) * mul;
    }

    /**
     * Returns defaultValue instead of passing on an ExecutionException or IllegalStateException
     * from FutureUtils.getDone.
     */
    public static Object getDoneOr(ChainableFuture future, Object defaultValue) {
        try {
            return FutureUtils.getDone(future);
        }
        catch (ExecutionException | IllegalStateException throwable) {
            return defaultValue;
        }
    }

    /**
     * True only when the future is non-null, done and not cancelled, and getDone throws no
     * ExecutionException. A future that failed gives false.
     */
    public static boolean isSettled(Future future) {
        if (future != null && future.isDone() && !future.isCancelled()) {
            try {
                FutureUtils.getDone(future);
                return true;
            }
            catch (ExecutionException executionException) {
                return false;
            }
        }
        return false;
    }

    private static long shiftMix(long value) {
        return value ^ value >>> 47;
    }

    /**
     * Rises from 0 at progress 0 toward 1; for example, 0.5 gives 1 - 2^-5 = 0.96875. At progress
     * 1 the formula would still fall 2^-10 short, so any progress of 1 or more returns exactly 1.
     */
    public static final float decayFactor(float progress) {
        if (progress >= 1.0f) {
            return 1.0f;
        }
        return 1.0f - (float) Math.pow(2.0, progress * -10.0f);
    }
}
