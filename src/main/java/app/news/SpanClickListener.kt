/*
 * Forwards a click on the span to the OnClickListener held as the pair's second value.
 */
package app.news

import android.text.style.ClickableSpan
import android.view.View
import kotlin.collections.IndexedValue

class SpanClickListener(
    private val indexedValue: IndexedValue<Pair<*, View.OnClickListener>>,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        indexedValue.value.second.onClick(widget)
    }
}
