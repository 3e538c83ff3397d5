package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PostEditorFragmentBaseBinding
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import com.zensavio.paradoxtribe.R

/**
 * Open for subclassing, but onDestroy is final.
 */
open class PostEditFragment : SnsBaseFragment(R.layout.fragment_post_edit) {

    /**
     * Scoped to this fragment, so the ViewModel is cleared along with it.
     */
    val postViewModel: PostViewModel
            by viewModels()
    lateinit var binding: PostEditorFragmentBaseBinding
    val argsPost by navArgs<PostEditFragmentArgs>()
    var isUploading = false      // 投稿中フラグ
    var isEditing = false      // 編集画面かどうか（false=投稿用 / true=編集用）
    var caption = ""
    var isReady = false          // 準備完了フラグ
    var maxLength: Int = 0        // 最大文字数
    var count: Int = 0            // 現在の文字数

    /** Set when the character before the cursor is a line break. */
    var newlineTyped = false

    /** The hashtag under the cursor, from its '#' to one past its last character. */
    var hashStart = 0
    var hashEnd = 0

    /** True after a same-length replacement, as while an input method composes. */
    val isComposing get() = isEditing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PostEditorFragmentBaseBinding.inflate(inflater, container, false)
        // Data-binding observers follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Final so that no subclass can skip hiding the keyboard on destroy.
     */
    final override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }
}
