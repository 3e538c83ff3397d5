package app.ui.support

import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

/**
 * snsの削除ボタンを押されたときの呼び出し
 */
internal class DeleteSnsDialogLambda(private val `$adapter`: SearchFragment, private val `$snsItem`: SnsItem) : Function0<Unit> {
	override fun invoke() {
		// Nothing is deleted here; the dialog's delete button does it.
		`$adapter`.showDeleteConfirmDialog(`$snsItem`)
	}
}
