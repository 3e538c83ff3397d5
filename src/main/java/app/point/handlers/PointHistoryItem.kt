package app.point.handlers

/**
 * All fields are nullable; copy() and equality work field by field.
 */
data class PointHistoryItem(
    @JvmField val title: String?,
    val date: String?,
    @JvmField val point: Int?,
    val type: String?,
    val iconUrl: String?
) {
    /** Built from a history API item: content is the title, actedAt the date, votedImageUrl the icon. */
    constructor(point: Int?, content: String?, actedAt: String?, type: String?, votedImageUrl: String?) :
        this(content, actedAt, point, type, votedImageUrl)
}
