/*
 * Handles the system back press on the icon selection screen, with the behaviour fixed by mode.
 * Mode 0 hands the activity, the nav controller, a BackToProfileEditDirections that carries a
 * ProfileItem copied from the fragment's navigation arguments, and the edit-cancel message to
 * showNavigationDialog. Every other mode writes a similar ProfileItem into the previous back-stack
 * entry's savedStateHandle under "returnOfIconSelection" and then pops the back stack. Passing
 * true to OnBackPressedCallback creates the callback enabled, so it takes over back presses as
 * soon as it is registered.
 */
package app.ui.support

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.date.showNavigationDialog
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import com.zensavio.paradoxtribe.R

/**
 * アイコン選択画面の戻るボタン Callback
 */
class IconSelectionBackCallback(
    val fragment: IconSelectionFragment_,
    val mode: Int
) : OnBackPressedCallback(true) {
    /**
     * Both branches rebuild ProfileItem field by field from fragment.navArgs.profileItem. When
     * that argument is null, the string fields fall back to "" and the bitmap and frame fields
     * become null, so no branch fails on a missing profile.
     */
    override fun handleOnBackPressed() {
        // The two branches differ in their defaults. With no profile argument, mode 0 sends iconId
        // and iconUrl as "", while the else branch sends them as null. In the else branch, the
        // result is stored before popBackStack so that the previous entry's savedStateHandle
        // already holds it when that screen resumes. If there is no previous entry, the safe call
        // skips storing and the pop still runs.
        when (mode) {
            // In this mode nothing is written to the savedStateHandle and nothing is popped here.
            // Any navigation is left to showNavigationDialog with the directions it is given.
            0 -> {
                // ダイアログ表示
                showNavigationDialog(
                    fragment.requireActivity(),
                    fragment.findNavController(),
                    BackToProfileEditDirections(
                        ProfileItem(
                            userId = fragment.navArgs.profileItem?.userId ?: "",
                            nickname = fragment.navArgs.profileItem?.nickname ?: "",
                            twitterAccount = fragment.navArgs.profileItem?.twitterAccount
                                ?: "",
                            description = fragment.navArgs.profileItem?.description ?: "",
                            titleId = fragment.navArgs.profileItem?.titleId ?: "",
                            titleName = fragment.navArgs.profileItem?.titleName ?: "",
                            favArtistId = fragment.navArgs.profileItem?.favArtistId ?: "",
                            favArtistName = fragment.navArgs.profileItem?.favArtistName
                                ?: "",
                            favArtistTeamId = fragment.navArgs.profileItem?.favArtistTeamId
                                ?: "",
                            bgId = fragment.navArgs.profileItem?.bgId ?: "",
                            bgUrl = fragment.navArgs.profileItem?.bgUrl ?: "",
                            iconId = fragment.navArgs.profileItem?.iconId ?: "",
                            iconUrl = fragment.navArgs.profileItem?.iconUrl ?: "",
                            iconBitmap = fragment.navArgs.profileItem?.iconBitmap,
                            frameId = fragment.navArgs.profileItem?.frameId,
                            frameUrl = fragment.navArgs.profileItem?.frameUrl
                        )
                    ),
                    fragment.getString(R.string.dialog_msg_edit_cancel)
                )
            }

            else -> {
                //　戻る
                // BackStackの1つ前のfragmentへ渡す情報を保存
                fragment.findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set(
                    "returnOfIconSelection",
                    ProfileItem(
                        // ハンドルネーム
                        userId = fragment.navArgs.profileItem?.userId ?: "",
                        // 表示名
                        nickname = fragment.navArgs.profileItem?.nickname ?: "",
                        // Twitterアカウント
                        twitterAccount = fragment.navArgs.profileItem?.twitterAccount
                            ?: "",
                        // 自己紹介
                        description = fragment.navArgs.profileItem?.description ?: "",
                        // 称号ID
                        titleId = fragment.navArgs.profileItem?.titleId ?: "",
                        // 称号名
                        titleName = fragment.navArgs.profileItem?.titleName ?: "",
                        // 推しアーティストID
                        favArtistId = fragment.navArgs.profileItem?.favArtistId ?: "",
                        // 推しアーティスト名
                        favArtistName = fragment.navArgs.profileItem?.favArtistName
                            ?: "",
                        favArtistTeamId = fragment.navArgs.profileItem?.favArtistTeamId
                            ?: "",
                        // 背景カテゴリー
                        bgId = fragment.navArgs.profileItem?.bgId ?: "",
                        // 背景画像URL
                        bgUrl = fragment.navArgs.profileItem?.bgUrl ?: "",
                        // アイコンカテゴリー
                        iconId = fragment.navArgs.profileItem?.iconId,
                        // アイコンURL
                        iconUrl = fragment.navArgs.profileItem?.iconUrl,
                        // アイコンビットマップ
                        iconBitmap = fragment.navArgs.profileItem?.iconBitmap,
                        // 装飾カテゴリー
                        frameId = fragment.navArgs.profileItem?.frameId,
                        // 装飾画像URL
                        frameUrl = fragment.navArgs.profileItem?.frameUrl
                    )
                )
                // 前の画面へ戻る
                fragment.findNavController().popBackStack()
            }
        }
    }
}
