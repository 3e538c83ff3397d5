/*
 * Applies a receivable-mission response to the fragment's tab layout. Each list item's missionType
 * picks a tab, and that tab's MissionBadgeView is created or refreshed with the item.
 * MissionFragmentLambda passes this updater to handleApiResult. A null response or a null list
 * ends the call without changing any tab.
 */
package app.mission

import com.zensavio.dope_f.model.json.MissionReceivableListResponseData
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import app.ui3.MissionBadgeView

class ReceivableTabsUpdater(private val payload: MissionFragment_) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = run {
        val missions = p1 as MissionReceivableListResponseData? ?: return@run
        val receivableList = missions.receivableList ?: return@run
        for ((_, item) in receivableList.withIndex()) {
            // Mission types 1..3 map to tabs 0..2.
            val missionType = item.missionType?.toInt()?.minus(1)
            // A null type is skipped, and so is any type outside 1..3: type 4, for example, gives
            // 3 and is ignored.
            if (missionType != null && missionType in 0..2) {
                // getTabAt returns null when the layout has fewer tabs, and the safe calls below
                // then do nothing.
                val tab = this.payload.binding.tabLayout.getTabAt(missionType)
                // A tab without a custom view gets a new MissionBadgeView; an existing one is updated
                // in place.
                if (tab?.customView == null) {
                    tab?.customView =
                        MissionBadgeView(this.payload.requireActivity()).apply {
                            setReceivableData(item)
                        }
                } else {
                    (tab.customView as MissionBadgeView)
                        .setReceivableData(item)
                }
            }
        }
    }

}
