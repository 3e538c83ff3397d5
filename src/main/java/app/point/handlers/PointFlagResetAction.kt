/*
 * Clears one PointViewModel flag picked by kind, used as the onFinally step in
 * PointFragmentCallback; kind 1 also posts false to isExpanded, and any kind outside 0–3 clears
 * isError.
 */
package app.point.handlers

import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

/** PointViewModel フラグ復旧アクション束 */
class PointFlagResetAction(private val model: PointViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> model.isComplete.set(false)
            1 -> {
                model.isLoading5.set(false)
                model.isExpanded.postValue(false)
            }
            2 -> model.isLoading5.set(false)
            3 -> model.isSaving.set(false)
            else -> model.isError.set(false)
        }
    }
}
