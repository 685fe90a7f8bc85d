/*
 * Reads a symbol's codewords with BitMatrixParser, corrects them in two stages and passes the
 * corrected data codewords to CodewordParser. The first 20 codewords form one block that is
 * corrected on its own. The low four bits of its first byte then select how the rest is split into
 * two interleaved halves, each corrected separately before the data bytes are joined.
 */
package app.barcode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import barcodecommon.DecodeResult;
import barcodecommon.ModuleGrid;
import reedsolomon.CodewordCorrector;
import reedsolomon.GaloisField;

/**
 * Decodes the codewords read from a symbol's module grid, applying Reed-Solomon error correction.
 */
public final class MatrixDecoder {

    private final CodewordCorrector rsDecoder;

    public MatrixDecoder() {
        rsDecoder = new CodewordCorrector(GaloisField.CODEWORD_FIELD);
    }

    // mode 0 corrects all codewords, modes 1 and 2 only the even or odd interleaved ones
    private void correctInterleaved(byte[] bytes, int startOffset, int dataBytes, int ecStartOffset, int mode) throws ChecksumException {
        // Example: dataBytes 84 and ecStartOffset 40 give 124 codewords; with step 2, each half
        // holds 62 words, of which 20 are error-correction.
        int codeWords = dataBytes + ecStartOffset;
        int step = mode == 0 ? 1 : 2;
        int[] words = new int[codeWords / step];
        int i = 0;
        for (int index = 0; index < codeWords; ++index) {
            if (mode == 0 || index % 2 == mode - 1)
                words[index / step] = bytes[index + startOffset] & 0xff;
        }
        try {
            rsDecoder.correct(words, ecStartOffset / step);
        } catch (ReedSolomonException ignored) {
            // A failed correction surfaces as ZXing's ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back from words; the corrected error-correction words
        // are not copied into bytes.
        while (i < dataBytes) {
            if (mode == 0 || i % 2 == mode - 1)
                bytes[i + startOffset] = (byte) words[i / step];
            ++i;
        }
    }

    public DecodeResult decode(ModuleGrid source, Map hints) throws FormatException, ChecksumException {
        byte[] nBytes = (new BitMatrixParser(source)).readCodewords();
        correctInterleaved(nBytes, 0, 10, 10, 0);
        int nbDatablocks = nBytes[0] & 0xf;
        byte[] rawBytes;
        switch (nbDatablocks) {
            case 2:
            case 3:
            case 4:
                correctInterleaved(nBytes, 20, 84, 40, 1);
                correctInterleaved(nBytes, 20, 84, 40, 2);
                rawBytes = new byte[94];
                break;
            case 5:
                correctInterleaved(nBytes, 20, 68, 56, 1);
                correctInterleaved(nBytes, 20, 68, 56, 2);
                rawBytes = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        // For cases 2 to 4 this gives 10 + 84 = 94 bytes: the first block's 10 data bytes followed
        // by the corrected data from offset 20, skipping the first block's 10 error-correction
        // bytes.
        System.arraycopy(nBytes, 0, rawBytes, 0, 10);
        System.arraycopy(nBytes, 20, rawBytes, 10, rawBytes.length - 10);

        return CodewordParser.decode(rawBytes, nbDatablocks);
    }
}
