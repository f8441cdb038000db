package com.obvotec.sdk.capturer;

import java.nio.ByteBuffer;

/**
 * One decoded video frame. The buffer may point into codec memory and is then valid only until the
 * codec's output buffer is released.
 */
public class ACVideoFrame {
    public ByteBuffer buffer;
    /**
     * Bytes of frame data in {@link #buffer}, starting at {@link #offset}.
     */
    public int size;
    public int offset;
    public int width;
    public int height;
    /**
     * Row stride and plane height (slice) in pixels.
     */
    public int stride;
    public int slice;
    /**
     * Presentation time in milliseconds.
     */
    public long timestamp;
    /**
     * 1 YUV420 planar, 2 any other format.
     */
    public int format;
}
