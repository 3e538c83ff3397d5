package app.point.handlers

/**
 * All fields are nullable; copy() and equality work field by field.
 */
data class PointHistoryItem(
    val title: String?,
    val date: String?,
    val point: Int?,
    val type: String?,
    val iconUrl: String?
)
