/*
 * Abstract QR scanning screen built on a data-bound layout. In onCreate it attaches the
 * QRCodeViewModel. If some app can handle image capture, it either starts scanning or requests the
 * camera permission, with the answer going to DispatchCallback(…, 16). onPause and onResume pause
 * and resume the barcode view. onResume also copies the current permission state into isLoading
 * and restarts scanning when isLoading is true and isEmpty is false. startScanning sends decoded
 * results to MultiTypeDispatcher(this, 17) and sets isEmpty, which stops onResume from starting a
 * second time.
 */
package app.ui2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.QrScanBinding
import app.dispatch.MultiTypeDispatcher
import app.ui.DispatchCallback
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.ui.activities.QRCodeActivity_
import com.zensavio.dope_f.ui.viewmodel.QRCodeViewModel
import com.zensavio.paradoxtribe.R

abstract class QrScanActivity : BindingActivity<QrScanBinding>(R.layout.activity_qrcode) {

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity starts, as the Activity Result API requires. The instance must really be a
     * QRCodeActivity_, or construction fails on the cast.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), DispatchCallback(this as QRCodeActivity_, 16))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this)
        val viewModel = ViewModelProvider(this).get(QRCodeViewModel::class.java)
        binding.setViewModel(viewModel)

        val packageManager: PackageManager = packageManager
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val activities = intent.resolveActivity(packageManager)
        // If no app can handle an image-capture intent, neither scanning nor the permission
        // request is started here.
        if (activities != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startScanning()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // INVISIBLE keeps the viewfinder's space.
        binding.barcodeView.getViewFinder().setVisibility(View.INVISIBLE)
        // GONE also frees the status view's space, unlike the viewfinder above.
        binding.barcodeView.getStatusView().setVisibility(View.GONE)

        val btnOpenSetting = binding.scannerHolder.btnOpenSetting
        btnOpenSetting.setDebouncedClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Opens the system details page for this app's own package.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }

        val btn_cancel = binding.textCancel
        btn_cancel.setDebouncedClickListener {
            finish()
        }

        val link_icon = binding.close
        link_icon.setDebouncedClickListener {
            finish()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Pauses the barcode view in step with the activity; onResume resumes it.
        binding.barcodeView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.barcodeView.resume()
        if (binding.viewModel != null) {
            val viewModel = binding.viewModel!!
            // isLoading mirrors whether the camera permission is granted now, so a grant made in
            // settings is seen on return.
            viewModel.isLoading?.set(
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            )
        }
        if (binding.viewModel != null) {
            val viewModel = binding.viewModel!!
            // Scanning restarts only when permission is granted and startScanning has not already
            // set isEmpty.
            if (!viewModel.isEmpty.get() && viewModel.isLoading.get()) {
                startScanning()
            }
        }
    }

    fun startScanning() {
        // Every decoded result goes to the dispatcher with code 17. decodeContinuous keeps
        // decoding after each result instead of stopping after the first.
        val dispatchCallback = MultiTypeDispatcher(this, 17)
        val barcodeView = binding.barcodeView.barcodeView
        val callback = dispatchCallback
        barcodeView.decodeContinuous(callback)

        // Marks scanning as started, so later onResume calls skip startScanning.
        binding.viewModel?.isEmpty?.set(true)
    }
}
