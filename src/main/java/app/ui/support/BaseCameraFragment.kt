/*
 * Gives subclasses a rear CameraX preview with a still-capture use case, plus shared screen
 * helpers. dispatchGalleryCameraIntent stores the preview layout and its PreviewView, then either
 * posts openCamera at once or asks for CAMERA permission, whose grant callback posts it.
 * openCamera sets pictureOutputDirectory and, once the camera provider is ready, binds preview and
 * capture to this fragment's lifecycle and publishes the capture in imageCapture. Images are saved
 * with saveBitmap, which also starts a media scan. onResume reapplies bottom navigation settings
 * on every resume.
 */
package app.ui.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.date.showOkDialog
import app.date.showToast
import app.point.handlers.PointHistoryFragment
import app.ui.HapticLongClickListener
import blur.BlurConfig
import blur.BlurActivityHook
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * CameraX関連処理の基底クラス
 */
abstract class BaseCameraFragment(layoutId:Int) : Fragment(layoutId) {
    private val viewModel: BaseViewModel by viewModels()

    /** Called once the view is created, to (re)build the screen's views. */
    open fun reloadViews() {}

    /** 戻るボタン処理判定用 */
    open val shouldShownNavigationBack: Boolean = false

    /** 写真保存先ディレクトリ */
    open lateinit var pictureOutputDirectory: File

    /**
     * Assigned just before binding and reset to null if binding throws, so null means there is no
     * usable capture; it stays null until openCamera has run.
     */
    open var imageCapture: ImageCapture? = null

    /**
     * Both lateinit fields are assigned only in dispatchGalleryCameraIntent; reading them, or
     * letting openCamera run, before that call throws UninitializedPropertyAccessException.
     */
    open lateinit var cameraPreview : PreviewView
    open lateinit var cameraPreviewLayout : ConstraintLayout

    companion object {
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        const val PHOTO_EXTENSION = ".jpg"
        /**
         * With createFile and PHOTO_EXTENSION this gives names of eight date digits, underscore,
         * six time digits, underscore, three millisecond digits, then .jpg; two calls in the same
         * millisecond get the same name.
         */
        const val FILENAME_FORMAT = "yyyyMMdd_HHmmss_SSS"
        const val GALLERY_KEY = "imageUrlsFromGallery"
    }

    /** デフォルトの背景色ID */
    open val colorId: Int = R.color.transparent_black

    private val transparentDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * アクセス権限要求（アプリの設定アクティビティ-端末内アプリ一覧からも権限のon/off可能）
     */
    private val requestPermissionOfGalleryCamera =
        registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
            // 許可されるとこれが呼ばれる
            if (isGranted){
                // As a property initializer the launcher is registered during construction, as
                // registerForActivityResult requires; on a grant openCamera is queued on the
                // preview's UI thread, and on a denial nothing happens and the preview stays
                // empty.
                cameraPreview.post(openCamera)
            }
        }

    /**
     *　カメラ・ギャラリー選択後の処理
     */
    fun dispatchGalleryCameraIntent(previewLayout: ConstraintLayout) {
        cameraPreviewLayout = previewLayout
        // The !! throws if the given layout has no camera_preview view.
        cameraPreview = previewLayout.findViewById<PreviewView>(R.id.camera_preview)!!
        // The capture intent is never launched; resolveActivity only checks that some app can
        // handle it, and null shows a toast instead of opening the camera.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(requireContext().packageManager).also{
            if (it != null) {

                // With the permission already held the system dialog is skipped; otherwise opening
                // waits for the launcher's callback.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {
                            // カメラを開く
                            cameraPreview.post(openCamera)
                } else {
                    // Permission の許可ダイアログを開く
                    requestPermissionOfGalleryCamera.launch(Manifest.permission.CAMERA)
                }
            } else {
                // カメラアプリが見つからない
                showToast("camera app not found")
            }
        }
    }

    /**
     * Kept as a lambda so View.post can take it as a Runnable on both paths; every run unbinds and
     * rebinds, so a repeated call replaces the earlier binding.
     */
    private val openCamera = {
        pictureOutputDirectory = getOutputDirectory()

        // CameraProviderを取得する
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The listener runs on the main executor only after the future completes, so get
            // returns the provider without waiting.
            val cameraProvider = cameraProviderFuture.get()

            // プレビューのターゲット
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(cameraPreview.surfaceProvider)
            }

            // 撮影出来る写真の画質を設定
            // ※ CAPTURE_MODE_MAXIMIZE_QUALITY：高画質 / CAPTURE_MODE_MINIMIZE_LATENCY：低画質
            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build()

            // The provider can arrive after the fragment was detached; binding is then skipped and
            // imageCapture keeps its previous value.
            if (isAdded) {
                // バインド時の例外を捕捉するためtry~catch
                try {
                    // リアカメラでバインドする
                    this.imageCapture = imageCapture
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    // 一旦クリア
                    cameraProvider.unbindAll()
                    // Bound to this fragment's lifecycle, so the camera stops and releases with
                    // it. A bind failure is reported with a toast and leaves no preview.
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                } catch (e: Exception) {
                    // Clearing it keeps callers from using a capture use case that was never
                    // bound.
                    this.imageCapture = null
                    showToast("camera could not be started")
                }
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Create a [File] named a using formatted timestamp with the current date and time.
     *
     * @return [File] created.
     */
    fun createFile(baseFolder: File, format: String, extension: String) =
        File(baseFolder, SimpleDateFormat(format, Locale.US)
            .format(System.currentTimeMillis()) + extension)

    /**
     * Prefers a folder named after app_name inside the first external media directory, creating it
     * if needed; with no such directory, or if it still doesn't exist, internal filesDir is
     * returned.
     */
    fun getOutputDirectory(): File {
        val mediaDir = requireContext().externalMediaDirs.firstOrNull()?.let {
            File(it, requireContext().resources.getString(R.string.app_name)).apply { mkdirs() } }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else requireContext().filesDir
    }

    /**
     * 入力フォーカスがあるViewからフォーカスを外す
     */
    fun hideKeyboard() {
        // With nothing focused there is no window token, so the keyboard is left as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * オンライン接続判定
     *
     * @return Boolean
     */
    fun isOnline(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // True only when the active network reports a cellular, Wi-Fi or Ethernet transport; no
        // active network or any other transport gives false, and no server is contacted.
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
            }
        }

        return false
    }

    /**
     * ネットワークエラーダイアログ
     *
     * @return Dialogクラスのインスタンス
     */
    fun showNetworkErrorDialog(): AlertDialog = showOkDialog(
        requireContext(),
        requireActivity(),
        getString(R.string.dialog_msg_error_network))
    /**
     * サブスクリプションへの遷移処理
     *
     * @param isTransitionFromProfile プロフィールからの遷移フラグ
     */
    fun launchSubscriptionActivity(isTransitionFromProfile: Boolean = false) {
        //SubscriptionActivityへの遷移処理
        val intent = Intent(requireActivity(), SubscriptionActivity::class.java)
        // Sent as a Boolean extra; false unless the caller passes true.
        intent.putExtra("isTransitionFromProfile", isTransitionFromProfile)
        requireActivity().startActivity(intent)
    }

    /**
     * ActivityのFinish処理
     */
    fun finishActivityWithToRightAnim() {
        requireActivity().finish()

        // Called right after finish so this exit uses the slide-from-right and slide-to-right
        // animations instead of the default ones.
        requireActivity().overridePendingTransition(
            R.anim.animation_slide_in_from_right,
            R.anim.animation_slide_out_to_right
        )
    }

    /**
     * インテントで設定画面遷移
     */
    fun openApplicationDetailsSettings(): Intent {
        // Builds a package: URI from this app's package name to open its system details page; the
        // intent is both started here and returned.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        requireContext().startActivity(intent)
        return intent
    }
    /**
     * ActionBar上の戻るボタン処理
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the action bar Up button, which closes the whole activity; other items
        // get the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closes any keyboard still open as the fragment goes away.
        hideKeyboard()
    }
    override fun onResume() {
        super.onResume()
        // The navigation view's first child holds one view per menu item; each item gets a
        // HapticLongClickListener and its own haptic feedback turned off, and missing views are
        // skipped.
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.also { b->
            (b.getChildAt(0) as? ViewGroup)?.also { bV ->
                for (i in 0 until bV.childCount){
                    val v = bV.getChildAt(i)
                    v.setOnLongClickListener(HapticLongClickListener())
                    v.isHapticFeedbackEnabled = false
                }
            }
        }

        // Visibility is chosen by the runtime class's simple name: the listed classes and quoted
        // names show the bottom area, and every other subclass, including subclasses of listed
        // classes, hides it.
        activity?.also {a ->
            // 現在のフラグメント表示によってBottomNavigationを表示・非表示にする
            a.findViewById<ViewGroup>(R.id.bottom_navi_area)?.also { b ->
                val hiddenFlag = when (this::class.java.simpleName) {
                    "HomeFragment_", "TimeLineFragment_", MainFragment::class.java.simpleName,
                    TimelineFragment::class.java.simpleName, MainObservingFragment::class.java.simpleName,
                    ProfileMainFragment::class.java.simpleName, "ScheduleFragment_", "PointFragment",
                    "ProfileFragment_", PointHistoryFragment::class.java.simpleName -> {
                        false
                    }
                    else -> {
                        true // 非表示
                    }
                }
                b.visibility = if (hiddenFlag) View.GONE else View.VISIBLE
            }
        }
    }
    /**
     * 画像の保存処理
     */
    fun saveBitmap(capturedBitmap: Bitmap, saveDestinationUri: Uri){
        // toFile accepts only file: URIs and throws for others; the bitmap is written as JPEG at
        // quality 100 before the scan.
        val outputStream = FileOutputStream(saveDestinationUri.toFile())
        capturedBitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream)
        outputStream.close()
        scanMediaFile(saveDestinationUri.toFile())
    }
    /**
     * 保存した画像の変更をメディアアプリに即時反映する
     */
    fun scanMediaFile(file: File){
        // The MIME type is looked up from the text after the last dot; a name without a dot gives
        // an empty extension and no matching type.
        MediaScannerConnection.scanFile(
            DopefApplication.instance.applicationContext,
            arrayOf(file.absolutePath),
            arrayOf(MimeTypeMap.getSingleton().
            getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))),
            MediaScanLogger()
        )
    }
    /**
     * Blurの設定用関数
     */
    fun settingBlur(view: BlurView): BlurConfig {
        // Blurs from the view's root with radius 4, auto update on and main1 as the clear
        // drawable; the !! throws if that resource can't be loaded.
        return view.setupWith(view.rootView as ViewGroup).apply {
            frameClearDrawable = AppCompatResources.getDrawable(requireContext(), R.color.main1)!!
            blurAlgorithm = BlurActivityHook(requireContext())
            blurRadius = 4f
            setAutoUpdate(true)
            blurEnabled = true
        }
    }

    /**
     * Blurの設定用関数 円形
     */
    fun settingBlurCircleCrop(view: BlurView): BlurConfig {
        // Same setup as settingBlur with isCircleCrop added.
        return view.setupWith(view.rootView as ViewGroup).apply {
            frameClearDrawable = AppCompatResources.getDrawable(requireContext(), R.color.main1)!!
            blurAlgorithm = BlurActivityHook(requireContext())
            blurRadius = 4f
            isCircleCrop = true
            setAutoUpdate(true)
            blurEnabled = true
        }
    }

}
