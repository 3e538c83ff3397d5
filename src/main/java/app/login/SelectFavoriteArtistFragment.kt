/*
 * Shows the favourite-artist picker and wires its view model to the layout. onCreateView inflates
 * the binding, and bindViewModel must run after it because it reads the lateinit binding.
 * bindViewModel sets an offline message and observes the artist master data, the saved flag and
 * the artist list. It then resets saved to false. The companion builds artist asset URLs from
 * padded codes, and onDestroyView cancels the view's coroutine scope.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.databinding.AbstractArtistPickerBinding
import app.ui.support.BaseCameraFragment
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class SelectFavoriteArtistFragment :
    BaseCameraFragment(R.layout.fragment_select_favorite_artist) {

    val callbacks = GridSpacingItemDecoration()
    lateinit var binding: AbstractArtistPickerBinding

    companion object {
        // Pads the artist code to three digits and the year code to two, then
        // formats them into the asset URL.
        fun buildFavoriteArtistUrl(fragment: SelectFavoriteArtistFragment, artistCode: String, yearCode: String): String {
            // Artist codes are padded to three digits: "7" becomes "007", "42" becomes "042", and
            // "1234" or an empty code is unchanged.
            val artistCodeNormalized = when (artistCode.length) {
                1 -> "00$artistCode"
                2 -> "0$artistCode"
                else -> artistCode
            }
            // A one-character year code gets a leading zero, so "5" becomes "05".
            val yearCodeNormalized = if (yearCode.length == 1) "0$yearCode" else yearCode
            // The year code is formatted in first and the artist code second, and the path is then
            // placed inside the asset domain string.
            val path = DopefApplication.instance.getString(R.string.url_dope_fav_artist, yearCodeNormalized, artistCodeNormalized)
            return DopefApplication.instance.getString(R.string.domain_dope_asset, path)
        }
    }

    fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.data = this

        val viewModel =
            ViewModelProvider(this).get(SelectFavoriteArtistViewModel::class.java)

        // When offline, the list is hidden and the connection error text goes into selectedArtist;
        // when online, selectedArtist is set to null.
        val errorMsg =
            if (!isOnline()) {
                viewModel.listVisible?.set(false)
                DopefApplication.instance.getString(R.string.msg_error_internet_connection)
            } else null

        viewModel.selectedArtist.set(errorMsg)

        BaseViewModel.getMasterData(Constants.MasterName.ARTIST_INFO).observe(
            viewLifecycleOwner,
            LiveDataObserver(SelectFavoriteArtistObserver(this, 0), 21)
        )

        viewModel.saved.observe(
            viewLifecycleOwner,
            LiveDataObserver(SelectFavoriteArtistObserver(this, 1), 21)
        )

        viewModel.artists.observe(
            viewLifecycleOwner,
            LiveDataObserver(CallbackDispatcher(17, this, viewModel), 21)
        )

        binding.viewModel = viewModel
        // postValue delivers false asynchronously, after the observers above have been registered.
        binding.viewModel?.saved?.postValue(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractArtistPickerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This cancels any coroutines still running in the view lifecycle scope once the view is
        // gone.
        viewLifecycleOwner.lifecycleScope.cancel()
    }
}
