package point

import android.view.View
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** The serial code field's end icon: clears what was typed or read into it. */
class EndIconClickListener(private val fragment: PointFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.inputField.text?.clear()
    }
}
