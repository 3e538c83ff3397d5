package app.schedule2

/**
 * Builds a [FunctionObserverAdapter] for a handler typed for the value it observes, or one that
 * returns a value; the adapter only calls it and drops the result.
 */
@Suppress("UNCHECKED_CAST")
internal fun FunctionObserverAdapter(function: Function1<Nothing, *>, kind: Int): FunctionObserverAdapter =
    FunctionObserverAdapter({ value: Any? -> (function as Function1<Any?, Any?>)(value); Unit }, kind)
