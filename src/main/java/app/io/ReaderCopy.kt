/*
 * Copies characters from a Reader into a Writer in fixed-size chunks and returns their count;
 * readText builds on that copy to collect all remaining text into a String.
 */
package app.io

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copy(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var bytes = read(buffer)
    // A negative read result marks end of input and ends the loop.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

fun Reader.readText(): String {
    val buffer = StringWriter()
    copy(buffer)
    return buffer.toString()
}
