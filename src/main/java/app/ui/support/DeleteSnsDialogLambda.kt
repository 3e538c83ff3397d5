package app.ui.support

import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

/**
 * snsの削除ボタンを押されたときの呼び出し
 */
internal class DeleteSnsDialogLambda(private val `$adapter`: SearchFragment, private val `$snsItem`: SnsItem) : Function0<Unit> {
	override fun invoke() {
		// Nothing is deleted here; the click listener, built with case 1, acts on the dialog's
		// answer.
		showConfirmDialog(`$adapter`.requireContext(), `$adapter`.getString(R.string.label_delete_sns), `$adapter`.getString(R.string.msg_delete_sns), R.string.delete, listener = SnsDialogClickListener2(`$adapter`, `$snsItem`, 1))
	}
}
