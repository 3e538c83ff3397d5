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
