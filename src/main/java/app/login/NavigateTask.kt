package app.login

import androidx.navigation.fragment.findNavController
import app.util.ArgsHelper
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kotlin forms of the login navigation tasks (SelectNickNameNavigateTask, SelectNickNameSkipTask,
 * EmailConfirmNavigateTask), which stand in app/login as lowered Java coroutine classes.
 *
 * The work of SelectNickNameNavigateTask: starts clearing the pre-registration values (not
 * awaited), then opens login with isAfterSelectNickName false.
 */
suspend fun navigateTask(fragment: SelectNickNameFragment_) {
    CoroutineScope(Dispatchers.Default).launch {
        ClearPreRegisterPrefs.clear()
    }
    fragment.findNavController().navigate(SelectFavoriteArtistToLoginAction(false))
}

/** The work of SelectNickNameSkipTask: opens login with isAfterSelectNickName true. */
suspend fun skipTask(fragment: SelectNickNameFragment_) {
    fragment.findNavController().navigate(SelectNickNameToLoginAction())
}

/** The work of EmailConfirmNavigateTask: goes on to the nickname screen. */
suspend fun emailConfirmNavigateTask(fragment: EmailConfirmFragment_) {
    ArgsHelper.navigate(R.id.action_emailConfirmFragment__to_selectNickNameFragment_, fragment.findNavController())
}
