/*
 * Reacts to values emitted for SelectFavoriteArtistFragment, with branch deciding how the untyped
 * value is read. Branch 0 turns a list of MasterData into a sorted two-column artist grid, and
 * branch 1 drives the pull-to-refresh spinner. Branch 2 clears the stored nickname and shows a
 * dialog whose dismissal DismissCallbackHandler branch 1 handles, and the remaining branches show
 * error messages. A value of the wrong type for its branch fails at the cast.
 */
package app.login

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import artist.ArtistAdapter
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.callbacks.CallbackDispatcher
import app.date.showSimpleMessage
import app.date.showTitledDialog
import app.sort.SortComparator
import app.ui.fadeIn
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.ArtistSelectionItem
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectFavoriteArtistObserver(
    val fragment: SelectFavoriteArtistFragment,
    val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // This cast is unchecked, so element types are checked only when each element is
                // read below.
                val artistList = value as List<MasterData>
                val items = mutableListOf<ArtistSelectionItem>()
                // NOTE: ダミー要素
                items.add(
                    ArtistSelectionItem(
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                )
                // 全アーティストはハードコード
                items.add(
                    ArtistSelectionItem(
                        "0",
                        "ALL ARTISTS",
                        "Paradox Live",
                        SelectFavoriteArtistFragment.buildFavoriteArtistUrl(fragment, "000", "00"),
                        0,
                    )
                )
                // orderNo becomes the priority: "3" gives 3, null or "" gives 9999, and a
                // non-numeric value makes toInt throw NumberFormatException.
                artistList.forEach { artist ->
                    val priority = if (artist.orderNo.isNullOrEmpty()) {
                        9999
                    } else {
                        artist.orderNo.toInt()
                    }
                    val item = ArtistSelectionItem(
                        artist.id,
                        artist.artistName,
                        artist.mcName,
                        SelectFavoriteArtistFragment.buildFavoriteArtistUrl(fragment, artist.id, artist.teamId),
                        priority,
                    )
                    items.add(item)
                }

                fragment.binding.recyclerView.run {
                    // The cache covers every item, including the blank entry and the ALL ARTISTS
                    // entry, e.g. 10 artists give a cache size of 12.
                    setItemViewCacheSize(items.size)
                    fadeIn()
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.hideArtistLoadingDelayed()
                    }
                }

                // Sorting rearranges the same list instance after the two fixed entries were
                // added, so their final positions depend on SortComparator.
                items.sortWith(SortComparator(6))

                val adapter = ArtistAdapter()
                adapter.submitList(items)
                // The click dispatcher receives the sorted list, the same one submitted to the
                // adapter.
                adapter.clickListener = CallbackDispatcher(16, items, fragment)
                fragment.binding.recyclerView.adapter = adapter

                // Two columns scroll vertically, and span sizes per position come from
                // HeaderSpanSizeLookup.
                val artistListLayoutManager = GridLayoutManager(
                    fragment.requireContext(),
                    2,
                    RecyclerView.VERTICAL,
                    false
                ).apply {
                    spanSizeLookup = HeaderSpanSizeLookup()
                }

                fragment.binding.recyclerView.run {
                    layoutManager = artistListLayoutManager
                    addItemDecoration(fragment.callbacks)
                }
            }
            1 -> {
                val isRefreshing = value as Boolean
                fragment.binding.refreshLayout.isRefreshing = isRefreshing
            }
            2 -> {
                // The nickname removal runs in a new Default scope that is not tied to the
                // fragment, so the dialog is shown without waiting for it.
                CoroutineScope(Dispatchers.Default).launch {
                    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME)
                }
                showTitledDialog(
                    fragment.requireActivity(),
                    message = DopefApplication.instance.getString(R.string.label_favorite_artist_selected),
                    listener = DismissCallbackHandler(fragment, 1)
                )
            }
            3 -> {
                // Branch 3 expects an ApiErrorResult, while every other unmatched branch below
                // expects an ApiError.
                showSimpleMessage(fragment.requireActivity(), (value as ApiErrorResult).message)
            }
            else -> {
                showSimpleMessage(fragment.requireActivity(), (value as ApiError).userMessage)
            }
        }
    }
}
