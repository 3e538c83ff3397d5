/*
 * Opens the post menu for a tapped SnsItem. After storing the item as the fragment's
 * selectedSnsItem, it reads the logged-in user id from the preferences store. When that id equals
 * the post's userId, it shows a list dialog with edit and delete entries; otherwise it hands off
 * to showSnsMenu.
 */
package app.ui.support

import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.DispatchLambda
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R
import app.date.showListDialog

/**
 * 自分の投稿なら編集・削除のメニューを、他者の投稿なら投稿メニューを表示する
 */
class ToggleSnsCoroutine(
    private val fragment: SnsBaseFragment,
    private val view: View,
    private val item: SnsItem
) {
    suspend fun execute() = with(fragment) {
        selectedSnsItem = item
        // When no login id is stored, the read falls back to "0".
        if (item.userId == PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0")) {
            showListDialog(
                requireActivity(),
                arrayListOf<DialogItem>().apply {
                    // プレミアム会員のみ、かつ未登録の場合
                    if (!(item.isPremiumOnly == true && item.subscriptionStatus != 1)) {
                        add(
                            DialogItem(
                                requireActivity(),
                                ContextCompat.getString(requireContext(), R.string.label_edit_sns),
                                R.drawable.icon_edit_post,
                                { DispatchLambda(1, fragment, this@ToggleSnsCoroutine.view)() }
                            )
                        )

                    }

                    // Delete is offered for every own post, whatever its premium state.
                    add(
                        DialogItem(
                            requireActivity(),
                            ContextCompat.getString(requireContext(), R.string.label_delete_sns),
                            R.drawable.icon_delete,
                            { ParentSnsItemAction(this@ToggleSnsCoroutine.fragment, 0)() }
                        )
                    )
                })
        } else (showSnsMenu(this@ToggleSnsCoroutine.view, item))


    }
}
