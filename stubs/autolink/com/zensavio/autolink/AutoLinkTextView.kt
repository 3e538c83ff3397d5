// Stand-in for the AutoLinkTextView library (armcha AutoLinkTextView), renamed in the app as
// com.zensavio.autolink and not served. It holds only what the app calls: the view finds URLs
// and hashtags in its text and hands a click on one to the onAutoLinkClick listener.
package com.zensavio.autolink

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var onAutoLinkClick: ((AutoLinkEvent) -> Unit)? = null

    /** The same click listener as a property; setting it calls [onAutoLinkClick]. */
    var linkClickListener: ((AutoLinkEvent) -> Unit)?
        get() = onAutoLinkClick
        set(value) { if (value != null) onAutoLinkClick(value) }

    fun onAutoLinkClick(body: (AutoLinkEvent) -> Unit) {
        onAutoLinkClick = body
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text.isNullOrEmpty()) return super.setText(text, type)
        val spannable = SpannableString(text)
        link(spannable, Patterns.WEB_URL.toRegex(), UrlActionView)
        link(spannable, HASHTAG, UrlActionNone)
        super.setText(spannable, type)
    }

    private fun link(spannable: SpannableString, regex: Regex, mode: LinkType) {
        for (match in regex.findAll(spannable)) {
            val event = AutoLinkEvent(match.range.first, match.range.last + 1, match.value, match.value, mode)
            if (spannable.getSpans(event.start, event.end, ClickableSpan::class.java).isNotEmpty()) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onAutoLinkClick?.invoke(event)
                }
            }, event.start, event.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        val HASHTAG = Regex("#[^\\s#]+")
    }
}
