package snapper

/**
 * Snap offset mapping which sets the offset of every item to be 0.
 */
val ZeroSnapOffset: (SnapperLayoutHelper, SnapperLayoutItemInfo) -> Int = { layout, _ -> 0 }
