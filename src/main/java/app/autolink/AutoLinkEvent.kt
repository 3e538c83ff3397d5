package app.autolink

/**
 * A link the auto-link text view matched and the user clicked: [mode] is the link kind
 * (e.g. UrlActionNone/UrlActionView), [originalText] the matched text and [transformedText]
 * what the view showed in its place.
 */
class AutoLinkEvent(
    val mode: Any,
    val originalText: String,
    val transformedText: String = originalText
) {
    /** The text the click stands for. */
    val text: String get() = transformedText
}
