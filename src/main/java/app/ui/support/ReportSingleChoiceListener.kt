/*
 * Reacts to a tap on a report reason in a single-choice list. It marks the tapped row as selected
 * in the adapter, stores the reason id on the fragment and enables the submit state; the cast
 * throws ClassCastException unless the adapter is a SingleChoiceAdapter.
 */
package app.ui.support

import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.ReportFragment_
import app.feed.SingleChoiceAdapter

internal class ReportSingleChoiceListener(
                private val recyclerView: RecyclerView,
                private val reportFragment: ReportFragment_
) : ItemClickListener {
                        override fun onItemClick(item: SingleChoiceItem, position: Int, isSelected: Boolean) {
                            ((recyclerView.adapter as SingleChoiceAdapter)).setSelectedPosition(position)
                            // A null item id is stored as an empty reason.
                            reportFragment.reason = item.id ?: ""
                            reportFragment.viewModel.submitEnabled.set(true)
                        }
                    }
