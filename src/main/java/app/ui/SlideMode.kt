package app.ui

/** Whether [slideView] brings a view in or takes it out. */
enum class SlideMode {
    SHOW,
    HIDE
}
