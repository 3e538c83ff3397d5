package app.feed

// The adapters under the names their callers use.
typealias SingleChoiceAdapter = ChoiceListAdapter
typealias HashtagListRecyclerAdapter = HashtagAdapter
typealias ImageAdapter = ImageListAdapter
typealias TimeLineListRecyclerAdapter = TimelineAdapter
