/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first definite answer. The stream overloads mark the stream once and reset it after
 * each parser, so every parser reads from the same start. Streams without mark support are first
 * wrapped in a buffered stream built with the array pool.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bitmap_recycle.ArrayPool;

import bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Wrapping adds mark/reset support; the wrapper, not the caller's stream, is then read by
        // the parsers.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 bytes is 5 MiB, the most a parser may read before reset is no longer guaranteed
        // to work.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                // -1 means this parser could not tell, so the next one is tried; an empty list
                // returns -1.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs even when a parser throws, so the stream is back at the mark before the
                // exception propagates.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                ImageHeaderParser.ImageType type = list.get(i).getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    inputStream.reset();
                    return type;
                }
                inputStream.reset();
            } catch (Throwable th) {
                // Resets before rethrowing so the caller still gets the stream at the mark.
                inputStream.reset();
                throw th;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // No mark or reset happens here; each parser gets the same ByteBuffer object.
            ImageHeaderParser.ImageType type = list.get(i).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
