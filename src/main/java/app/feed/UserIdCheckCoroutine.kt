package app.feed

import app.databinding.SnsPostItemBaseBinding
import app.databinding.SnsPostItemBinding
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

// Marks the post binding as the logged-in user's own post when the ids match.
class UserIdCheckCoroutine(
    private val target: SnsPostItemBaseBinding,
    private val item: SnsItem
) {
    suspend fun checkUserId() {
        val userId = item.userId
        val repo = PrefsDataStoreRepository
        val key = repo.LOGIN_USER_ID
        // With no stored login id, "0" is used, so only a userId of "0" would then count as the
        // owner.
        val loginUserId = repo.read(key, "0")
        val isOwner = userId == loginUserId
        (this.target as SnsPostItemBinding).isMyPost = isOwner
    }
}
