package app.comparators

import com.zensavio.dope_f.model.entity.MasterData

/** Orders master data by order number, a missing or non-numeric one last; [kind] names the caller. */
class MasterDataComparator(private val kind: Int) : Comparator<MasterData> {
    override fun compare(a: MasterData, b: MasterData): Int =
        compareValues(a.orderNo.toIntOrNull() ?: Int.MAX_VALUE, b.orderNo.toIntOrNull() ?: Int.MAX_VALUE)
}
