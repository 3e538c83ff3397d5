package app.event

/** An event carrying one text value, copied into a [app.state.StateHolder]'s state. */
class ValueEvent(val value: String)
