package app.date

import com.zensavio.dope_f.constant.Constants

/** [DateFormats.convertDateFormat] called on the date string. */
fun String.convertDateFormat(
    inputFormat: Constants.FormatPattern,
    outputFormat: Constants.FormatPattern,
): String = DateFormats.convertDateFormat(this, inputFormat, outputFormat)

/** [DateFormats.convertDateFormat] as a top-level function. */
@JvmName("convertDateFormatOf")
fun convertDateFormat(
    str: String,
    currentPattern: Constants.FormatPattern,
    convertPattern: Constants.FormatPattern,
): String = DateFormats.convertDateFormat(str, currentPattern, convertPattern)
