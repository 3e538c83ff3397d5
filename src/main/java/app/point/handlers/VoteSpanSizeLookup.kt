package app.point.handlers

import androidx.recyclerview.widget.GridLayoutManager

/** Two-column vote grid: the header row (position 0) spans both columns, each choice one. */
class VoteSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
