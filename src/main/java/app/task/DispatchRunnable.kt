package app.task

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.ui.TextRecognitionAnalyzer
import app.info.InformationFragmentArgs
import app.ui2.InformationBaseActivity
import app.ui2.SerialCodeCameraActivity
import com.google.common.util.concurrent.ListenableFuture
import androidx.navigation.findNavController
import com.zensavio.paradoxtribe.R

/**
 * Main-thread work chosen by [kind]: 3 shows the information list with its arguments in the
 * information activity; 4 binds the serial code camera's preview and text recognition once its
 * provider is ready.
 */
class DispatchRunnable(private val kind: Int, private val owner: Any, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = owner as InformationBaseActivity
                val args = arg as InformationFragmentArgs
                activity.findNavController(R.id.navigation_fragment_information)
                    .setGraph(R.navigation.navigation_graph_information, bundleOf("appInformationId" to args.appInformationId))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val provider = (arg as ListenableFuture<ProcessCameraProvider>).get()
                val activity = owner as SerialCodeCameraActivity
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
                // Each frame goes to text recognition; the text it reads becomes the screen's code
                // (the view model's validator), within the scan window (its codeData crop).
                val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                activity.binding.viewModel?.let { model ->
                    @Suppress("UNCHECKED_CAST")
                    analysis.setAnalyzer(activity.executor, TextRecognitionAnalyzer(activity, activity.lifecycle, model.validator, model.codeData as MutableLiveData<Pair<Int, Int>>))
                }
                // A failed bind leaves the screen without a preview, as in the other camera screens.
                try {
                    provider.unbindAll()
                    provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                } catch (e: Exception) {
                }
            }
            // A BaseCameraFragment binds its camera in its own provider listener.
            else -> {}
        }
    }
}
