package app.ui3

/** A point in view coordinates, moved in place as the user drags. */
class FloatPoint(var x: Float = 0f, var y: Float = 0f)
