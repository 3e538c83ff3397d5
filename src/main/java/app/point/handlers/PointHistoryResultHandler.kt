/*
 * Observes one-shot history values: it consumes the value, sets up the list when the model is
 * marked empty, and submits copies of the items to the adapter.
 */
package app.point.handlers

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel

class PointHistoryResultHandler(
    private val model: PointHistoryViewModel,
    private val owner: PointHistoryFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // If the payload or its consumed result is null, the list is left unchanged.
                val data = (p1 as OnceValue<List<PointHistoryItem>?>?)?.consume() ?: return
                if (model.isEmpty.get()) owner.setupList()
                val newItems = data
                    .map { original ->
                        original.copy()
                    }
                // copy() gives each item a new shallow instance with equal fields.
                owner.adapter?.submitList(newItems)
            }

            else -> {
                val data = (p1 as OnceValue<List<PointHistoryItem>?>?)?.consume() ?: return
                if (model.isEmpty.get()) owner.setupList()
                val newItems = data
                    .map { original ->
                        original.copy()
                    }
                owner.adapter?.submitList(newItems)
            }
        }
    }
}
