package app.login

import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The work of SelectNickNameNavigateTask: starts clearing the pre-registration values (not
 * awaited), then opens login with isAfterSelectNickName false.
 */
suspend fun navigateTask(fragment: SelectNickNameFragment_) {
    CoroutineScope(Dispatchers.Default).launch {
        ClearPreRegisterPrefs.clear()
    }
    fragment.findNavController().navigate(SelectFavoriteArtistToLoginAction(false))
}
