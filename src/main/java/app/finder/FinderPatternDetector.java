/*
 * Finds two run-length patterns in a bit matrix, a start pattern and then an end pattern, and
 * returns the corner points of each. scanRun matches one pattern within a single row using a
 * sliding window of run counters, and computeDeviation scores each window. scanForPattern applies
 * scanRun across rows to find the first and last rows where the pattern holds. findPatterns runs
 * the start scan from the origin, seeds the end scan from one of its corners, and merges both
 * results into one eight-slot array.
 */
package app.finder;

import E2.k;

import K2.b_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Locates the start and stop guard patterns of a barcode in a bit matrix and returns their corner points.
 */
public abstract class FinderPatternDetector {
    /**
     * Slots in findPatterns' eight-element result that receive the four corners from each scan, in
     * scanForPattern's order: top-start, top-end, bottom-start, bottom-end. For example, the start
     * scan's bottom-start corner lands in slot 1.
     */
    public static final int[] firstSequence = new int[]{0, 4, 1, 5};
    public static final int[] secondSequence = new int[]{6, 2, 7, 3};
    /**
     * Relative run widths, beginning with a run where image.b is true and then alternating. They
     * sum to 17 and 18 modules, and computeDeviation divides that sum into the measured run total.
     */
    public static final int[] startPattern = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] endPattern = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Searches one row for the pattern, starting at the given column, and returns the start and end column of the match.
     */
    public static int[] scanRun(
            final b_2 image,
            int startOfRun,
            final int row,
            final int width,
            final int[] pattern,
            final int[] counters) {
        // The counters array is reused across calls by scanForPattern, so it must be zeroed first.
        Arrays.fill(counters, 0, counters.length, 0);
        int gapLength = 0;
        // Steps left at most three columns while image.b stays true, so a run that begins just
        // before the given column is still counted from its start.
        while (image.b(startOfRun, row) && startOfRun > 0) {
            if (gapLength++ >= 3)
                break;
            startOfRun--;
        }
        int patternLength = pattern.length;
        int endOfRun = startOfRun;
        // The first run counted is one where image.b is true, matching the first entry of each
        // pattern.
        boolean isWhite = false;
        int counterPosition = 0;
        while (endOfRun < width) {
            if (image.b(endOfRun, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once every counter holds a run, the window is tested.
                if (counterPosition == patternLength - 1) {
                    // A match returns, as its end, the column of the first pixel after the last
                    // run.
                    if (computeDeviation(counters, pattern) < 0.42f) {
                        return new int[]{startOfRun, endOfRun};
                    }
                    // On a miss, the window slides forward by two runs: it drops the first two
                    // counts and advances startOfRun by their width. The first counter then still
                    // holds a true-run, so the alternation stays aligned with the pattern.
                    startOfRun += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The new run starts with the current pixel.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            ++endOfRun;
        }
        // A pattern whose last run reaches the edge of the row is tested here, with width - 1 as
        // its end; otherwise null means no match in this row.
        return counterPosition == patternLength - 1 && computeDeviation(counters, pattern) < 0.42f
                ? new int[]{startOfRun, endOfRun - 1}
                : null;
    }

    /**
     * Finds the first and last rows containing the pattern and returns the four corner points,
     * or an array of nulls when the pattern spans fewer than 10 rows.
     */
    public static k[] scanForPattern(b_2 image, final int height, final int width, int startRow, final int startColumn, final int[] pattern) {
        k[] out = new k[4];
        int[] counters = new int[pattern.length];
        boolean panelFound = false;
        // Rows are sampled every fifth row until a match is found, then refined upward one row at
        // a time.
        while (startRow < height) {
            int[] coordinates = scanRun(image, startColumn, startRow, width, pattern, counters);
            if (coordinates != null) {
                panelFound = true;
                // walk upwards to the first row that still contains the pattern
                while (startRow > 0) {
                    int[] before = scanRun(image, startColumn, startRow - 1, width, pattern, counters);
                    if (before == null) {
                        break;
                    }
                    coordinates = before;
                    startRow--;
                }
                out[0] = new k(coordinates[0], startRow);
                out[1] = new k(coordinates[1], startRow);
                break;
            }
            startRow += 5;
        }
        // If nothing is found, startRow is already at or past height, so stopRow - startRow is 1
        // and the corners stay null.
        int stopRow = startRow + 1;
        if (panelFound) {
            int[] previousRowLoc = new int[]{(int) out[0].a_2, (int) out[1].a_2};
            int skippedRowCount = 0;
            for (; stopRow < height; stopRow++) {
                int[] after = scanRun(image, previousRowLoc[0], stopRow, width, pattern, counters);
                // A row counts only when both ends lie within 4 columns of the last accepted row,
                // so slow drift is tolerated but a jump is not. Each scan begins at the last
                // accepted start column.
                if (after != null && (Math.abs(previousRowLoc[0] - after[0]) < 5 && Math.abs(previousRowLoc[1] - after[1]) < 5)) {
                    previousRowLoc = after;
                    skippedRowCount = 0;
                } else if (skippedRowCount > 25) {
                    break;
                } else {
                    ++skippedRowCount;
                }
            }
            // Backs up over the trailing misses to the last accepted row. For example, a break at
            // row 100 after 26 misses gives 100 - 27 = 73.
            stopRow -= skippedRowCount + 1;
            out[2] = new k(previousRowLoc[0], stopRow);
            out[3] = new k(previousRowLoc[1], stopRow);
        }
        // Patterns spanning fewer than 10 rows from top to bottom are discarded by clearing all
        // four corners.
        if (stopRow - startRow < 10) {
            Arrays.fill(out, null);
        }
        return out;
    }

    /**
     * Returns the average deviation of the measured run lengths from the pattern, or infinity when a single run deviates too much.
     */
    public static float computeDeviation(
            final int[] counters,
            final int[] pattern) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Returns infinity when the unit width would fall below one pixel, for example when
        // counters sum to 15 against the start pattern's 17.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        final float unitBarWidth = (float) total / patternLength;
        float totalVariance = 0.0f;
        // Any single run off by more than 0.8 of a unit rejects the window outright.
        final float maxIndividualVariance = 0.8f * unitBarWidth;
        for (int x = 0; x < numCounters; x++) {
            final int counter = counters[x];
            float variance = Math.abs((float) counter - pattern[x] * unitBarWidth);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Dividing by total makes the score independent of scale: counters exactly twice the
        // pattern widths score 0.
        return totalVariance / total;
    }

    /**
     * Returns a list holding at most one eight-slot array. Slots 0, 1, 4 and 5 come from the start
     * pattern and slots 2, 3, 6 and 7 from the end pattern; any slot may be null.
     */
    public static ArrayList findPatterns(b_2 image) {
        ArrayList output = new ArrayList();
        int height = image.l;
        if (height > 0) {
            int width = image.k;
            k[] output1 = scanForPattern(image, height, width, 0, 0, startPattern);
            k[] finalOutput = new k[8];
            int idx = 0;
            for (int idx1 : firstSequence) {
                finalOutput[idx1] = output1[idx];
                idx++;
            }
            int startColumn = 0;
            int startRow = 0;
            // The end-pattern scan starts at slot 4, which holds the start pattern's top row and
            // end column. Without a start match, it scans from the origin.
            if (finalOutput[4] != null) {
                startColumn = (int) finalOutput[4].a_2;
                startRow = (int) finalOutput[4].b;
            }
            output1 = scanForPattern(image, height, width, startRow, startColumn, endPattern);
            idx = 0;
            for (int i3 : secondSequence) {
                finalOutput[i3] = output1[idx];
                idx++;
            }
            // The array is kept when either the start pattern's top-start corner or the end
            // pattern's bottom-end corner exists.
            if (finalOutput[0] != null || finalOutput[3] != null) {
                output.add(finalOutput);
            }
        }
        return output;
    }
}
