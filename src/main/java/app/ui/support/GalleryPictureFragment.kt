/*
 * Shows the device's pictures in a three-column grid and tracks which picture paths the user has
 * picked. The view must be inflated by onCreateView before initViews can run. initViews, which
 * reloadViews also calls, requests the media-read permission and builds the grid over a fresh list
 * and adapter. loadPictures starts galleryPictureLoadJob in the view model's scope, and
 * addGalleryItems appends the loaded pictures, pre-marking those whose path is in
 * BaseMainActivity.sharedList. updateSelection keeps selectedPaths in step with each check under a
 * cap set by snsType, and returnResult either sends those paths back to the calling activity or
 * pops the navigation stack.
 */
package app.ui.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.MultiTypeDispatcher
import app.databinding.ImageButtonListBinding
import app.feed.GalleryAdapter
import app.ui2.BaseMainActivity
import app.ui.DispatchCallback
import app.ui.setDebouncedClickListener
import app.log.Logger2
import app.coroutine.jobs.galleryPictureLoadJob
import app.date.showToast
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.dope_f.ui.viewmodel.GalleryPictureViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

//ギャラリー選択用フラグメント
open class GalleryPictureFragment : BaseCameraFragment(R.layout.fragment_gallery) {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageButtonListBinding

    /**
     * The same list instance is handed to GalleryAdapter, so items appended by addGalleryItems
     * land in the adapter's data; each initViews call swaps in a new, empty list.
     */
    lateinit var galleryPictureList: ArrayList<GalleryPictureItem>

    /**
     * Stays null until initViews runs, so galleryPicturesAdapter throws a NullPointerException if
     * it is read earlier.
     */
    var adapter: GalleryAdapter? = null
    /** The picture list's adapter; set by initViews before any callback reads it. */
    val galleryPicturesAdapter: GalleryAdapter get() = adapter!!

    /**
     * Because loadPictures launches in this view model's viewModelScope, the load job is cancelled
     * when the view model is cleared.
     */
    val viewModel: GalleryPictureViewModel by viewModels()

    /**
     * snsType decides both the selection cap in updateSelection and how returnResult leaves;
     * limitCount is handed to the adapter.
     */
    private val navArgs: GalleryFragmentArgs by navArgs()

    /**
     * Never changed in place: updateSelection swaps in a new list, and returnResult puts the
     * current one into the result Intent.
     */
    var selectedPaths = ArrayList<String>()

    /**
     * Rebuilds the whole grid with a new list and adapter and asks for the permission again.
     */
    override fun reloadViews() {
        initViews()
    }

    fun initViews() {
        // 読み込み中を非表示
        binding.listContent.loadingView.visibility = View.GONE

        // On API 33 (TIRAMISU) and above the narrower READ_MEDIA_IMAGES is requested; below it,
        // READ_EXTERNAL_STORAGE. The answer goes to the DispatchCallback registered on
        // permissionLauncher.
        val isMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        // パーミッションを要求
        permissionLauncher.launch(
            if (isMediaImages) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // カメラの設定
        Executors.newSingleThreadExecutor()

        pictureOutputDirectory = getOutputDirectory()

        // 撮影ボタンのクリック設定
        binding.captureButton.setDebouncedClickListener(GalleryActionHandler(this, 1))

        // The picture grid, three a row; the last row in sight loads the next page.
        galleryPictureList = ArrayList()
        adapter = GalleryAdapter(galleryPictureList, navArgs.limitCount).apply {
            listener = MultiTypeDispatcher(this@GalleryPictureFragment, 0)
        }
        // Three columns per row.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        binding.listView.addOnScrollListener(GalleryScrollListener(layoutManager, this))
        // Done hands the choice back; close leaves with none.
        binding.listContent.titleText.setDebouncedClickListener(GalleryActionHandler(this, 3))
        binding.listContent.closeButton.setDebouncedClickListener(GalleryActionHandler(this, 4))
    }

    /**
     * ディスプレイ変更のリスナー
     */
    private val displayListener = DisplayRotationListener(this)

    /**
     * 画面生成時に呼ばれる
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself; viewLifecycleOwner ties data-bound observers to the view's lifetime, not the
        // fragment's.
        binding = ImageButtonListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * パーミッション要求
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            DispatchCallback(this, 22)
        )

    /**
     * 画面配置が変更された時に呼び出し
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait and landscape only write a log line; any other orientation value does nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // 縦画面に対応する処理
                Logger2.log("縦")
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // 横画面に対応する処理
                Logger2.log("横")
            }
        }
    }

    /**
     *  イベントを追加
     */
    final override fun onStart() {
        super.onStart()
        val displayManager =
            requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A null handler makes the display callbacks run on the calling thread's looper, here the
        // main thread.
        displayManager.registerDisplayListener(displayListener, null)
    }

    final override fun onStop() {
        super.onStop()
        val displayManager =
            requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // Paired with the registration in onStart, so the listener is not held while the fragment
        // is stopped.
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * 選択した画像を返す
     */
    fun returnResult() {
        // For COMMENT and REPLY the caller is an activity waiting for a result: the paths go back
        // under "IMAGE_URI" with RESULT_OK and the activity finishes. Every other type only pops
        // the back stack and hands no paths over here.
        if (navArgs.snsType == "COMMENT" || navArgs.snsType == "REPLY") {
            // 選択した写真のパスを画面に返す
            val intent = Intent()
            intent.putStringArrayListExtra("IMAGE_URI", selectedPaths)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
            // Called right after finish so the activity leaves with these animations instead of
            // the default ones.
            requireActivity().overridePendingTransition(
                R.anim.animation_no_slide,
                R.anim.animation_slide_out_from_bottom
            )
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * 画像一覧を読み込む
     */
    fun loadPictures() {
        // The context is taken before the launch, while the fragment is attached; calling
        // requireContext inside the coroutine would throw if the fragment had detached by then.
        val context = requireContext()
        val callback = GalleryActionHandler(this, 2)
        viewModel.viewModelScope.launch(
            block = { galleryPictureLoadJob(viewModel, context, 20, true, callback) }
        )
    }

    /**
     * 写真集リストを集約
     */
    fun addGalleryItems(list: List<GalleryPictureItem>) {
        // Each incoming item is compared with every sharedList entry, and every item is appended
        // whether it matched or not. Example: three items where sharedList holds the second one's
        // path gives one updateSelection call, that path in selectedPaths, and all three items in
        // galleryPictureList.
        list.forEach {
            BaseMainActivity.sharedList.forEach { value ->
                if (value == it.path) {
                    it.isSelected = true
                    // 選択済を設定
                    updateSelection(it)
                }
            }
            galleryPictureList.add(it)
        }
    }

    // 選択チェック時処理
    fun updateSelection(galleryPictureItem: GalleryPictureItem) {
        // Cap: 1 for COMMENT, REPLY and PROFILE, 4 otherwise. With PROFILE and one path already
        // chosen, the camera tile shows "1件まで選択可能です。" instead of opening the camera.
        val maxImagesNumber = if (navArgs.snsType == "COMMENT" || navArgs.snsType == "REPLY" || navArgs.snsType == "PROFILE") {
            1
        } else {
            4
        }
        // Works on a copy and assigns it at the end, so a list handed out earlier is never changed
        // afterwards.
        val tempSelectedPaths = ArrayList(selectedPaths)
        // The camera tile adds or removes no path here; it only opens the camera while the count
        // is under the cap.
        if (galleryPictureItem.isBootCamera) {
            // カメラ起動のアイコン
            if (tempSelectedPaths.size < maxImagesNumber) {
                // 選択可能の場合
                dispatchGalleryCameraIntent(binding.cameraPreviewLayout)
            } else {
                // 上限まで選択済み
                showToast("${maxImagesNumber}件まで選択可能です。")
            }
        } else {
            // isSelected already holds the new state. A checked item appends its path; an
            // unchecked one removes the first equal path, and nothing happens if that path is
            // absent.
            if (galleryPictureItem.isSelected) {
                // 選択した場合
                tempSelectedPaths.add(galleryPictureItem.path)
            } else {
                // 選択を解除した場合
                tempSelectedPaths.remove(galleryPictureItem.path)
            }
            selectedPaths = tempSelectedPaths
        }
    }
}
