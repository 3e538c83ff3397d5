/*
 * Runs the home screen. onCreateView inflates HomeActivityBaseBinding and stores it in binding, so
 * bindBadges only works once the view exists. As a BannerLoader, it loads backgrounds and builds
 * one image view per banner. Each image is loaded through Glide with this fragment as the
 * lifecycle owner. refresh reloads the banners in a coroutine tied to the view's lifecycle.
 */
package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.banner.BannerLoader
import app.databinding.HomeActivityBaseBinding
import app.ui.NotificationIconDrawable
import app.ui.setBadgedIcon
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

open class HomeFragment :
    BaseBindingFragment(R.layout.fragment_home), BannerLoader {

    /**
     * Set in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeActivityBaseBinding
    private val timeLineViewModel: TimeLineViewModel by viewModels()
    /**
     * The same drawable handler is passed to all three setBadgedIcon calls in bindBadges.
     */
    private val badgeHandler = NotificationIconDrawable()
    val tabLabels = arrayOf(
        R.string.label_public, R.string.label_fan_club, R.string.label_artist,
        R.string.label_favorite
    )
    val pages = ArrayList<Any>()

    /** The banners currently shown, replaced on each banner response. */
    val bannerItems = ArrayList<BannerResponseData.Banner>()

    override fun loadBackground(container: ViewGroup?, url: String?) {
        Glide.with(this) // LifecycleOwnerとしてFragmentを指定
            .load(url)
            .into(BackgroundTarget(container))
    }

    /**
     * Each call builds a new ImageView on the activity, so requireActivity throws if the fragment
     * is not attached.
     */
    override fun createBannerView(banner: BannerResponseData.Banner): ImageView {
        return ImageView(requireActivity()).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            // The image is loaded as a bitmap with Glide's disk cache turned off, so it is not
            // kept on disk between loads.
            val request = Glide.with(this@HomeFragment)
                .asBitmap()
                .load(banner.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions())

            request.into(RoundedAvatarTarget(this, this@HomeFragment))
            // Clicks go through the debounced listener, which hands the banner and this fragment
            // to BannerClickListener.
            setDebouncedClickListener(BannerClickListener(banner, this@HomeFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeActivityBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        // With the view lifecycle as owner, data binding stops observing when the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return this.binding.root
    }

    /**
     * The JVM name keeps this method apart from the getTimeLineViewModel accessor that the
     * delegated property generates.
     */
    @JvmName("timeLineViewModelFn")
    fun getTimeLineViewModel(): TimeLineViewModel = timeLineViewModel

    /** Loads the home banners again. */
    fun refresh() {
        // The load is cancelled along with the view, and viewLifecycleOwner throws if no view
        // exists. The cast requires this instance to be a HomeFragment_.
        viewLifecycleOwner.lifecycleScope.launch { loadHomeBanner(this@HomeFragment as com.zensavio.dope_f.ui.fragments.HomeFragment_) }
    }

    fun bindBadges() {
        binding.includedPager.run {
            setBadgedIcon(Constants.NotificationBadgeType.HAMBURGER, menuIndicator, badgeHandler)
            setBadgedIcon(Constants.NotificationBadgeType.MISSION, missionIcon, badgeHandler)
            setBadgedIcon(Constants.NotificationBadgeType.NOTIFICATION_HISTORY, notificationIcon, badgeHandler)
        }
    }
}
