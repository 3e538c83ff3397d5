/*
 * Carries the search result screen's two navigation arguments across a navigation step.
 * ShowSearchResultDirections writes searchWord and isTransitionFromSearchTop into a fresh Bundle,
 * and SearchResultFragmentArgs.fromBundle reads them back, filling in defaults for missing keys.
 * The key strings must match on both sides.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs

class SearchResultFragmentArgs(
    val searchWord: String, val isTransitionFromSearchTop: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.support.SearchResultFragmentArgs {
            bundle.classLoader = app.ui.support.SearchResultFragmentArgs::class.java.classLoader
            // A missing key gives an empty search word, but a key that is present with a null
            // value throws instead.
            val str = if (bundle.containsKey("searchWord")) {
                bundle.getString("searchWord") ?: throw IllegalArgumentException(
                    "Argument \"searchWord\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }
            // A missing flag defaults to false, so a bundle holding only searchWord "cat" yields
            // searchWord "cat" and isTransitionFromSearchTop false.
            return app.ui.support.SearchResultFragmentArgs(str,
                if (bundle.containsKey("isTransitionFromSearchTop")) {
                    bundle.getBoolean("isTransitionFromSearchTop")
                } else {
                    false
                })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.ui.support.SearchResultFragmentArgs) return false
        return searchWord == other.searchWord && isTransitionFromSearchTop == other.isTransitionFromSearchTop
    }

    override fun hashCode(): Int {
        var result = searchWord.hashCode()
        // Combines both fields, so two instances that are equal by equals also hash the same.
        result = 31 * result + isTransitionFromSearchTop.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultFragment_Args(searchWord=$searchWord, isTransitionFromSearchTop=$isTransitionFromSearchTop)"
    }
}

/** Opens the search result screen for [searchWord]; the flag tells it the search top opened it. */
data class ShowSearchResultDirections(val searchWord: String, val isTransitionFromSearchTop: Boolean) :
    androidx.navigation.NavDirections {
    override val actionId: Int get() = com.zensavio.paradoxtribe.R.id.action_search_to_result
    /**
     * Each read builds a new Bundle from the current property values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // These keys must stay identical to the ones fromBundle looks up.
            putString("searchWord", searchWord)
            putBoolean("isTransitionFromSearchTop", isTransitionFromSearchTop)
        }
}
