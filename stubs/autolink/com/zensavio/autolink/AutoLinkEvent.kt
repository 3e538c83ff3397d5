// Stand-in for the AutoLinkTextView library's clicked item (AutoLinkItem) and its modes (Mode).
package com.zensavio.autolink

/** The link that was clicked: where it sits in the text, its text, and its kind. */
data class AutoLinkEvent(
    val start: Int,
    val end: Int,
    val originalText: String,
    val transformedText: String,
    val mode: LinkType
) {
    /** The matched text as it stood in the source text. */
    val text: String get() = originalText
}

/** The kind of a link. */
sealed class LinkType

/** A hashtag: its text is searched for. */
object UrlActionNone : LinkType()

/** A URL: it is opened by a viewer. */
object UrlActionView : LinkType()

/** A link to a comment. */
object CommentLinkData : LinkType()
