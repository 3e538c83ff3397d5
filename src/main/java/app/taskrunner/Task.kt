package app.taskrunner

abstract class Task(val name: String, val cancelable: Boolean) {

    /** Returns the delay in nanoseconds until the next run, or -1 if this task should not be repeated. */
    abstract fun runOnce(): Long

    final override fun toString(): String = name

    var queue: TaskCleaner? = null

    /**
     * Starts at -1, the same value runOnce uses for no repeat.
     */
    var nextExecuteNs = -1L
}
