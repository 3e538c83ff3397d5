package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.date.NavigateOnClickListener
import app.databinding.PostBinding
import app.feed.ImageListAdapter
import app.ui2.BaseMainActivity
import app.ui2.NoOpClickListener
import androidx.exifinterface.media.ExifInterface
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import com.zensavio.paradoxtribe.R

open class PostFragment : SnsBaseFragment(R.layout.fragment_post) {

  private val args: PostFragment_Args by navArgs()

  internal lateinit var binding: PostBinding

  val viewModel: PostViewModel by viewModels()

  val viewModel2 get() = viewModel

  /** Set when the character before the cursor is a line break. */
  var newlineTyped = false

  /** The hashtag under the cursor, from its '#' to one past its last character. */
  var hashStart = 0
  var hashEnd = 0

  private val items = ArrayList<Any>()

  var caption = ""

  private var isEdited = false

  var count = 0

  var isUploading = false

  var imageAdapter: ImageListAdapter? = null

  var maxLength = 0

  /** The hashtag last searched for suggestions, and whether that search is still running. */
  var currentTag = ""
  var isFetching = false
  /** Whether a hashtag search answer is still awaited. */
  var isRequesting = false

  /** The picked pictures, each "jpg;" and its Base64 JPEG: sent with the post. */
  val selectedImages = ArrayList<String>()
  val imgs get() = selectedImages
  val mediaList get() = selectedImages

  @JvmName("viewModel2Fn")
  fun getViewModel2() = viewModel

  /** [bitmap] turned upright by the orientation its file [uri] records. */
  fun applyExifRotation(bitmap: android.graphics.Bitmap, uri: android.net.Uri): android.graphics.Bitmap {
    val orientation = requireContext().contentResolver.openInputStream(uri)?.use {
      ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    } ?: ExifInterface.ORIENTATION_NORMAL
    val degrees = when (orientation) {
      ExifInterface.ORIENTATION_ROTATE_90 -> 90f
      ExifInterface.ORIENTATION_ROTATE_180 -> 180f
      ExifInterface.ORIENTATION_ROTATE_270 -> 270f
      else -> return bitmap
    }
    val matrix = android.graphics.Matrix().apply { postRotate(degrees) }
    return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
  }

  /** Keeps [bitmap] for the upload. */
  suspend fun addJpegImage(bitmap: android.graphics.Bitmap) = AddJpegImageJob(this as PostFragment_, bitmap)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The shared list is cleared on view creation and again on destroy, so entries never carry
    // over between post screens.
    BaseMainActivity.sharedList.clear()
    binding = PostBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()

    hideKeyboard()

    BaseMainActivity.sharedList.clear()
  }

  /**
   * キャンセルボタンを押された時のダイアログ。
   */
  fun showCancelDialog() {
    val activity = requireActivity()
    val controller = findNavController()
    // Only the exact source "HOME" returns home; any other value, including the empty default,
    // goes back to the profile.
    val action = if (args.transitionSource == "HOME") ActionOnlyNavDirections(R.id.action_post_to_home) else BackToProfileDirections(null)

    // Back press and outside touch cannot dismiss it, so the user must pick discard or cancel.
    AlertDialog.Builder(activity)
        .setMessage(getString(R.string.dialog_msg_edit_cancel))
        .setPositiveButton(R.string.destruction, NavigateOnClickListener(activity, controller, action))
        .setNegativeButton(R.string.text_cancel, NoOpClickListener())
        .setCancelable(false)
        .create().apply {
          setCanceledOnTouchOutside(false)
          show()
        }
  }
}
