/*
 * RecyclerView adapter that shows one hashtag per row with a single view type. Each bind sets the
 * row's data and the compact flag, then attaches a debounced click that reaches
 * listener.onHashtagClick through HashtagClickHandler and HashtagClickCoroutine.
 */
package app.feed

import app.databinding.HashtagItemBinding as ViewHashtagListItemBinding
import app.ui.setDebouncedClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.paradoxtribe.R
import app.ui.support.visible

/**
 * ハッシュタグを表示するためのアダプタ
 */
class HashtagAdapter(
    val items: ArrayList<HashtagResponseData>,
    val compact: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before rows are created or clicked, because reading it while unset throws.
     */
    lateinit var listener: ConnectionCallback

    /**
     * アダプタの大きさを返す
     *
     * @return items の大きさ
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ViewHolderのBind
     *
     * @param holder ViewHolder
     * @param position holderの位置
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = items[position]

        when (holder) {
            is HashtagViewHolder -> {
                val binding = holder.binding
                binding.hashtag = data
                // The adapter-wide compact flag drives the row's visible binding variable.
                binding.visible = compact
                // This is set on every bind, so the handler carries the current row's data.
                binding.rootLayout.setDebouncedClickListener(HashtagClickHandler(this, data))
            }
        }
    }

    /**
     * ViewHolderの生成
     *
     * @param parent ViewGroup
     * @return HashtagViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // listener が設定済みか確認する
        this.listener = listener
        // viewType is not consulted, because every row uses the same layout.
        val binding =
            DataBindingUtil.inflate<ViewHashtagListItemBinding>(LayoutInflater.from(parent.context), R.layout.view_hashtag_list_item, parent, false)

        return HashtagViewHolder(binding)
    }
}
