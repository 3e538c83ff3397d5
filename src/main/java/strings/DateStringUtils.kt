package strings

/** Pieces of dates held as "yyyy-MM-dd…" strings. */
object DateStringUtils {
    /** The day of the month, as its two digits: "2024-03-09" gives "09". */
    fun dayOfMonth(date: String): String = date.substring(8, 10)
}
