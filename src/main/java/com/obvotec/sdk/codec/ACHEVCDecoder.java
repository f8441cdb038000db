/*
 * Decodes HEVC stream packets with an Android MediaCodec hardware or platform decoder and fills
 * ACVideoFrame objects with views of the decoded output. create() lists the HEVC decoders and
 * builds the first one. configure() stores the VPS, SPS and PPS and starts the codec. decode()
 * then queues one packet and drains output through getDecodedFrame(), which also records size,
 * stride and color format changes. If no input buffer frees up, decoding moves on to the next
 * listed decoder. Callers must return each output index through releaseFrameBuffer() and finish
 * with stop() or destroy().
 */
package com.obvotec.sdk.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.obvotec.sdk.capturer.ACVideoFrame;
import com.obvotec.sdk.utils.CLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

class ACHEVCDecoder {
    private static final String MIME_TYPE = "video/hevc";
    /**
     * Output wait in microseconds, so each dequeue of decoded output blocks for at most 10 ms.
     */
    private static final int TIMEOUT_USEC = 10000;
    private MediaCodec mDecoder = null;
    private ByteBuffer[] mDecoderInputBuffers = null;
    private ByteBuffer[] mDecoderOutputBuffers = null;
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private boolean mStarted = false;
    private int mWidth = 640;
    private int mHeight = 480;
    private int mStride = 0;
    private int mSliceHeight = 0;
    private int mColorFormat = 0;

    /**
     * Set when an input buffer could not be obtained; while it is set, decode() discards every
     * non-key packet until a type 5 packet is queued.
     */
    private boolean mDroppedPacket = false;
    /**
     * Private copies of the parameter sets, kept so that configure(null, null, null) can set up a
     * replacement decoder with the same codec-specific data.
     */
    private ByteBuffer mVpsBuffer = null;
    private ByteBuffer mSpsBuffer = null;
    private ByteBuffer mPpsBuffer = null;

    /**
     * Decoder names in platform list order; mNextDecoderIndex is the next one createDecoder() will
     * build, and mTried limits the configure retry to a single attempt.
     */
    private List<String> mDecoderNames = new ArrayList<String>();
    private int mNextDecoderIndex = 0;
    private boolean mTried = false;

    public ACHEVCDecoder() {
    }

    /**
     * Returns true at once if a decoder already exists; otherwise it collects every non-encoder
     * codec that lists video/hevc and creates the first of them.
     */
    public boolean create() {
        if (mDecoder != null) return true;

        mDecoderNames.clear();
        mNextDecoderIndex = 0;
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i=0; i<numCodecs; ++i) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) continue;

            String[] types = codecInfo.getSupportedTypes();
            for (int j=0; j<types.length; j++) {
                if(types[j].equalsIgnoreCase(MIME_TYPE)) {
                    CLog.i("hevc decoder name: " + codecInfo.getName());
                    mDecoderNames.add(codecInfo.getName());
                }
            }
        }
        return createDecoder();
    }

    public void destroy() {
        if (mDecoder == null) return;
        try {
            mDecoder.stop();
        } catch (IllegalStateException e) {
        }

        try {
            mDecoder.release();
        } catch (IllegalStateException e) {
        }

        mDecoder = null;
        mStarted = false;
    }

    /**
     * Each non-null argument is copied from its position to its limit, which moves that argument's
     * position to its limit; a null argument keeps the copy stored earlier. Needs a decoder from
     * create().
     */
    public boolean configure(final ByteBuffer vpsBuffer, final ByteBuffer spsBuffer, final ByteBuffer ppsBuffer) {
        if (vpsBuffer != null) {
            mVpsBuffer = ByteBuffer.allocate(vpsBuffer.remaining());
            mVpsBuffer.put(vpsBuffer);
            mVpsBuffer.flip();
        }

        if (spsBuffer != null) {
            mSpsBuffer = ByteBuffer.allocate(spsBuffer.remaining());
            mSpsBuffer.put(spsBuffer);
            mSpsBuffer.flip();
        }

        if (ppsBuffer != null) {
            mPpsBuffer = ByteBuffer.allocate(ppsBuffer.remaining());
            mPpsBuffer.put(ppsBuffer);
            mPpsBuffer.flip();
        }

        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        // Codec-specific data is only attached when all three sets are known; otherwise the
        // decoder starts without them.
        if (mVpsBuffer != null && mSpsBuffer != null && mPpsBuffer != null) {
            format.setByteBuffer("csd-0", mVpsBuffer);
            format.setByteBuffer("csd-1", mSpsBuffer);
            format.setByteBuffer("csd-2", mPpsBuffer);
        }

        // MediaCodec can only be configured after stop(), so a running decoder is stopped first.
        if (mStarted) {
            try {
                mDecoder.stop();
            } catch (IllegalStateException e) {
            }
            mStarted = false;
        }
        try {
            mDecoder.configure(format, null, null, 0);
            mDecoder.start();
        } catch(IllegalStateException e) {
            CLog.e("configure hevc decoder failed, try to create a new one: " + !mTried, e);
            if (!mTried) {
                mTried = true;
                // Steps the index back so createDecoder() rebuilds the decoder that just failed;
                // for example, index 2 becomes 1 and the second listed name is created again.
                if (mNextDecoderIndex > 0) --mNextDecoderIndex;
                if (createDecoder() && configure(null, null, null)) {
                    mTried = false;
                    return true;
                }
                mTried = false;
            }
            return false;
        }

        // Input and output indexes returned by the codec are positions in these arrays.
        mDecoderInputBuffers = mDecoder.getInputBuffers();
        mDecoderOutputBuffers = mDecoder.getOutputBuffers();
        mStarted = true;
        return true;
    }

    public void stop() {
        if (mDecoder == null) return;
        if (!mStarted) return;
        try {
            mDecoder.stop();
        } catch (IllegalStateException e) {
        }
        mStarted = false;
    }

    /**
     * Returns an output buffer index of 0 or more, which the caller must release. It returns -1
     * when not started or when no frame is ready, and -2 on a codec state error. A null or empty
     * packet only polls for output, without waiting.
     */
    public int decode(final ACStreamPacket packet, ACVideoFrame frame) {
        if (!mStarted) return -1;

        if (packet == null || packet.buffer == null || packet.size == 0) {
            return getDecodedFrame(frame, 0);
        }

        long timeoutUS = 100000;
        int flags = 0;
        // Type 5 packets are marked as key frames and may wait 1 s for input; other packets wait
        // 100 ms.
        if (packet.type == 5) {
            timeoutUS = 1000000;     // wait up to 1 second for an input buffer
            flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;

        } else if (mDroppedPacket) {
            return getDecodedFrame(frame, TIMEOUT_USEC);
        }

        int inputIndex = -1;
        try {
            inputIndex = mDecoder.dequeueInputBuffer(timeoutUS);
        } catch(IllegalStateException e) {
            CLog.e("hevc decoder dequeueInputBuffer", e);
            return -2;
        }

        // No input buffer within the timeout: switch to the next candidate decoder, which is
        // reconfigured with the stored parameter sets if it was started. -3 means the packet was
        // dropped, -4 that no candidate is left or the next one failed to configure.
        if (inputIndex < 0) {
            CLog.e("hevc decoder dequeueInputBuffer failed");
            mDroppedPacket = true;
            if (!createDecoder()) {
                return -4;
            }
            return -3;
        }
        mDroppedPacket = false;

        // Limit and position select exactly packet.size bytes, so put() copies only this packet.
        packet.buffer.limit(packet.offset + packet.size);
        packet.buffer.position(packet.offset);

        ByteBuffer inputBuffer = mDecoderInputBuffers[inputIndex];
        inputBuffer.clear();
        inputBuffer.put(packet.buffer);
        try {
            // Millisecond timestamps become microseconds here, for example 40 ms becomes 40000;
            // copy2Frame() divides them back.
            mDecoder.queueInputBuffer(inputIndex, 0, packet.size, packet.timestamp * 1000L, flags);
        } catch(IllegalStateException e) {
            CLog.e("hevc decoder queueInputBuffer", e);
            return -2;
        }

        return getDecodedFrame(frame, TIMEOUT_USEC);
    }

    /**
     * Takes an index returned by decode(); false means the buffer is returned without rendering to
     * a surface.
     */
    public void releaseFrameBuffer(int index) {
        try {
            mDecoder.releaseOutputBuffer(index, false);
        } catch(IllegalStateException e) {
        }
    }

    //----------------------------------------------------------------------------------------------
    private boolean createDecoder() {
        try {
            // Candidates are used in listed order; once all are used, an existing decoder is kept
            // and false is returned, as it is when a new candidate fails to configure. With no
            // named candidates, the platform default decoder for the type is created.
            if (mDecoderNames.size() > mNextDecoderIndex) {
                // Remembered before teardown so that the new decoder is configured only if the old
                // one was running.
                boolean started = mStarted;
                if (mDecoder != null) {
                    if (mStarted) {
                        try {
                            mDecoder.stop();
                        } catch (IllegalStateException e) {
                        }
                        mStarted = false;
                    }

                    try {
                        mDecoder.release();
                    } catch (IllegalStateException e) {
                    }
                    mDecoder = null;
                }
                mDecoder = MediaCodec.createByCodecName(mDecoderNames.get(mNextDecoderIndex));
                ++mNextDecoderIndex;
                // configure() can re-enter createDecoder() through its single retry.
                if (started && !configure(null, null, null)) {
                    return false;
                }
            } else if (mDecoder != null) {
                return false;
            } else {
                mDecoder = MediaCodec.createDecoderByType(MIME_TYPE);
            }
            CLog.i("hevc decoder: " + mDecoder.getName());
            return true;
        } catch (IOException e) {
            CLog.e("initialize hevc decoder", e);
            return false;
        }
    }

    /**
     * Loops on buffer-change and format-change notices, waiting up to timeout on each pass, until
     * a frame arrives or the codec reports that none is ready.
     */
    private int getDecodedFrame(ACVideoFrame frame, int timeout) {
        while (true) {
            int outputIndex = -1;
            try {
                outputIndex = mDecoder.dequeueOutputBuffer(mBufferInfo, timeout);
            } catch(IllegalStateException e) {
                CLog.e("hevc decoder dequeueOutputBuffer", e);
                return -2;
            }

            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return -1;
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                mDecoderOutputBuffers = mDecoder.getOutputBuffers();
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = mDecoder.getOutputFormat();
                CLog.i("hevc decoder output format changed: " + format);
                mWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                mHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                mColorFormat = getImageFormat(format.getInteger(MediaFormat.KEY_COLOR_FORMAT));
                // With no stride or slice height in the format, the width and height are used.
                mStride = format.containsKey(MediaFormat.KEY_STRIDE) ? format.getInteger(MediaFormat.KEY_STRIDE) : mWidth;
                mSliceHeight = format.containsKey(MediaFormat.KEY_SLICE_HEIGHT) ? format.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : mHeight;
                // accept stride / slice height only up to the 64-aligned size
                if (mStride >= mWidth) {
                    if (mStride > (mWidth + 63) / 64 * 64) mStride = mWidth;
                } else {
                    mStride = mWidth;
                }
                if (mSliceHeight >= mHeight) {
                    if (mSliceHeight > (mHeight + 63) / 64 * 64) mSliceHeight = mHeight;
                } else {
                    mSliceHeight = mHeight;
                }
                // Crop bounds are inclusive, hence the +1: left 0 and right 1919 give 1920.
                // Cropping can only shrink the reported size.
                if (format.containsKey("crop-right") && format.containsKey("crop-left")) {
                    int w = format.getInteger("crop-right") - format.getInteger("crop-left") + 1;
                    if (w < mWidth) mWidth = w;
                }
                if (format.containsKey("crop-bottom") && format.containsKey("crop-top")) {
                    int h = format.getInteger("crop-bottom") - format.getInteger("crop-top") + 1;
                    if (h < mHeight) mHeight = h;
                }
            } else if (outputIndex >= 0) {
                copy2Frame(frame, mDecoderOutputBuffers[outputIndex]);
                return outputIndex;
            } else {
                CLog.e("unexpected result from hevc deocder.dequeueOutputBuffer: " + outputIndex);
            }
        }
    }

    /**
     * The frame refers to the codec's own buffer, so its contents are only valid until
     * releaseFrameBuffer() is called with the same index.
     */
    private void copy2Frame(ACVideoFrame frame, ByteBuffer buffer) {
        frame.buffer = buffer;
        frame.size = mBufferInfo.size;
        frame.offset = mBufferInfo.offset;
        frame.width = mWidth;
        frame.height = mHeight;
        frame.stride = mStride;
        frame.slice = mSliceHeight;
        frame.timestamp = mBufferInfo.presentationTimeUs / 1000;
        frame.format = mColorFormat;
    }

    /**
     * YUV420 planar maps to 1; every other color format maps to 2.
     */
    private int getImageFormat(int colorFormat) {
        switch(colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return 1;
        }

        return 2;            // default
    }
}
