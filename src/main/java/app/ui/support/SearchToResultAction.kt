/*
 * Navigation directions for the search-to-result action, carrying the search word and the
 * search-top flag as arguments.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

class SearchToResultAction(val searchWord: String, val isTransitionFromSearchTop: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_search_to_result
    /**
     * A new Bundle is built on every read, so changing a returned bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("searchWord", this@SearchToResultAction.searchWord)
        putBoolean("isTransitionFromSearchTop", this@SearchToResultAction.isTransitionFromSearchTop)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchToResultAction) return false
        return searchWord == other.searchWord && isTransitionFromSearchTop == other.isTransitionFromSearchTop
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal actions always get equal hash
        // codes.
        return 31 * searchWord.hashCode() + isTransitionFromSearchTop.hashCode()
    }

    override fun toString(): String =
        "ActionSearchToResult(searchWord=$searchWord, isTransitionFromSearchTop=$isTransitionFromSearchTop)"
}
