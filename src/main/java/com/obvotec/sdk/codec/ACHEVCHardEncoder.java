/*
 * Sets up the shared MediaCodec encoder for HEVC and reports each output frame's type as its HEVC
 * NAL unit type plus 130.
 */
package com.obvotec.sdk.codec;

import java.nio.ByteBuffer;

public class ACHEVCHardEncoder extends ACMediaCodecVideoEncoder {
    private static final String MIME_TYPE = "video/hevc";

    public ACHEVCHardEncoder() {
        super(MIME_TYPE);
    }

    // NAL unit type taken from byte 4, offset by 130
    @Override
    protected int getFrameType(final int pts, final ByteBuffer buffer) {
        return ((buffer.get(4) >> 1) & 0x3F) + 130;
    }
}
