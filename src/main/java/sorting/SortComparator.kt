package sorting

/** The list orderings, under the package the notification channel setup imports. */
typealias SortComparator = app.sort.SortComparator
