/*
 * Opens a search for the hashtag's text; requireView and requireActivity throw if the fragment is
 * not attached.
 */
package app.ui.support

import com.zensavio.dope_f.model.json.HashtagResponseData

class HashtagShareCoroutine(private val fragment: SearchFragment, private val data: HashtagResponseData) {
	fun run() {
		fragment.snsViewModel.openSearch(fragment.requireView(), fragment.requireActivity(), data.hashtag.toString())
	}
}
