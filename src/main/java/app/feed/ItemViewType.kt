package app.feed

/**
 * Row kind of a [ChoiceListAdapter]; the ordinal is the view type it inflates: a section header,
 * a choice row (with headers), a report reason, a profile icon or a member card.
 */
enum class ItemViewType {
    SECTION_HEADER,
    GENERAL,
    REPORT_REASON,
    PROFILE_ICON,
    MEMBER_CARD,
}
