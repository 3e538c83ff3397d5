/*
 * Fetches an image over HttpURLConnection on the caller's thread and decodes it, returning null if
 * the bytes don't decode; the connection is disconnected even when connecting or reading throws.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun downloadImage(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
        return bitmap
}
