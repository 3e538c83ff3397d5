package app.ui3

/** What a ZoomableImageView's gesture is doing right now. */
enum class ZoomState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
