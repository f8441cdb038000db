package com.obvotec.sdk.codec;

import java.nio.ByteBuffer;

/**
 * Base of the MediaCodec video encoders: one per MIME type, each classifying its own output
 * packets.
 */
public abstract class ACMediaCodecVideoEncoder {
    protected final String mMimeType;

    protected ACMediaCodecVideoEncoder(String mimeType) {
        mMimeType = mimeType;
    }

    /**
     * The type of an encoded packet, read from the stream's own headers.
     *
     * @param pts    presentation time of the packet
     * @param buffer the packet, from its start code
     */
    protected abstract int getFrameType(int pts, ByteBuffer buffer);
}
