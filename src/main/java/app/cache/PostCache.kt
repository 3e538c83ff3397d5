package app.cache

/** What the post being written keeps between its screens; emptied once the post is sent. */
object PostCache {
    val items: MutableList<Any> = mutableListOf()
}
