/*
 * Suspends until the view model's blockUser call returns.
 */
package app.ui.settings

import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel

internal suspend fun blockUserLoadTask(
    model: BlockUserViewModel,
) {
    model.blockUser()
}
