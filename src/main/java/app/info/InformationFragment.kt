/*
 * Shows a news list backed by InformationViewModel, inflating its data binding in onCreateView and
 * implementing a billing purchases-updated callback that does nothing. Item clicks go through the
 * companion's handleItemClick, which either opens the detail destination or calls
 * launchSubscriptionActivity, depending on the item's publicRange and flags in the view model. The
 * binding must be inflated before anything reads it, such as the scroll listener and this
 * package's extension functions. When the view is destroyed, the fragment cancels the view
 * lifecycle scope and saves the current time to preferences.
 */
package app.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.InformationBinding4 as FragmentInformationBinding
import app.date.DateFormats
import app.ui.support.BaseCameraFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class InformationFragment : BaseCameraFragment(R.layout.fragment_information) ,
    PurchasesUpdatedListener
{

    val viewModel: InformationViewModel by viewModels()
    var paused = false
    var adapter: app.information.FanClubNewsAdapter? = null
    lateinit var binding: FragmentInformationBinding
    // Created with the fragment itself, but it reads binding only while scrolling, so it must not
    // be attached before onCreateView has run.
    val scrollListener: InfiniteScrollListener = InfiniteScrollListener(this)
    val args: InformationFragment_Args by navArgs()
    var billingClient: com.android.billingclient.api.BillingClient? = null
    companion object {
        /**
         * The branches are checked in order and the first match wins; for example, an item with
         * range ALL opens the detail screen, while a YEARLY item opens the subscription screen
         * when selectedCategory equals MONTHLY. A null item falls into the fourth branch, because
         * its null range differs from both values, and navigateToDetail then does nothing.
         */
        fun handleItemClick(fragment: InformationFragment, item: FanClubNewsListItem?) {
            // When this condition holds, the item opens regardless of its publicRange.
            if (fragment.viewModel.newsDetail.value == false && fragment.viewModel.selectedDate.get() == Constants.PurchasedOs.IOS.value) {
                fragment.navigateToDetail(item)
            } else if (
                item?.publicRange == Constants.AppInformationPublicRange.ALL.value) {
                fragment.navigateToDetail(item)
            } else if (
                item?.publicRange == Constants.AppInformationPublicRange.YEARLY.value && fragment.viewModel.selectedCategory.get() == Constants.SubscriptionPlan.MONTHLY.value
            ) {
                fragment.launchSubscriptionActivity()
            } else if (
                item?.publicRange != Constants.AppInformationPublicRange.YEARLY.value
                && item?.publicRange != Constants.AppInformationPublicRange.MONTHLY_AND_YEARLY.value
            ) {
                fragment.navigateToDetail(item)
            } else {
                // Only YEARLY and MONTHLY_AND_YEARLY items reach this point, and the messages flag
                // decides between detail and subscription.
                if (fragment.viewModel.messages.value == true) {
                    fragment.navigateToDetail(item)
                } else {
                    fragment.launchSubscriptionActivity()
                }
            }
        }
    }


    // Navigates only when the item, its id and its startAt are all non-null; the id is converted
    // with toInt.
    fun navigateToDetail(item: FanClubNewsListItem?) {
        if (item != null) {
            item.id?.toInt()?.let {
                if (item.startAt !=null ){
                    findNavController().navigate(InformationToDetailDirections(it, item.startAt!!))
                }
            }
        }
    }
    final override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
      //not used
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationBinding.inflate(inflater, container, false)
        // Ties the bound observables to the view's lifecycle, so updates stop once the view is
        // gone.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        // Uses a new IO scope rather than the cancelled view scope, so the timestamp save outlives
        // the view.
        CoroutineScope(Dispatchers.IO).launch {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.APP_INFORMATION_OPEN_TIME,
                    DateFormats.formatCurrentDate(Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION))

        }
    }

    final override fun onResume() {
        super.onResume()
        // Clears paused on every resume.
        paused = false

    }


}
