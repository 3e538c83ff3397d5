/*
 * Handles clicks on SelectFavoriteArtistFragment_ views, with the action fixed by the branch given
 * at construction. Branch 0 hides the bottom sheet and submits the profile when a nickname is
 * stored. If no nickname is stored, it shows a dialog whose dismissal DismissCallbackHandler
 * branch 0 handles. Branch 1 only hides the sheet, and the rest leave for MainActivity_.
 */
package app.login

import android.content.Intent
import android.view.View
import app.auth.viewmodel.registerProfileAction
import app.date.showTitledDialog
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.login.SelectFavoriteArtistFragment_
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectFavoriteArtistClickListener(
    val fragment: SelectFavoriteArtistFragment_,
    val branch: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                // The sheet is hidden before the coroutine starts, so it closes whether or not
                // registration goes ahead.
                BottomSheetBehavior.from(fragment.binding.touchBlocker).state =
                    BottomSheetBehavior.STATE_HIDDEN

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // A missing key yields the default empty string, which routes to the
                    // not-enough-info dialog.
                    val nickName = PrefsDataStoreRepository.read(
                        PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME,
                        ""
                    )
                    val artistName = fragment.binding.viewModel?.searchText?.get()
                    // ここからは、すべての情報が揃った場合のフローとなる
                    if (nickName.isNotEmpty() && artistName != null) {
                        // With a null viewModel, neither registration nor the dialog happens.
                        fragment.binding.viewModel?.let {
                            // registerProfileAction runs on the IO dispatcher; the coroutine then
                            // resumes in the lifecycle scope.
                            withContext(Dispatchers.IO) {
                                it.registerProfileAction(nickName, artistName)
                            }
                        }
                    } else {
                        showTitledDialog(
                            fragment.requireActivity(),
                            message = DopefApplication.instance.getString(R.string.dialog_msg_not_enough_info),
                            listener = DismissCallbackHandler(fragment, 0)
                        )
                    }
                }
            }
            1 -> {
                BottomSheetBehavior.from(fragment.binding.touchBlocker).state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
            2 -> {
                with(fragment.requireActivity()) {
                    fragment.startActivity(
                        Intent(
                            this,
                            MainActivity_::class.java
                        )
                    )
                    // The current activity is finished after MainActivity_ is started, and
                    // SubscriptionActivity is started after that.
                    finish()
                }
                with(fragment.requireActivity()) {
                    fragment.startActivity(
                        Intent(
                            this,
                            SubscriptionActivity::class.java
                        )
                    )
                }
            }
            else -> {
                // Any branch other than 0, 1 or 2 opens MainActivity_ and finishes the current
                // activity.
                with(fragment.requireActivity()) {
                    fragment.startActivity(
                        Intent(
                            this,
                            MainActivity_::class.java
                        )
                    )
                    finish()
                }
            }
        }
    }
}
