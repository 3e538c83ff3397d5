package app.feed

/** How a picture list is drawn: as a gallery grid (view type 0) or as a list (1). */
enum class ViewMode {
    GALLERY,
    LIST
}
