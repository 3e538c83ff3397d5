package app.ui2

/**
 * Builds a [LiveDataObserver] for a handler typed for the value it observes (a list, a result
 * ...). LiveData hands it only values of that type, so the handler is called as it stands.
 */
@Suppress("UNCHECKED_CAST")
fun LiveDataObserver(delegate: Function1<Nothing, *>, kind: Int): LiveDataObserver =
    LiveDataObserver(delegate as Function1<Any?, *>, kind)
