/*
 * Lists ScheduleData rows inflated from view_list_schedule_item through data binding and bound at
 * once, and passes a row tap with its view and item to an optional listener. isSameItem tells
 * DiffListAdapter that two entries are the same row when their ids match.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleItemBinding
import app.feed.DiffListAdapter
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.paradoxtribe.R

/** The selected day's events in the schedule sheet; a row tap goes to [listener]. */
class ScheduleListAdapter : DiffListAdapter() {
    /**
     * Null means taps are ignored; it is read at click time, so a listener set after binding still
     * receives taps.
     */
    var listener: ((View, ScheduleData) -> Unit)? = null

    class ViewHolder(val binding: ScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isSameItem(oldList: ArrayList<Any>, newList: List<Any>, oldIndex: Int, newIndex: Int): Boolean =
        (oldList[oldIndex] as ScheduleData).id == (newList[newIndex] as ScheduleData).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_list_schedule_item, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as ScheduleData
        val binding = (holder as ViewHolder).binding
        binding.setSchedule(item)
        // Binds now instead of on the next frame, so a recycled row never shows the previous
        // item's values.
        binding.executePendingBindings()
        binding.root.setOnClickListener { view -> listener?.invoke(view, item) }
    }
}
