/*
 * Task that does one of three jobs, chosen by kind. Kind 0 runs a ConnectionReader, kind 1 cleans
 * a ConnectionPool, and any other kind pings a Connection and closes it if the ping throws. The
 * secondary constructor fixes kind at 2 for the ping. The pool cleanup returns the delay until its
 * next run, while the reader and the ping return -1 and do not repeat.
 */
package app.taskrunner

import app.deeplink.ConnectionPool
import app.vision.util.Util
import net.lorralin.Connection
import net.lorralin.ConnectionReader
import net.lorralin.RealConnection
import java.io.IOException

class TaskRunnable(private val payload: Any, name: String, private val kind: Int) : Task(name, true) {

    constructor(name: String, connection: Connection) : this(connection, name, 2)

    override fun runOnce(): Long {
        when(kind) {

            0 -> {
                val reader: ConnectionReader = payload as ConnectionReader
                reader.invoke()
            }

            1 -> {
                val pool: ConnectionPool = payload as ConnectionPool

                val now: Long = System.nanoTime()

                var idleConnectionCount = 0

                var longest: RealConnection? = null
                var longestIdleDurationNs: Long = Long.MIN_VALUE

                var inUseConnectionCount = 0

                // Each connection is locked while cleanup reports whether it still has calls. A
                // positive result counts it as in use. Otherwise it counts as idle, and its idle
                // time is compared to find the longest idle connection.
                for (connection in pool.connections) {

                    synchronized(connection) {

                        if (pool.cleanup(connection, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs: Long = now - connection.idleAtNs

                            if (idleDurationNs > longestIdleDurationNs) {
                                longest = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                    }
                }

                val keepAliveNs: Long = pool.keepAliveNs

                // No eviction needed. With keepAliveNs at 300s and the oldest idle for 100s, the
                // task returns 200s, when that connection would expire. If only in-use connections
                // remain, it waits a full keepAliveNs, and an empty pool returns -1.
                if (longestIdleDurationNs < keepAliveNs && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        return keepAliveNs - longestIdleDurationNs
                    } else if (inUseConnectionCount > 0) {
                        return keepAliveNs
                    } else {
                        return -1
                    }
                }

                // Idle too long or more than five idle connections: evict the longest idle one.
                val evicted: RealConnection = longest!!

                synchronized(evicted) {
                    if (!evicted.calls.isEmpty()) {
                        return 0L
                    }
                    // If idleAtNs still equals now minus the measured idle time, the connection
                    // was not reused since the scan. Otherwise the task returns 0 and the scan is
                    // redone at once.
                    if (evicted.idleAtNs + longestIdleDurationNs != now) {
                        return 0L
                    }
                    evicted.noNewExchanges = true
                    pool.connections.remove(evicted)
                }

                // The socket is closed only after the lock on the evicted connection is released.
                Util.closeQuietly(evicted.socket!!)

                if (pool.connections.isEmpty()) {
                    pool.cleaner.schedule()
                }

                // Clean up again immediately.
                return 0L
            }

            else -> {
                val connection: Connection = payload as Connection
                try {
                    connection.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    connection.close(2, 2, e)
                }
            }
        }

        return -1L
    }

}
