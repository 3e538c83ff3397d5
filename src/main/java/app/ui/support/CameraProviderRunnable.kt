/*
 * Asks CameraX for the process camera provider and, once that future completes, runs a
 * DispatchRunnable built from the fragment and the future on the main thread. Both branches of the
 * mode switch do the same work, so mode does not change the result.
 */
package app.ui.support

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.task.DispatchRunnable

class CameraProviderRunnable(
        private val fragment: BaseCameraFragment,
        private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // run is called.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                cameraProviderFuture.addListener(
                        DispatchRunnable(5, fragment, cameraProviderFuture),
                        ContextCompat.getMainExecutor(fragment.requireContext())
                )
            }
            else -> {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                cameraProviderFuture.addListener(
                        DispatchRunnable(5, fragment, cameraProviderFuture),
                        ContextCompat.getMainExecutor(fragment.requireContext())
                )
            }
        }
    }
}
