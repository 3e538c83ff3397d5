/*
 * Runs one follow-up action when a dialog is dismissed, chosen by the integer branch fixed at
 * construction. Each branch casts owner to one specific fragment class, so the branch must match
 * the fragment that showed the dialog or the cast throws ClassCastException. Coroutine work is
 * launched in the owner's viewLifecycleOwner scope and is cancelled with its view, while the other
 * branches navigate directly with the owner's NavController.
 */
package app.login

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ToolbarBaseBinding
import app.mission.MissionListFragment
import app.mission.MissionListScreen
import app.mission.indexMission
import app.mission.loadMissionTabs
import app.point.handlers.LoadUserInfoTask
import app.ui.fadeIn
import androidx.fragment.app.Fragment
import app.ui2.LoginActivity
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.login.SelectFavoriteArtistFragment_
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordChangeFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordRegisterFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class DismissCallbackHandler(
    val owner: Fragment,
    val branch: Int,
) : DialogInterface.OnDismissListener {

    /**
     * The dismissed dialog itself is ignored; only owner and branch decide what happens.
     */
    override fun onDismiss(di: DialogInterface?) {
        when (branch) {
            0 -> {
                val fragment = owner as SelectFavoriteArtistFragment_
                // Removal and navigation run in order inside one coroutine, so navigation is
                // reached only after the remove call returns.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // DataStoreからでニックネームを一時的なニックネームを削除
                    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME)
                    // 次の画面に遷移
                    fragment.findNavController().navigate(SelectFavoriteArtistToLoginAction(false))
                }
            }
            1 -> {
                // Casts to SelectFavoriteArtistFragment, not the underscored class used by branch
                // 0, which matches the fragment the artist observer passes in.
                val fragment = owner as SelectFavoriteArtistFragment
                val binding = fragment.binding

                binding.blurView.fadeIn()

                (fragment.requireActivity() as? LoginActivity)?.let {
                    (it.binding as ToolbarBaseBinding).toolbar.visibility = View.GONE
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CollapseBottomSheetCoroutine(fragment)()
                }
            }
            2 -> {
                val fragment = owner as SelectNickNameFragment_
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    navigateTask(fragment)
                }
            }
            3 -> {
                val fragment = owner as MissionListFragment

                // If binding or viewModel is null, nothing is reset or reloaded. The lists are
                // emptied and step is set back to 1 before indexMission runs, so the reload starts
                // from a clean state.
                fragment.binding?.viewModel?.let {
                    it.missionList.clear()
                    it.history.clear()
                    it.step.set(1)
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.indexMission(it)
                    }
                }
            }
            4 -> {
                val fragment = owner as MissionListScreen
                val viewModel = fragment.binding?.viewModel
                viewModel?.let { vm ->
                    vm.missionList.forEachIndexed { i, mission ->
                        for (history in vm.history) {
                            if (history.missionId == mission.missionId) {
                                // ミッションを受領済にセット
                                mission.status = Constants.MissionStatus.RECEIVED.type
                                fragment.adapter?.let {
                                    it.updatePayloadAt(i, mission)
                                }
                            }
                        }
                    }
                    // Becomes true when at least one mission is still NOT_RECEIVED, e.g. statuses
                    // RECEIVED, RECEIVED, NOT_RECEIVED give true.
                    vm.loading.set(vm.missionList.filter {
                        it.status == Constants.MissionStatus.NOT_RECEIVED.type
                    }.isNotEmpty())
                    // 配列をからにしてから、再びロードする
                    vm.history.clear()
                    // The tab reload depends on helper being non-null, though helper itself is not
                    // used; the parent fragment must be a MissionFragment_.
                    fragment.helper?.let { helper ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            (fragment.requireParentFragment() as MissionFragment_).loadMissionTabs()
                        }
                    }
                }
            }
            5 -> {
                with((owner as PointFragment)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // launch returns without waiting, so setupHistoryPager is not held back
                        // until LoadUserInfoTask finishes.
                        LoadUserInfoTask(this@with).execute()
                    }
                    setupHistoryPager()
                }
            }
            6 -> {
                // The isPasswordRegister argument picks the route: on to password registration, or
                // back to settings.
                if ((owner as EmailChangeConfirmFragment_).args.isPasswordRegister) {
                    (owner).findNavController().navigate(R.id.action_emailChangeConfirmFragment__to_passwordRegisterFragment_)
                } else {
                    (owner).findNavController().navigate(R.id.action_emailChangeConfirmFragment__to_navigation_setting)
                }
            }
            // Branch 7 and every unmatched value, including negatives, go back to settings; the
            // else arm casts owner to PasswordRegisterFragment_.
            7 -> {
                (owner as PasswordChangeFragment_).findNavController()
                    .navigate(R.id.action_passwordChangeFragment__to_navigation_setting)
            }
            else -> {
                (owner as PasswordRegisterFragment_).findNavController()
                    .navigate(R.id.action_passwordRegisterFragment__to_navigation_setting)
            }
        }
    }
}
