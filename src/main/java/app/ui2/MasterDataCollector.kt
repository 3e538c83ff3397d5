/*
 * Callback that sorts each received MasterData list and appends the sorted items to the
 * caller-owned target list, after any items already there.
 */
package app.ui2

import app.comparators.MasterDataComparator
import com.zensavio.dope_f.model.entity.MasterData

internal class MasterDataCollector(
    private val target: ArrayList<MasterData>,
    private val variant: Int
) : Function1<List<MasterData>?, Unit> {
    override fun invoke(p1:List<MasterData>?) {
        // each variant sorts the list with its own ordering before collecting it
        when(variant) {
            // Variant 0 uses comparator 2; any other value uses comparator 10.
            0 -> {
                // A null list throws here.
                p1!!.sortedWith(MasterDataComparator(2)).forEach {
                    target.add(it)
                }
            }
            else -> {
                p1!!.sortedWith(MasterDataComparator(10)).forEach {
                    target.add(it)
                }
            }
        }
    }
}
