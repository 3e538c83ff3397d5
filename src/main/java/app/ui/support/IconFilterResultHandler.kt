/*
 * Turns an icon list response into selectable items added to the fragment's full list, then builds
 * a filter condition and applies it through the base fragment. An item is checked when its id
 * equals the default icon code. It is marked as an artist badge when its management type matches
 * FANCLUB_MEMBER_AVAILABLE, and it carries the profile's premium flag. Once the fragment is
 * initialized, the filter reuses its saved category, label and last query. Otherwise the filter
 * starts from category 1000, labelled All.
 */
package app.ui.support

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.json.IconListResponseData
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_

class IconFilterResultHandler(
    private val fragment: IconSelectionFragment_,
    private val profile: ProfileItem?,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A null response adds no items, but the filter is still built and applied.
        val raw = value as IconListResponseData?
        raw?.iconImages?.forEach { dto ->
            val label = dto.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type
            fragment.allItems.add(
                SingleChoiceItem(
                    iconImageId = dto.iconImageId,
                    iconImageUrl = dto.iconImageUrl,
                    iconImageTeamId = dto.iconImageTeamId,
                    iconImageArtistId = dto.iconImageArtistId,
                    isArtistBadge = label,
                    isChecked = dto.iconImageId == fragment.defaultIconCode,
                    isPremium = profile?.isPremium,
                    managementType = dto.managementType
                )
            )
        }
        // アイコンコードの4〜6文字目（短い場合は "0"）から先頭の0を除いた値
        val partial = (fragment.defaultIconCode
            .takeIf { it.length >= 6 }
            ?.substring(3, 6)
            ?: "0")
            .let { code ->
                if (code.startsWith("0")) {
                    // For the code "ABC007XY", the slice "007" becomes "7". A slice of "000" has
                    // no non-zero character and becomes empty.
                    val idx = code.indexOfFirst { it != '0' }
                    if (idx >= 0) code.substring(idx) else ""
                } else code
            }
        val filter = if (fragment.initialized) {
            FilterConditionItem(
                filterId = fragment.currentCategory,
                categoryType = fragment.selectedFilterLabel,
                lastFilterId = fragment.lastQuery,
                artistFc = partial,
                defaultIconCode = fragment.defaultIconCode
            )
        } else {
            FilterConditionItem(
                1000.toString(), "All",
                defaultIconCode = fragment.defaultIconCode
            )
        }
        IconSelectionBaseFragment.applyIconFilter(
            fragment, filter
        )
    }
}
