package geometry

/** A width and height in whole pixels, changed in place as a view is resized. */
class IntSize(var width: Int = 0, var height: Int = 0)
