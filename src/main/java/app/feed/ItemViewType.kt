package app.feed

/**
 * Row kind of a [ChoiceListAdapter] list; its ordinal is the adapter's view type (0 draws only
 * section headers).
 */
enum class ItemViewType {
    SECTION_HEADER,
    GENERAL,
    REPORT_REASON,
    PROFILE_ICON,
    MEMBER_CARD
}
