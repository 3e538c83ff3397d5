package app.ui

/** The way [slideView] moves a view. */
enum class SlideDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
