package app.ui3

/** What a zoomable image is doing: resting, dragged, pinched or flung. */
enum class ZoomState { NONE, DRAG, ZOOM, FLING }

/** The zoom state under the name the touch listeners use. */
typealias PointRefreshCoroutine = ZoomState

/** Marks a zoom queued until the image is next drawn. */
class PendingZoom
