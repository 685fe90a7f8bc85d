/*
 * Exposes the stream's internal byte array, whose length may exceed the bytes written.
 */
package app.io

import java.io.ByteArrayOutputStream

private class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {

    val buffer: ByteArray
        get() = buf
}
