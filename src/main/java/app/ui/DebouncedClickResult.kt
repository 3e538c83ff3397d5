package app.ui

import android.view.View

/** For click handlers that return a value: the value is dropped. */
fun View.setDebouncedClickListener(clickAction: (View) -> Any?) =
    setDebouncedClickListener { view: View -> clickAction(view); Unit }
