package app.state

/** App-wide selection shared between screens; the search screen clears it when it opens. */
class SelectionStore private constructor() {
    var selectedItem: Any? = null
    var selectedSubItem: Any? = null

    companion object {
        private val instance = SelectionStore()

        @JvmStatic
        fun getInstance(): SelectionStore = instance
    }
}
