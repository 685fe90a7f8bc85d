/*
 * Copies bytes from an InputStream to an OutputStream chunk by chunk and returns how many were
 * moved; readBytes reuses that copy to collect the rest of the stream into an array.
 */
package app.io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

fun InputStream.copy(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

fun InputStream.readBytes(): ByteArray {
    // Starts at least at the default buffer size, larger when available() reports more bytes
    // ready, to reduce regrowth while copying.
    val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, this.available()))
    copy(buffer)
    return buffer.toByteArray()
}
