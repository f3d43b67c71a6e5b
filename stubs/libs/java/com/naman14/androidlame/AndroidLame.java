/*
 * Stand-in for com.naman14.androidlame.AndroidLame (AndroidLame by naman14, a JitPack library no
 * registry here serves). No MP3 encoder is to be had here, so this "encoder" writes the PCM it is
 * given through as a WAV stream: the first encode() call emits a 44-byte RIFF/WAVE header
 * (16-bit little-endian PCM, the output rate and channel count of the builder), every call then
 * emits the samples themselves. The caller appends the output to its file, which is thus a
 * playable WAV file (players recognise it by its content, whatever its name). The encoder never
 * sees the file, so the header cannot hold the final length: its RIFF and data sizes are
 * 0xFFFFFFFF, the usual mark of a WAV stream of unknown length, read up to the end of the file.
 * A different output rate is reached by picking the nearest input sample.
 */
package com.naman14.androidlame;

public class AndroidLame {

    public static final int HEADER_SIZE = 44;

    public final int inSampleRate;
    public final int outSampleRate;
    public final int outChannels;
    private boolean headerWritten;
    /**
     * Output samples per channel written so far, which keeps the resampling position across calls.
     */
    private long outPosition;
    private long inPosition;

    public AndroidLame() {
        this(new LameBuilder());
    }

    public AndroidLame(LameBuilder builder) {
        inSampleRate = builder.inSampleRate;
        outSampleRate = builder.outSampleRate > 0 ? builder.outSampleRate : builder.inSampleRate;
        outChannels = builder.outChannel == 1 ? 1 : 2;
    }

    /**
     * Encodes {@code samples} samples of each channel into {@code mp3buf}; returns the number of
     * bytes written there, or -1 when the buffer is too small.
     */
    public int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf) {
        int pos = 0;
        long inEnd = inPosition + samples;
        long outEnd = inEnd * outSampleRate / inSampleRate;
        int outCount = (int) (outEnd - outPosition);
        int needed = (headerWritten ? 0 : HEADER_SIZE) + outCount * outChannels * 2;
        if (needed > mp3buf.length) return -1;
        if (!headerWritten) {
            pos = writeHeader(mp3buf);
            headerWritten = true;
        }
        for (long o = outPosition; o < outEnd; o++) {
            int i = (int) (o * inSampleRate / outSampleRate - inPosition);
            if (i < 0) i = 0;
            if (i >= samples) i = samples - 1;
            short left = buffer_l[i];
            short right = buffer_r == null ? left : buffer_r[i];
            if (outChannels == 1) {
                pos = putShort(mp3buf, pos, (short) ((left + right) / 2));
            } else {
                pos = putShort(mp3buf, pos, left);
                pos = putShort(mp3buf, pos, right);
            }
        }
        outPosition = outEnd;
        inPosition = inEnd;
        return pos;
    }

    /**
     * Nothing is held back between calls; only when nothing was encoded yet is the header given,
     * so that the output is still a (silent) WAV file. Returns the number of bytes written.
     */
    public int flush(byte[] mp3buf) {
        if (headerWritten || mp3buf.length < HEADER_SIZE) return 0;
        headerWritten = true;
        return writeHeader(mp3buf);
    }

    /**
     * Nothing to release.
     */
    public void close() {
    }

    private int writeHeader(byte[] b) {
        int byteRate = outSampleRate * outChannels * 2;
        int pos = 0;
        pos = putAscii(b, pos, "RIFF");
        pos = putInt(b, pos, 0xFFFFFFFF);
        pos = putAscii(b, pos, "WAVE");
        pos = putAscii(b, pos, "fmt ");
        pos = putInt(b, pos, 16);
        pos = putShort(b, pos, (short) 1);
        pos = putShort(b, pos, (short) outChannels);
        pos = putInt(b, pos, outSampleRate);
        pos = putInt(b, pos, byteRate);
        pos = putShort(b, pos, (short) (outChannels * 2));
        pos = putShort(b, pos, (short) 16);
        pos = putAscii(b, pos, "data");
        pos = putInt(b, pos, 0xFFFFFFFF);
        return pos;
    }

    private static int putAscii(byte[] b, int pos, String s) {
        for (int i = 0; i < s.length(); i++) b[pos++] = (byte) s.charAt(i);
        return pos;
    }

    private static int putInt(byte[] b, int pos, int v) {
        b[pos++] = (byte) v;
        b[pos++] = (byte) (v >> 8);
        b[pos++] = (byte) (v >> 16);
        b[pos++] = (byte) (v >> 24);
        return pos;
    }

    private static int putShort(byte[] b, int pos, short v) {
        b[pos++] = (byte) v;
        b[pos++] = (byte) (v >> 8);
        return pos;
    }
}
