package app.codec;

import app.text.StringCodec;

/**
 * Keeps produced bytes in a growable buffer that read() drains from readPos up to bufferLength.
 */
public abstract class BaseCodec {

    public byte[] buffer;

    public int readPos;

    public int bufferLength;

    public int bitAccumulator;

    public int bitCount;

    public boolean eof;

    /**
     * Tells whether the byte belongs to the codec's alphabet.
     */
    public abstract boolean isValidByte(byte base64);

    public abstract void process(byte[] input, int inPos, int inAvail);

    public final int unitSize;

    public final int encodedUnitSize;

    /**
     * chunkSize rounded down to a multiple of encodedUnitSize (0 when chunkSize or lineSize is not positive)
     */
    public final int lineLength;

    public final int bufferChunk;

    /**
     * Constant pad byte value
     */
    public final byte padByte = '=';

    public BaseCodec(final int unitSize, final int encodedUnitSize, final int chunkSize,
              final int lineSize) {
        this.unitSize = unitSize;
        this.encodedUnitSize = encodedUnitSize;

        // For example, with encodedUnitSize 4, a chunkSize of 75 gives 72 and 76 stays 76.
        this.lineLength = (chunkSize > 0 && lineSize > 0) ? (chunkSize / encodedUnitSize) * encodedUnitSize: 0;
        this.bufferChunk = lineSize;
    }

    public int getBufferSize() {
        return 8192;
    }

    /**
     * Allocates the buffer with the {@link #getBufferSize() default buffer size}, or doubles an existing one.
     */
    public final void growBuffer() {
        if (buffer == null) {
            buffer = new byte[getBufferSize()];
            bufferLength = 0;
            readPos = 0;
        } else {
            byte[] previous = buffer;
            // Doubles and copies the whole old array, for example 8192 to 16384; readPos and
            // bufferLength keep their values.
            buffer = new byte[previous.length * 2];
            System.arraycopy(previous, 0, buffer, 0, previous.length);
        }
    }

    /**
     * Reads results from the base-N decoder.
     *
     * @param output byte[] array to extract the buffered bytes into.
     * @param offset position in output at which to start writing.
     * @param length amount of bytes to gather from the base-N decoder.
     * @return The number of bytes copied; without buffered data -1 once the end of the stream is reached, else 0.
     */
    public int read(final byte[] output, final int offset, final int length) {
        if (buffer != null) {
            final int len = Math.min(available(), length);
            System.arraycopy(buffer, readPos, output, offset, len);
            readPos += len;

            if (readPos >= bufferLength) {
                buffer = null; // so this method can return -1 at the end of the stream
            }

            return len;
        }
        return eof ? -1 : 0;
    }

    /**
     * Ensure that the buffer has room for {@code size} bytes
     *
     * @param size minimum spare space required
     */
    public void ensureBufferSize(final int size) {
        // Allocates on first use even when size is 0.
        if (buffer == null || buffer.length < bufferLength + size) {
            growBuffer();
        }
    }

    /**
     * Resets the {@link BaseCodec} so you can use it again without throwing out and reallocating a new instance.
     */
    public final void reset() {
        buffer = null;
        bufferLength = 0;
        readPos = 0;
        bitAccumulator = 0;
        bitCount = 0;
        eof = false;
    }

    /**
     * Returns the amount of buffered data available for reading.
     *
     * @return The amount of buffered data available for reading.
     */
    public int available() {
        return buffer != null ? bufferLength - readPos : 0;
    }

    /**
     * Tests a given array to see if it contains any valid characters within the alphabet or PAD.
     *
     * @param data byte array to test
     * @return {@code true} if any byte is a valid character in the alphabet or PAD; {@code false} otherwise
     */
    public boolean hasEncodedData(final byte[] data) {
        if (data == null) {
            return false;
        }

        for (final byte b : data) {
            // The pad byte alone counts as encoded data even when no alphabet byte is present.
            if (padByte == b || isValidByte(b)) {
                return true;
            }
        }
        return false;
    }

    public byte[] decodeString(String obj) {
        byte[] data = StringCodec.toBytes(obj);
        return decode(data);
    }

    /**
     * Decodes a byte[] containing characters in the Base-N alphabet.
     *
     * @param in A byte array containing Base-N character data
     * @return a byte array containing binary data
     */
    public byte[] decode(final byte[] in) {
        // Resetting first keeps leftover buffer, bit state and eof from an earlier call out of
        // this result.
        reset();
        if (in == null || in.length == 0) {
            // Null or empty input is returned as the same array, not a copy.
            return in;
        }
        process(in, 0, in.length);
        // The second call passes an inAvail of -1 after all data has been fed; the result size is
        // taken only after both calls.
        process(in, 0, -1);
        // If nothing was produced, bufferLength is 0 and an empty array is returned.
        final byte[] result = new byte[bufferLength];
        read(result, 0, result.length);
        return result;
    }

}
