/*
 * Gives one callback type several behaviors chosen by the caseIndex fixed at construction. Case 0
 * receives profile data, logs its subscription fields, binds a profile item built by the host,
 * clears loading and stores whether subscriptionStatus is 1. Case 1 receives a Boolean and, when
 * true, refreshes the schedule badge on the bottom navigation and the news and information badges
 * in the drawer menu. Every other index opens the drawer, missions, notifications or search on the
 * host.
 */
package app.ui2

import app.date.BadgeUtils
import app.databinding.MainActivityBaseBinding
import app.ui.createBadgedIcon
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements Function1 so it can be passed wherever a one-argument lambda is expected.
 */
internal class ToolbarClickListener(private val host: BaseMainActivity, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // The argument must be a non-null ProfileResponseData for this index; null or
                // another type throws at the cast.
                val profileData = o as ProfileResponseData
                Logger2.log("[定期購入]MAINでのprofile/meの購入情報  profileData.subscriptionStatus（0：無効, 1：有効） : ${profileData!!.subscriptionStatus}")
                Logger2.log("[定期購入]MAINでのprofile/meの購入情報  profileData.premiumDetail?.subscriptionPlan（年間か月間か）: ${profileData!!.premiumDetail?.subscriptionPlan}")
                Logger2.log("[定期購入]MAINでのprofile/meの購入情報  profileData.premiumDetail: ${profileData!!.premiumDetail}")
                (host.binding as MainActivityBaseBinding).setProfile(host.buildProfileItem(profileData, host))
                (host.binding as MainActivityBaseBinding).isLoading = false
                //定期購入状態の保存
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on an IO scope not tied to the activity, so the save can finish after
                    // it closes; status 1 stores true, while 0 or any other value stores false.
                    PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_PURCHASED,profileData.subscriptionStatus == 1)
                }
            }
            1 -> {
                // False leaves every badge unchanged.
                val state = o as Boolean
                if (state) {
                    BadgeUtils.isBadgeShown(Constants.NotificationBadgeType.SCHEDULE).let {
                        // getOrCreateBadge reuses the schedule item's existing badge, so repeated
                        // calls update one drawable.
                        val scheduleBadgeDrawable =
                            (host.binding as MainActivityBaseBinding).bottomNavigation.getOrCreateBadge(
                                R.id.navigation_schedule
                            )
                        scheduleBadgeDrawable.isVisible = it

                        scheduleBadgeDrawable.backgroundColor = ContextCompat.getColor(
                            DopefApplication.instance,
                            R.color.purple_200
                        )

                        val activityBinding = host.binding as MainActivityBaseBinding

                        activityBinding.bottomNavigation.apply {
                            // Waits for a layout pass so the schedule item view can be found;
                            // until it exists, the listener stays registered and retries on each
                            // layout.
                            viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val targetView = findViewById<View>(R.id.navigation_schedule) ?: return
                                    // Removed before resizing so the adjustment runs at most once
                                    // per registration.
                                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    scheduleBadgeDrawable.bounds?.let { r ->
                                        val w = r.width() + Constants.DP_4
                                        val h = r.height() + Constants.DP_5

                                        scheduleBadgeDrawable.setBounds(
                                            Constants.DP_0,
                                            Constants.DP_0,
                                            w,
                                            h
                                        )

                                        // Repositions the enlarged badge against the schedule view
                                        // inside the bottom navigation.
                                        scheduleBadgeDrawable.updateBadgeCoordinates(
                                            targetView,
                                            this@apply
                                        )
                                    }
                                }
                            })
                        }
                    }

                    //ニュースバッジをセット
                    val newsBadge = Constants.NotificationBadgeType.NEWS
                    val newsItem = (host.binding as MainActivityBaseBinding).navigationView.menu.findItem(
                        R.id.navigation_news
                    )
                    // Drawer badges use the host's navigationBridge as their state, not a local
                    // drawable.
                    createBadgedIcon(
                        newsBadge,
                        newsItem,
                        host.navigationBridge
                    )
                    // インフォメーションバッジをセット
                    val informationBadge = Constants.NotificationBadgeType.INFORMATION
                    val informationItem =
                        (host.binding as MainActivityBaseBinding).navigationView.menu.findItem(R.id.navigation_information)
                    createBadgedIcon(
                        informationBadge,
                        informationItem,
                        host.navigationBridge
                    )

                }
            }
            // Indices 2, 6, 10 and 14 open the drawer; 3, 7, 11 and 15 open missions; 4, 8, 12 and
            // 16 open notifications; 5, 9, 13 and any unlisted index open search.
            2 ->                 host.openDrawer()
            6 ->                 host.openDrawer()
            3 ->                 host.openMission()
            10 ->                 host.openDrawer()
            7 ->                 host.openMission()
            11 ->                 host.openMission()
            4 ->                 host.openNotifications()
            12 ->                 host.openNotifications()
            8 ->                 host.openNotifications()
            5 ->                 host.openSearch()
            13 ->                 host.openSearch()
            9 ->                 host.openSearch()
            14 ->                 host.openDrawer()
            15 ->                 host.openMission()
            16 ->                 host.openNotifications()
            else ->                 host.openSearch()
        }
    }
}
