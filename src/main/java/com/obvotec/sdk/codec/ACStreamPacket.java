package com.obvotec.sdk.codec;

import java.nio.ByteBuffer;

/**
 * One compressed packet of a video stream.
 */
public class ACStreamPacket {
    public ByteBuffer buffer;
    /**
     * The packet's bytes in {@link #buffer}.
     */
    public int offset;
    public int size;
    /**
     * Packet type; 5 is a key frame.
     */
    public int type;
    /**
     * Presentation time in milliseconds.
     */
    public long timestamp;
}
