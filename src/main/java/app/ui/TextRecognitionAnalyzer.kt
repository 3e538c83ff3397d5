/*
 * Turns each CameraX analysis frame into text. It converts the YUV_420_888 planes to an ARGB
 * bitmap, crops it by the percentages in imageCropPercentages, and rotates it upright. It then
 * runs ML Kit Latin text recognition on the result and posts the recognized string to result on
 * the main thread. The ImageProxy is closed on every early return and after recognition completes,
 * because ImageAnalysis sends no further frames while one is still open.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.os.SystemClock
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import timber.log.Timber
import java.nio.Buffer
import java.util.concurrent.TimeUnit

class TextRecognitionAnalyzer(
    val context: Context,
    lifecycle: Lifecycle?,
    val result: MutableLiveData<String>,
    val imageCropPercentages: MutableLiveData<Pair<Int, Int>>
) : ImageAnalysis.Analyzer {
    /**
     * A single recognizer client is made per analyzer and reused for every frame.
     */
    val textRecognizer: TextRecognizer

    init {
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val height = mediaImage.height
        val width = mediaImage.width
        // Integer division: 1920x480 gives 4 and 1280x720 gives 1, so only frames at least four
        // times wider than tall pass the check further down.
        val scaleRate = width / height

        // Convert the YUV_420_888 planes into an ARGB bitmap
        if (mediaImage.format != ImageFormat.YUV_420_888) {
            throw IllegalArgumentException("Unsupported image format \$(image.format)")
        }
        val planes = mediaImage.planes
        val planeBytes = ArrayList<ByteArray>(planes.size)
        for (plane in planes) {
            val buffer = plane.buffer
            val bytes = ByteArray(buffer.capacity())
            // The whole buffer is copied up to its capacity, then rewound so its position is back
            // at zero for any later reader.
            buffer.get(bytes)
            (buffer as Buffer).rewind()
            planeBytes.add(bytes)
        }
        // The U and V planes are both indexed with plane 1's row and pixel strides.
        val yRowStride = planes[0].rowStride
        val uvRowStride = planes[1].rowStride
        val uvPixelStride = planes[1].pixelStride
        val imageWidth = mediaImage.width
        val imageHeight = mediaImage.height
        val pixels = IntArray(imageWidth * imageHeight)
        var index = 0
        for (row in 0 until imageHeight) {
            val yRowOffset = yRowStride * row
            // Chroma is subsampled by two in both directions: pixel row 5, column 7 reads chroma
            // row 2, column 3.
            val uvRowOffset = (row shr 1) * uvRowStride
            for (column in 0 until imageWidth) {
                // Masking with 0xff turns the signed byte into 0..255, e.g. byte -1 becomes 255.
                val yValue = planeBytes[0][yRowOffset + column].toInt() and 0xff
                val uvOffset = uvRowOffset + (column shr 1) * uvPixelStride
                val uValue = planeBytes[1][uvOffset].toInt() and 0xff
                val vValue = planeBytes[2][uvOffset].toInt() and 0xff
                // Luma is offset by 16 and clamped at zero, so Y values below 16 all map to black.
                var luma = yValue - 16
                val u = uValue - 128
                val v = vValue - 128
                if (luma < 0) {
                    luma = 0
                }
                // Fixed-point YUV to RGB conversion (values scaled by 1024)
                val scaledLuma = luma * 1192
                val red = v * 1634 + scaledLuma
                val green = scaledLuma - v * 833 - u * 400
                val blue = u * 2066 + scaledLuma
                // Example with U=V=128: Y=235 gives luma 219, 219*1192=261048, and 261048 shr 10 =
                // 254 for each channel; Y=16 gives 0.
                val r = red.coerceIn(CHANNEL_RANGE) shr 10 and 0xff
                val g = green.coerceIn(CHANNEL_RANGE) shr 10 and 0xff
                // Packs blue, green and red into the low three bytes, with alpha forced to 0xff so
                // every pixel is opaque.
                pixels[index++] =
                    (blue.coerceIn(CHANNEL_RANGE) shr 10 and 0xff) or ((r shl 16) or 0xff000000.toInt() or (g shl 8))
            }
        }
        val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)

        // When no crop percentages are set yet, the frame is dropped.
        val crops = imageCropPercentages.value ?: return imageProxy.close()
        if (scaleRate > 3) {
            // The halved left crop is written back into the LiveData, so each later frame with
            // this ratio halves it again, e.g. 40 becomes 20, then 10.
            imageCropPercentages.value = Pair(crops.first/2, crops.second)
        }
        val (leftCrop, topCrop) = (imageCropPercentages.value?.let { it.first to it.second }
            ?: return imageProxy.close())
        val cropRect = if (rotationDegrees == 90 || rotationDegrees == 270) Rect(
            0,
            0,
            width,
            height
        ).apply {
            // inset shrinks each side by the given amount: width 640 with leftCrop 40 gives
            // 640*0.4/2 = 128, so the rect runs from 128 to 512.
            inset((width * (leftCrop / 100.0f) / 2).toInt(), (height * (topCrop / 100.0f) / 2).toInt())
        }
        else Rect(0, 0, width, height).apply {
            // Without a 90 or 270 rotation the two percentages swap axes: topCrop insets the width
            // and leftCrop insets the height.
            inset((width * (topCrop / 100.0f) / 2).toInt(), (height * (leftCrop / 100.0f) / 2).toInt())
        }

        val rotation = rotationDegrees.toFloat()
        // The crop is taken from the unrotated bitmap and rotated while it is copied, so the text
        // reaches the recognizer upright.
        val matrix = Matrix().apply { preRotate(rotation) }

        // Create the cropped and rotated bitmap
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height(),
            matrix,
            true
        )

        val beginTime = SystemClock.elapsedRealtime()
        // Rotation is passed as 0 because the bitmap has already been rotated by the matrix.
        val image = InputImage.fromBitmap(croppedBitmap, 0)
        val inputLatency = croppedBitmap.allocationByteCount
        val previousLatency = SystemClock.elapsedRealtime() - beginTime

        // The recognized text goes to result; the frame is closed once recognition ends either way.
        textRecognizer.process(image)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { text -> result.value = text.text }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { e -> Timber.e(e) }
            .addOnCompleteListener { imageProxy.close() }
    }

    private companion object {
        /** Fixed-point RGB values are clamped to 18 bits before the shift by 10 leaves 8. */
        val CHANNEL_RANGE = 0..262143
    }
}
