/*
 * Asks an ordered list of ImageHeaderParser instances for an image's type or orientation, reading
 * from a file descriptor, an InputStream or a ByteBuffer. The private loops c and g walk the list
 * and return the first answer that is not -1 or UNKNOWN. Each public method supplies a reader that
 * restores its source after every parser attempt. Because of that restore, every parser begins at
 * the same bytes regardless of how far the previous one read.
 */
package com.bumptech.glide.load;

import data.ParcelFileDescriptorRewinder;

import recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
    /**
     * Stops at the first parser whose orientation is not -1, so later parsers are skipped. An
     * empty list, or one where every parser returns -1, yields -1. An IOException from any parser
     * ends the loop and propagates.
     */
    private static int c(List list, f_2 orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            int orientation = orientationReader.a((ImageHeaderParser) list.get(i));
            if (orientation == -1) {
                continue;
            }
            return orientation;
        }
        return -1;
    }

    /**
     * Works like c, but for image types, with UNKNOWN as the value meaning "try the next parser".
     * An empty list yields UNKNOWN.
     */
    private static ImageHeaderParser.ImageType g(List list, g_2 typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser.ImageType imageType = typeReader.a((ImageHeaderParser) list.get(i));
            if (imageType == ImageHeaderParser.ImageType.UNKNOWN) {
                continue;
            }
            return imageType;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Type detection from a file descriptor. For each parser, the descriptor is rewound, a fresh
     * buffered stream is opened on it, the parser reads it, and the stream is closed. The
     * descriptor is rewound again afterwards, so the caller finds it back at the start.
     */
    public static ImageHeaderParser.ImageType d(List list, ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) throws IOException {
        return a_2.g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                // Starts as null so the catch block can tell whether the stream was opened before
                // the failure.
                InputStream recyclableBufferedInputStream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    imageType = imageHeaderParser.getType(recyclableBufferedInputStream);
                }
                catch (Throwable throwable) {
                    if (recyclableBufferedInputStream != null) {
                        try {
                            recyclableBufferedInputStream.close();
                        }
                        catch (IOException iOException) {}
                    }
                    // Rewinds even on failure, before rethrowing, so the descriptor is not left at
                    // a partial read position.
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                // Errors from closing the stream are ignored, so a close failure never hides a
                // type that was successfully read.
                try {
                    recyclableBufferedInputStream.close();
                }
                catch (IOException iOException) {}
                rewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapping in RecyclableBufferedInputStream, with buffers taken from the array pool,
        // supplies the mark and reset support that the loop relies on.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Lets every parser reset the stream to where it started.
        inputStream.mark(5242880);
        // An unchanging copy is needed because inputStream may have been reassigned above, and the
        // anonymous reader below can only capture a variable that is effectively final.
        InputStream markedStream = inputStream;
        return a_2.g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                }
                finally {
                    // Runs even when getType throws, returning the stream to the mark before the
                    // next parser reads or the exception propagates.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Every parser gets the same buffer, and its position is restored after each attempt.
     */
    public static ImageHeaderParser.ImageType f(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Captured once, before any parser runs. Only the position is restored after each attempt;
        // the limit and byte order are not.
        final int startPosition = byteBuffer.position();
        return a_2.g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                }
                finally {
                    byteBuffer.position(startPosition);
                }
            }
        });
    }

    /**
     * Orientation counterpart of d. It follows the same rewind, open, read, close and rewind
     * sequence for each parser, but calls getOrientation with the array pool and uses -1 as the
     * "no answer" value.
     */
    public static int a(List list, ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) throws IOException {
        return a_2.c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream recyclableBufferedInputStream = null;
                int orientation;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, byteArrayPool);
                }
                catch (Throwable throwable) {
                    if (recyclableBufferedInputStream != null) {
                        try {
                            recyclableBufferedInputStream.close();
                        }
                        catch (IOException iOException) {}
                    }
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                try {
                    recyclableBufferedInputStream.close();
                }
                catch (IOException iOException) {}
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    public static int b(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Lets every parser reset the stream to where it started.
        inputStream.mark(5242880);
        InputStream markedStream = inputStream;
        return a_2.c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                }
                finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Reader for one parser's orientation, where -1 means the parser had no answer and the next
     * one should be tried.
     */
    private interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Reader for one parser's image type, where UNKNOWN means the parser had no answer and the
     * next one should be tried.
     */
    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

}
