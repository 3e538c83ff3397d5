/*
 * Writes a toggle's checked state into one of two fragments, picked by kind.
 */
package app.ui.support

import android.widget.CompoundButton
import app.login.TermsOfServiceFragment
import com.zensavio.dope_f.ui.fragments.PostFragment_

class CheckedChangeListener(val owner: androidx.fragment.app.Fragment, val kind: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Kind 0 needs a PostFragment_ owner and any other kind a TermsOfServiceFragment, or the
        // cast throws; a null view model or isAgreed skips the write.
        when (kind) {
            0 -> {
                (owner as PostFragment_).binding.muted = isChecked
            }
            else -> {
                (owner as TermsOfServiceFragment).binding.viewModel?.isAgreed?.set(isChecked)
            }
        }
    }
}
