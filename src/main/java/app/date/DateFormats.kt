/*
 * Converts date strings from one FormatPattern layout to another, parses dates with an ICU
 * formatter, formats the current time, and strips two HTML artifacts from text. Each formatter is
 * built fresh on every call with a Japanese locale.
 */
package app.date

import android.icu.text.DateFormat
import com.zensavio.dope_f.constant.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormats {

    fun convertDateFormat(
        str: String,
        currentPattern: Constants.FormatPattern,
        convertPattern: Constants.FormatPattern
    ): String =
        try {
            // Empty input returns an empty string. Any exception from parsing or formatting also
            // returns an empty string, so callers cannot tell bad input from blank input.
            if (str != "") {
                val inDateFormat = SimpleDateFormat(currentPattern.str, Locale.JAPAN)
                inDateFormat.parse(str)?.let { it ->
                    SimpleDateFormat(
                        convertPattern.str,
                        Locale.JAPAN
                    ).format(it)
                } ?: ""
            } else ""
        } catch (e: Exception) {
            e.printStackTrace() ; ""
        }

    fun parseDate(dateStr: String, pattern: String): Date? {
        val simpleDateFormat: DateFormat = android.icu.text.SimpleDateFormat(pattern, Locale.JAPAN)
        return try {
            // When the text does not match the pattern, the ParseException is logged and null is
            // returned instead.
            simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun formatCurrentDate(targetFormatPattern: Constants.FormatPattern): String {
        val date = Date(System.currentTimeMillis())
        val outDateFormat = SimpleDateFormat(targetFormatPattern.str, Locale.JAPANESE)
        return outDateFormat.format(date)
    }

    fun decodeHtmlEntities(content: String): String {
        // Only &quot; is decoded, and only the exact "<br />" form is removed. trimIndent then
        // strips common leading indentation and any blank first and last lines.
        val decodedMessageContent = content.replace("&quot;", "\"")
        val notTagContent: String = decodedMessageContent.replace("<br />", "")

        return notTagContent.trimIndent()
    }
}
