/*
 * Holds byte and text helpers: a UTF-8 walker that turns a code point position into a UTF-16
 * offset, a hex digit parser, a lowercase digit table, and a pass-through that writes a segment to
 * a sink. utf8IndexOf decodes one sequence per step and checks its form. It returns as soon as the
 * requested code point is reached, and the public functions forward to the private ones.
 */
package app.bytes

import M6.e_2
import M6.h_2

/**
 * Lowercase digits, where the array index equals the digit value.
 */
private val hexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
    'a', 'b', 'c', 'd', 'e', 'f'
)

fun utf8IndexOfByte(bytes: ByteArray, index: Int): Int {
    return utf8IndexOf(bytes, index)
}

// Maps a code point index in UTF-8 bytes to a UTF-16 char index; -1 on malformed input or control chars.
private fun utf8IndexOf(bytes: ByteArray, index: Int): Int {
    // charIndex counts the code points already passed. result counts the UTF-16 units they take
    // up.
    var charIndex = 0
    var result = 0
    val lastIndex = bytes.size
    var pos = 0

    while (pos < lastIndex) {
        val b0 = bytes[pos].toInt()

        when {
            b0 >= 0 -> {
                val currentIndex = charIndex++
                if (currentIndex == index) return result

                // The index check comes before the control check. A control char at the requested
                // index still yields its position, while one before it gives -1.
                if (isInvalidControlChar(b0)) return -1

                result += if (b0 < 65536) 1 else 2
                // After the first ASCII byte, the loop below consumes the rest of the ASCII run in
                // place, with the same checks, before returning to the when.
                pos++

                while (pos < lastIndex && bytes[pos] >= 0) {
                    val b = bytes[pos].toInt()
                    val i = charIndex++

                    if (i == index) return result
                    if (isInvalidControlChar(b)) return -1

                    pos++
                    result += if (b < 0x10000) 1 else 2
                }
            }
            // Signed lead bytes 0xC0..0xDF shifted right by 5 give exactly -2, which marks a
            // two-byte sequence.
            b0 shr 5 == -2 -> {
                // A truncated sequence still returns the count so far when it sits at the
                // requested index, and -1 otherwise.
                if (pos + 1 >= lastIndex) {
                    if (charIndex == index) return result
                    return -1
                }

                val b1 = bytes[pos + 1].toInt()
                if ((b1.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                // The constant cancels the sign extension and the marker bits: 0xC3 0xA9 gives
                // 0xFFFFF0C0 xor 0xFFFFFFA9 xor 0xF80 = 0xE9.
                val codePoint = b1 xor (b0 shl 6) xor 0xf80
                // Values below 0x80 are overlong encodings and are rejected.
                if (codePoint < 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                val i = charIndex++
                if (i == index) return result
                if (isInvalidControlChar(codePoint)) return -1
                result += if (codePoint < 0x10000) 1 else 2
                pos += 2
            }
            b0 shr 4 == -2 -> {
                if (pos + 2 >= lastIndex) {
                    if (charIndex == index) return result
                    return -1
                }

                val b1 = bytes[pos + 1].toInt()
                if ((b1.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                val b2 = bytes[pos + 2].toInt()
                if ((b2.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                // The constant cancels the sign extension and the 1110/10 markers of the three
                // bytes.
                val codePoint = b2 xor (b1 shl 6) xor (b0 shl 12) xor 0xfffe1f80.toInt()
                if (codePoint < 0x800) {
                    if (charIndex == index) return result
                    return -1
                }
                // Values below 0x800 are overlong, and UTF-16 surrogate values are never valid
                // code points.
                if (codePoint in 0xd800..0xdfff) {
                    if (charIndex == index) return result
                    return -1
                }

                val i = charIndex++
                if (i == index) return result
                if (isInvalidControlChar(codePoint)) return -1

                result += if (codePoint < 0x10000) 1 else 2
                pos += 3
            }
            // Lead bytes 0xF0..0xF7 start four-byte sequences, and 0xF8 and above fall to else.
            b0 shr 3 == -2 -> {
                if (pos + 3 >= lastIndex) {
                    if (charIndex == index) return result
                    return -1
                }

                val b1 = bytes[pos + 1].toInt()
                if ((b1.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                val b2 = bytes[pos + 2].toInt()
                if ((b2.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                val b3 = bytes[pos + 3].toInt()
                if ((b3.and(0xc0)) != 0x80) {
                    if (charIndex == index) return result
                    return -1
                }

                val codePoint = b3 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18) xor 0x381f80
                if (codePoint > 0x10ffff) {
                    if (charIndex == index) return result
                    return -1
                }
                if (codePoint in 0xd800..0xdfff) {
                    if (charIndex == index) return result
                    return -1
                }
                // Values below 0x10000 are overlong here.
                if (codePoint < 0x10000) {
                    if (charIndex == index) return result
                    return -1
                }

                val i = charIndex++
                if (i == index) return result
                if (isInvalidControlChar(codePoint)) return -1

                pos += 4
                // After these checks the code point is always at least 0x10000, so it adds 2 for a
                // surrogate pair.
                result += if (codePoint < 0x10000) 1 else 2
            }
            else -> {
                // A stray continuation byte or a lead byte of 0xF8 or above is malformed.
                if (charIndex == index) return result
                return -1
            }
        }
    }

    // Reached when index is beyond the code point count, giving the full UTF-16 length. Empty
    // input gives 0.
    return result
}

/**
 * LF and CR pass, while C0 controls, DEL, C1 controls and the replacement char U+FFFD fail. A tab
 * (9) returns true.
 */
private fun isInvalidControlChar(codePoint: Int): Boolean {
    return if (codePoint != 10 && codePoint != 13) {
        when (codePoint) {
            in 0..31 -> true
            in 127..159 -> true
            65533 -> true
            else -> false
        }
    } else {
        false
    }
}

fun writeSegment(buffer: h_2, sink: e_2, offset: Int, byteCount: Int) {
    // offset and byteCount are passed on unchanged, with no range check here.
    sink.B(buffer.i(), offset, byteCount)
}

fun hexDigitValue(c: Char): Int {
    return parseHexDigit(c)
}

/**
 * 'B' gives 11, and a non-hex char such as 'g' throws IllegalArgumentException.
 */
private fun parseHexDigit(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/**
 * Returns the shared array itself, so a write through it changes the table for every caller.
 */
fun getHexDigits(): CharArray = hexDigits
