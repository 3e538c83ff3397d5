/*
 * Static helpers for converting hex digits and for a binary search over a Segment directory,
 * reachable from Java as HexUtil members.
 */
package app.util

import app.segment.Segment

abstract class HexUtil {
    companion object {
        @JvmField
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // Upper and lower case give the same value, so 'c' and 'C' both map to 12; any other
            // character throws.
            return if ('0' <= c && c <= '9') {
                (c - '0')
            } else if ('a' <= c && c <= 'f') {
                (c - 'a') + 10
            } else if ('A' <= c && c <= 'F') {
                (c - 'A') + 10
            } else throw IllegalArgumentException(
                "Unexpected hex digit: $c"
            )
        }

        /**
         * Binary search over the segment directory; returns the index of the segment
         * that holds the byte at [index].
         */
        @JvmStatic
        fun findSegmentIndex(
            buffer: Segment, index: Int
        ): Int {
            // The search looks for index + 1. For example, with directory [3, 7, 10] and index 6,
            // off is 7 and the search returns 1.
            val off = index + 1
            var start = 0
            var end = buffer.segments.size - 1
            while (start <= end) {
                val mid = (start + end).ushr(1)
                val element = buffer.directory[mid]
                if (element < off) {
                    start = mid + 1
                } else if (element > off) {
                    end = mid - 1
                } else {
                    return mid
                }
            }
            // This evaluates to start. With directory [3, 7, 10] and index 4 (off 5), start ends
            // at 1 and 1 is returned.
            return (-(start + 1)).inv()
        }

    }
}
