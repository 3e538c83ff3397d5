/*
 * Adapter for dialog option rows. Each DialogItem shows an icon drawn from its own resource id,
 * and when the adapter-level listener is set, a debounced tap runs the item's action and then that
 * listener. The divider is hidden on the last row, so lines appear only between entries.
 * isSameItem always returns false, so the diff base never treats an old and a new entry as the
 * same item.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogItemBinding
import app.date.ActionLambda
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.paradoxtribe.R

class DialogListAdapter : DiffListAdapter() {
    var listener: ActionLambda? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as DialogItem

        if (holder is DialogItemViewHolder) {
            val binding = holder.binding
            binding.item = item

            // item.icon is a drawable resource id, resolved against the item's own context.
            val icon = ContextCompat.getDrawable(item.context, item.icon)
            binding.iconView.setImageDrawable(icon)

            // lambdaでリスナーをセット、invoke()で呼び出し
            listener?.let { callback ->
                binding.container.setDebouncedClickListener {
                    // The item's action runs before the adapter callback; when listener is null,
                    // no click handler is attached in this bind.
                    item.listener.invoke()
                    callback.invoke()
                }
            }
            // 区切り線の制御
            val lastIndex = items.lastIndex
            val divider = binding.divider
            // With three items, rows 0 and 1 show the divider and row 2 hides it; INVISIBLE keeps
            // the divider's space in the layout.
            if (position == lastIndex) {
                divider.visibility = View.INVISIBLE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only one view type exists, so the second parameter is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DialogItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_list_dialog_item, parent,
            false
        )
        return DialogItemViewHolder(binding)
    }

    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return false
    }
}

class DialogItemViewHolder(val binding: DialogItemBinding) : RecyclerView.ViewHolder(binding.root)
