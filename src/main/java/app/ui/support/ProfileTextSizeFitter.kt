/*
 * Shrinks the profile label's font until its text fits the label's width. It runs on global
 * layout, does nothing while the label has zero width, and unregisters itself after the first fit.
 */
package app.ui.support

import android.graphics.Paint
import android.view.ViewTreeObserver
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

/**
 * プロフィールフラグメントのラベルのテキストサイズ合わせ処理クラス
 *
 */
class ProfileTextSizeFitter(private val profileFragment: ProfileFragment_): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val displayWidth =  profileFragment.binding.loadingState!!.label.width
        // Zero width means the label isn't laid out yet; the listener stays registered for a later
        // pass.
        if (displayWidth > 0) {
            // DP単位に変換
            val displayWidthDP = (displayWidth / profileFragment.requireContext().resources.displayMetrics.density).toInt()
            // テキストのサイズ設定
            val message = profileFragment. binding.loadingState!!.label.text.toString()
            val paint = Paint()
            var currentFontSize = 10
            paint.textSize = currentFontSize * profileFragment.requireContext().resources.displayMetrics.density // 仮のサイズを指定

            // 表示する価値が基準幅内に収まるまでサイズダウンを繰り返す
            while (true) {
                // MEMO: TextPaint: measureText() ... A breadth of the text.
                val textWidthPX = paint.measureText(message).toInt()
                val textWidthDP = (textWidthPX / DopefApplication.instance.applicationContext.resources.displayMetrics.density).toInt()
                if (textWidthDP <= displayWidthDP) break
                // Steps down from size 10 by one per pass. Example: label 200 px at density 2 is
                // 100 dp; text measuring 120 dp at 10 is about 108 dp at 9 and 96 dp at 8, so 8 is
                // chosen.
                paint.textSize = (--currentFontSize) * profileFragment.requireContext().resources.displayMetrics.density
            }

            // テキストのサイズ変更
            profileFragment.binding.loadingState!!.label.textSize =
                1 / profileFragment.requireContext().resources.configuration.fontScale * currentFontSize

            // The size set above is in sp, which the system multiplies by fontScale; dividing by
            // fontScale first cancels that, so the label gets the measured size.
            profileFragment.binding.loadingState!!.label.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}
