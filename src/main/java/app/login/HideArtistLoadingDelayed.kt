/*
 * Hides the artist list via listVisible after a three-second suspension.
 */
package app.login

import kotlinx.coroutines.delay

suspend fun SelectFavoriteArtistFragment.hideArtistLoadingDelayed() {
  delay(3000)

  binding.viewModel?.listVisible?.set(false)
}
