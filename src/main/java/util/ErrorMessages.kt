package util

import com.tickaroo.tikxml.XmlReader

/** Builds a TikXml error message: the prefix, the reader's current path, then the suffix. */
object ErrorMessages {
    fun appendPath(reader: XmlReader, prefix: StringBuilder, suffix: String): String =
        prefix.append(reader.path).append(suffix).toString()
}
