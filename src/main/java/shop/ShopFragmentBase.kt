/*
 * Hosts the shop screen and binds its layout to a ShopViewModel. The view model is created lazily:
 * the store, the creation extras and the factory are all taken from the same lazily resolved
 * owner. That view model is then shared with the action handlers. It also implements the billing
 * purchase listener and provides helpers for opening URLs and the subscription screen.
 */
package shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ShopBinding
import app.sequence.ViewModelStoreProvider
import app.ui.support.BaseBindingFragment
import lambdas.OwnerStoreProducer
import androidx.fragment.app.createViewModelLazy
import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.dope_f.ui.viewmodel.shop.ShopViewModel
import com.zensavio.paradoxtribe.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener

open class ShopFragmentBase : BaseBindingFragment(R.layout.fragment_shop), PurchasesUpdatedListener {
    var helper: BillingClient? = null
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShopBinding
    // Owner of the view model store, resolved once on first use
    private val ownerLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreProvider(
            ViewModelStoreProvider(this, 23),
            24
        )
    )
    /**
     * The store producer, the extras provider and the factory resolver all read ownerLazy, so they
     * agree on one owner.
     */
    private val viewModelLazy = createViewModelLazy(
        ShopViewModel::class,
        OwnerStoreProducer(ownerLazy, 24),
        ViewModelCreationExtrasProvider(ownerLazy),
        ViewModelFactoryResolver(this, ownerLazy)
    )
    /**
     * The first call creates the view model or fetches it from the owner's store, and later calls
     * return the same instance.
     */
    fun getViewModel(): ShopViewModel {
        return viewModelLazy.value
    }

    companion object {
        fun openUrl(fragment: ShopFragment_, url: String) {
            // An ACTION_VIEW intent lets the system pick the handler, and startActivity throws
            // ActivityNotFoundException if none exists.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fragment.startActivity(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = ShopBinding.inflate(inflater, container, false)
        this.binding = binding
        // Binding to the view's lifecycle stops observed values from updating views that have been
        // destroyed.
        binding.lifecycleOwner = this.getViewLifecycleOwner()
        binding.setViewModel(this.getViewModel())
        return binding.getRoot()
    }

    /**
     * Purchase updates delivered to this listener are ignored here.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {}

    /** Opens the subscription screen, for users who are not subscribed yet. */
    fun launchSubscriptionActivity() {
        startActivity(Intent(requireActivity(), com.zensavio.dope_f.ui.activities.SubscriptionActivity::class.java))
    }
}
