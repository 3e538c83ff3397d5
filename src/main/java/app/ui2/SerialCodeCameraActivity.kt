/*
 * Abstract scan screen that shows a camera preview under a dimmed overlay with a clear scan
 * window. onCreate attaches the SerialCodeViewModel. If an image-capture activity exists, it
 * either starts the camera once previewView is laid out or requests the camera permission, whose
 * result goes to DispatchCallback. startCamera passes the camera provider future to
 * DispatchRunnable on the main thread and marks the view model empty. onResume refreshes isLoading
 * from the permission and restarts the camera only when isEmpty is false. drawScanOverlay draws
 * the overlay each time the surface is created and records the close icon's position in
 * iconBounds.
 */
package app.ui2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.TypedValue
import android.view.SurfaceHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.DispatchCallback
import app.ui.setDebouncedClickListener
import app.ui.fadeIn
import app.databinding.AbstractCodeScanBinding as ActivitySerialCodeBinding
import app.task.DispatchRunnable
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.activities.SerialCodeActivity_
import com.zensavio.dope_f.ui.viewmodel.SerialCodeViewModel
import com.zensavio.paradoxtribe.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class SerialCodeCameraActivity : BindingActivity<ActivitySerialCodeBinding>(R.layout.activity_serial_code) {

    /**
     * Set by drawScanOverlay to the rectangle of the drawn close icon, in surface pixels; it stays
     * null until an overlay has been drawn with the icon.
     */
    var iconBounds: RectF? = null

    /**
     * A single worker thread, so submitted tasks run one at a time in submission order; it is shut
     * down in onDestroy.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun startCamera(){
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future completes, so
        // DispatchRunnable with code 4 receives the ready future on the UI thread.
        cameraProviderFuture.addListener(DispatchRunnable(4, this, cameraProviderFuture), ContextCompat.getMainExecutor(this))
        // isEmpty becomes true on every start, which stops onResume from starting the camera again
        // until something clears the flag.
        binding.viewModel?.isEmpty?.set(true)
    }

    /**
     * Registering in a field initializer meets the rule that registration must happen before the
     * activity starts. Because of the cast, any subclass other than SerialCodeActivity_ fails with
     * ClassCastException during construction.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), DispatchCallback(this as SerialCodeActivity_, 17))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The view model is scoped to this activity, so isEmpty and isLoading survive
        // configuration changes.
        binding.viewModel = ViewModelProvider(this)[SerialCodeViewModel::class.java]

        binding.btnDone.setDebouncedClickListener {
            OCRResultCoroutine(this).submit()
        }
        
        // If no activity handles image capture, there is neither a camera start nor a permission
        // request, but the overlay and the settings button are still set up.
        if (Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA).let {
                if (it == PackageManager.PERMISSION_GRANTED) {
                    // Posting delays startCamera until previewView has been attached and laid out.
                    binding.previewView.post{ startCamera() }
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }

        binding.layoutResult.fadeIn()
        binding.cameraSurface.apply {   // 카메라 Overlay 활성화
            isClickable = true
            isFocusable = true
            // Putting the surface on top with a transparent pixel format lets pixels cleared by
            // the overlay show the preview underneath.
            setZOrderOnTop(true)
            holder.setFormat(PixelFormat.TRANSPARENT)
            holder.addCallback(object : SurfaceHolder.Callback {
                // Only creation draws, and surfaceChanged does nothing, so a resize keeps the
                // first drawing. The safe offset is passed as topPercent and the top bar height as
                // leftPercent.
                override fun surfaceCreated(holder: SurfaceHolder) { drawScanOverlay(this@SerialCodeCameraActivity, holder, binding.codeInput.safeOffsetPercent, binding.codeInput.topBarHeight) }
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {  }
                // This callback stays attached after the surface is destroyed, so a later surface
                // for this view is drawn by it too.
                override fun surfaceDestroyed(holder: SurfaceHolder) {  }
            })
        }

        binding.codeInput.btnOpenSetting.setDebouncedClickListener {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI opens this app's own details page, where the user can grant the
                // camera permission after refusing it.
                data = Uri.fromParts("package", packageName, null)
            }.run {
                startActivity(this)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // shutdown rejects new submissions, but tasks already queued still run.
        executor.shutdown()
    }

    final override fun onResume() {
        super.onResume()
        binding.viewModel?.run {
            // isLoading mirrors the current permission, so a grant made in system settings is
            // picked up when the user returns.
            isLoading?.set(ContextCompat.checkSelfPermission(this@SerialCodeCameraActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            // Example: after the first startCamera, isEmpty is true, so resuming does not start
            // the camera again until isEmpty is cleared.
            if(!isEmpty.get() && isLoading.get()) {
                binding.previewView.post { startCamera() }
            }
        }
    }

    companion object {
        /**
         * Draws straight onto the holder's canvas rather than into the view hierarchy, and returns
         * without drawing anything if the canvas cannot be locked.
         */
        @JvmStatic
        fun drawScanOverlay(activity: SerialCodeCameraActivity, holder: SurfaceHolder, topPercent: Int, leftPercent: Int) {
            var canvas: Canvas? = null
            // lockCanvas either throws IllegalArgumentException or returns null when the surface
            // cannot be locked; in both cases nothing is drawn and there is nothing to unlock.
            try { canvas = holder.lockCanvas() } catch (e: IllegalArgumentException) { return }
            if (canvas == null) { return }
            try {
                // The default paint colour is black, so an alpha of 140 out of 255 darkens the
                // whole surface.
                val overlayPaint = Paint().apply { alpha = 140 }            // 배경 어둡게 (Overlay 투명도)
                canvas.drawPaint(overlayPaint)

                val transparentPaint = Paint().apply {                      // 투명한 구멍 만들기
                    // CLEAR zeroes every covered pixel regardless of the paint colour, which cuts
                    // a fully transparent hole in the dimmed layer.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    style = Paint.Style.FILL
                    color = Color.WHITE
                }
                val borderPaint = Paint().apply {                           // 테두리 선 스타일 추가
                    style = Paint.Style.STROKE
                    color = ContextCompat.getColor(DopefApplication.instance, R.color.white)
                    strokeWidth = 2f
                }

                val surfaceWidth = holder.surfaceFrame.width()
                val surfaceHeight = holder.surfaceFrame.height()
                // Each percent is halved per side. Example: width 1000, height 2000, leftPercent
                // 20 and topPercent 30 give left 100, right 900, top 300 and bottom 1700.
                val rect = RectF(
                    surfaceWidth * leftPercent / 2 / 100f, surfaceHeight * topPercent / 2 / 100f, // 좌, 상
                    (1 - leftPercent / 2 / 100f) * surfaceWidth, (1 - topPercent / 2 / 100f) * surfaceHeight   // 우, 하
                )
                canvas.drawRoundRect(rect, 0f, 0f, transparentPaint)        // 사각형 영역을 투명하게 만들기
                canvas.drawRoundRect(rect, 0f, 0f, borderPaint)             // 테두리 그리기

                // 50dp converted to pixels with the display density; this is the height of the top
                // strip that holds the icon and the title.
                val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, activity.resources.displayMetrics)
                // The drawable is rasterized at its intrinsic size into an ARGB bitmap so it can
                // be drawn with drawBitmap. If it cannot be loaded, the method returns early.
                val closeIcon = AppCompatResources.getDrawable(activity, R.drawable.icon_close)?.run {
                    val target = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                    setBounds(0, 0, target.width, target.height)
                    draw(Canvas(target))                         // 👈 꼭 필요
                    target }?: run {
                    return
                }
                // Centres the icon vertically in the 50dp strip; for example, a 150px strip and a
                // 72px icon give a top margin of 39px.
                val topMargin = (iconSize - closeIcon.height) / 2f

                val startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics)
                canvas.drawBitmap(closeIcon, startMargin, topMargin, null)
                // Stores on the activity the rectangle where the icon was drawn, in the same
                // surface pixels used for drawing.
                activity.iconBounds = RectF(                          // iconBounds 업데이트
                    startMargin, topMargin, startMargin + closeIcon.width, topMargin + closeIcon.height
                )

                /**
                 * 타이틀 텍스트
                 * @see R.string.label_scan_code
                 */
                val scanTitle = activity.getString(R.string.label_scan_code)
                Paint().apply {
                    color = ContextCompat.getColor(DopefApplication.instance, R.color.white)
                    textSize = 36f
                    isAntiAlias = true
                }.run {
                    val acvTextBound = Rect()
                    getTextBounds(scanTitle, 0, scanTitle.length, acvTextBound)
                    // The text is centred horizontally. A baseline at (strip height + text height)
                    // / 2 centres the text's height in the strip; for example, a strip of 150 and
                    // text of 30 give a baseline of 90.
                    canvas.drawText(scanTitle, (surfaceWidth - acvTextBound.width()) / 2f, (iconSize + acvTextBound.height()) / 2f, this)
                }

                /*
                 * 시리얼 텍스트
                 * @see R.string.label_camera_serial_code
                 */
                val serialTitle = activity.getString(R.string.label_camera_serial_code)
                Paint().apply {
                    color = ContextCompat.getColor(DopefApplication.instance, R.color.white)
                    textSize = 36f
                }.run {
                    val acvTextBound = Rect()
                    getTextBounds(serialTitle, 0, serialTitle.length, acvTextBound)
                    // The baseline sits one text height plus 55px below the bottom edge of the
                    // hole, with the same horizontal centring as the title.
                    canvas.drawText(serialTitle, (surfaceWidth - acvTextBound.width()) / 2f, rect.bottom + acvTextBound.height() + 55f, this)
                }
            } finally {
                // This also runs after the early return when the icon fails to load, so the
                // overlay drawn up to that point is still posted.
                holder.unlockCanvasAndPost(canvas)  // 항상 언락 보장
            }
        }
    }
}
