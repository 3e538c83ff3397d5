/*
 * Click handler for the crop screen, built once per button with a fixed kind; rotating replaces
 * the crop view's bitmap, while closing pops the back stack.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.ui.fragments.CropImageFragment_

/** The crop screen's buttons, by kind: 0 turns the picture a quarter turn clockwise, 1 closes. */
class CropRotateClickHandler(private val fragment: CropImageFragment_, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val cropView = fragment.binding.cropView
                val bitmap = cropView.baseBitmap ?: return
                val turn = Matrix().apply { postRotate(90f) }
                // A quarter turn swaps the sides, so a 400×300 picture comes back 300×400.
                cropView.setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true))
            }
            else -> fragment.findNavController().popBackStack()
        }
    }
}
