/*
 * Decodes a MaxiCode symbol assumed to fill the whole black image, with no finder-pattern search.
 * decode finds the bounding box of all black pixels, samples a 30x33 module grid inside it,
 * gathers module bits into 144 six-bit codewords through the parser's bit table, and runs error
 * correction first on the primary codewords and then, in two passes, on the secondary ones. The
 * mode in the first codeword picks the data length and how the text is built, and modes 2 and 3
 * put a postcode, country and service header in front of the message. The one error corrector is
 * created per reader and reused across calls.
 */
package barcode.maxicode;

import barcode.common.BitGrid;
import barcode.core.BarcodeReader;
import barcode.core.BinaryImage;
import barcode.core.CodeFormat;
import barcode.core.ImagePoint;
import barcode.core.ResultMetadataType;
import barcode.core.ScanResult;
import barcode.correction.ErrorCorrector;
import barcode.maxicode.decoder.MaxiCodeParser;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.text.DecimalFormat;
import java.util.EnumMap;

public final class MaxiCodeReader implements BarcodeReader {
    /**
     * Shared empty array, since results carry no corner points.
     */
    public static final ImagePoint[] NO_POINTS;
    public final ErrorCorrector decoder;

    static {
        NO_POINTS = new ImagePoint[0];
    }

    public MaxiCodeReader() {
        decoder = new ErrorCorrector(1);
    }

    /**
     * The reader keeps no per-scan state besides the reusable corrector, so reset has nothing to
     * clear.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final ScanResult decode(BinaryImage binaryImage, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        BitGrid image = binaryImage.getBlackMatrix();
        // Bounding box of all set pixels
        int left = image.width;
        // Left starts at the width and top at the height while right and bottom start at -1, so
        // the first black pixel replaces all four.
        int height = image.height;
        int bottom = -1;
        int right = -1;
        int top = height;
        for (int y = 0; y < height; y++) {
            // Each row is scanned as 32-bit words in which bit i is pixel x + i; a zero word holds
            // no black pixel and is skipped.
            int word = 0;
            while (true) {
                int rowSize = image.rowSize;
                if (word >= rowSize) {
                    break;
                }
                int bits = image.bits[rowSize * y + word];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = word << 5;
                    if (x < left) {
                        int bit;
                        // Finds the lowest set bit by shifting it up to bit 31; the loop ends
                        // because the word is non-zero. For bits = 0b1000 it stops at bit 3,
                        // giving a left candidate of x + 3.
                        for (bit = 0; bits << 31 - bit == 0; bit++) {
                        }
                        int candidate = x + bit;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // Finds the highest set bit with unsigned shifts from 31 down; for bits =
                        // 0b1000, bits >>> 3 is the first non-zero result, so the right candidate
                        // is x + 3.
                        for (bit = 31; bits >>> bit == 0; bit--) {
                        }
                        int candidate = x + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
                word++;
            }
        }
        int[] enclosingRect;
        // With no black pixel, right stays -1 below left, and the image is reported as not found.
        if (right >= left && bottom >= top) {
            enclosingRect = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosingRect = null;
        }
        if (enclosingRect == null) {
            throw NotFoundException.m;
        }
        int rectLeft = enclosingRect[0];
        int rectTop = enclosingRect[1];
        int rectWidth = enclosingRect[2];
        int rectHeight = enclosingRect[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        int[] modules = new int[33];
        for (int row = 0; row < 33; row++) {
            // Samples the centre of each module row: for rectHeight 330, row 0 reads y = 165/33 =
            // 5 and row 1 reads (165+330)/33 = 15, both offset by rectTop.
            int sampleY = (rectHeight / 2 + row * rectHeight) / 33 + rectTop;
            for (int column = 0; column < 30; column++) {
                int offset = rectWidth / 2 + column * rectWidth;
                // For rectWidth 300, column 0 samples x = 150/30 = 5 on even rows and (150+150)/30
                // = 10 on odd rows, plus rectLeft.
                if (image.get(((row & 1) * rectWidth / 2 + offset) / 30 + rectLeft, sampleY)) {
                    // With only 30 columns, column / 32 is always 0, so each row's modules sit in
                    // modules[row] with column c as bit c.
                    modules[column / 32 + row] |= 1 << (column & 0x1f);
                }
            }
        }
        ErrorCorrector corrector = this.decoder;
        // Map the sampled modules onto the 144 six-bit codewords
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitNumbers = MaxiCodeParser.BIT_NUMBERS[row];
            for (int column = 0; column < 30; column++) {
                int bitNumber = bitNumbers[column];
                // Negative table entries mark modules that carry no codeword bit. Bit number n
                // goes to codeword n / 6, most significant first: n = 13 sets bit 5 - 1 = 4 of
                // codeword 2.
                if (bitNumber >= 0 && (modules[column / 32 + row] >>> (column & 0x1f) & 1) != 0) {
                    int index = bitNumber / 6;
                    codewords[index] = (byte) (codewords[index] | (1 << (5 - (bitNumber % 6))));
                }
            }
        }
        // The primary block at the start is corrected first, because the mode is then read from
        // codeword 0.
        corrector.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of codeword 0; only 2 to 5 are accepted, anything else is
        // a format error.
        int mode = codewords[0] & 15;
        byte[] datawords;
        // Modes 2 to 4 split the 124 secondary codewords from index 20 as 84 data and 40 check,
        // giving 10 + 84 = 94 data words; mode 5 uses 68 and 56, giving 78.
        if (mode == 2 || mode == 3 || mode == 4) {
            corrector.correctErrors(codewords, 20, 84, 40, 1);
            corrector.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        } else {
            if (mode != 5) {
                throw FormatException.a();
            }
            corrector.correctErrors(codewords, 20, 68, 56, 1);
            corrector.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        }
        // Data words are the first 10 codewords followed by the secondary data from index 20,
        // skipping the primary check codewords 10 to 19; mode 4 copies 84 words into positions 10
        // to 93.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder sb = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            // Mode 2 reads a numeric postcode zero-padded to a digit count taken from a 6-bit
            // field; mode 3 reads six characters from the first character set, each byte array
            // naming the bit positions of one field.
            String postcode = mode == 2 ? new DecimalFormat("0000000000".substring(0, MaxiCodeParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}))).format(MaxiCodeParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2})) : String.valueOf(new char[]{MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})), MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
            DecimalFormat decimalFormat = new DecimalFormat("000");
            // Country and service codes are zero-padded to three digits, so 5 becomes "005".
            String country = decimalFormat.format(MaxiCodeParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = decimalFormat.format(MaxiCodeParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            // The free-form message for modes 2 and 3 is read from data word 10 onward, after the
            // header fields.
            sb.append(MaxiCodeParser.getMessage(10, 84, datawords));
            // If the message opens with "[)>", RS, "01", GS, inserting at index 9 puts the header
            // after those seven characters and the two that follow; otherwise the header goes at
            // the very start, with each field ended by GS (char 29).
            if (sb.toString().startsWith("[)>\u001e01\u001d")) {
                sb.insert(9, postcode + (char) 29 + country + (char) 29 + service + (char) 29);
            } else {
                sb.insert(0, postcode + (char) 29 + country + (char) 29 + service + (char) 29);
            }
        } else if (mode == 4) {
            // Modes 4 and 5 carry no header, and their message starts at data word 1, right after
            // the mode codeword.
            sb.append(MaxiCodeParser.getMessage(1, 93, datawords));
        } else if (mode == 5) {
            sb.append(MaxiCodeParser.getMessage(1, 77, datawords));
        }
        String text = sb.toString();
        // The mode number is reported as the error-correction-level metadata; String.valueOf never
        // returns null, so this metadata is always set.
        String ecLevel = String.valueOf(mode);
        ScanResult result = new ScanResult(text, datawords, NO_POINTS, CodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
