package app.sort

import com.zensavio.dope_f.model.entity.ArtistSelectionItem
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.json.ScheduleData

/**
 * Orders lists by [x]: 6 favourite-artist rows by order number, 9 schedule events by start date, any
 * other kind master data by order number (a missing or non-numeric one last).
 */
class SortComparator(private val x: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (x) {
        6 -> compareValues((a as ArtistSelectionItem).orderNumber, (b as ArtistSelectionItem).orderNumber)
        9 -> compareValues((a as ScheduleData).startDate, (b as ScheduleData).startDate)
        else -> compareValues(orderOf(a as MasterData), orderOf(b as MasterData))
    }

    private fun orderOf(data: MasterData): Int = data.orderNo.toIntOrNull() ?: Int.MAX_VALUE
}
