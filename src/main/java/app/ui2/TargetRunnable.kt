/*
 * Starts the serial-code activity's camera when run, whatever the id.
 */
package app.ui2

class TargetRunnable(private val target: SerialCodeCameraActivity, private val id: Int) : Runnable {
    override fun run() = when(id) {
        0 -> target.startCamera()
        else -> target.startCamera()
    }
}
