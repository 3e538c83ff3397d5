package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding.TimeLineBinding
import app.feed.TimelineAdapter
import app.sequence.AppCoroutines
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * 検索結果を取得するクラス
 */
open class SearchResultFragment : BaseCameraFragment(R.layout.fragment_search_result) {

    /** タイムラインのViewModel */
    val timeLineViewModel by viewModels<TimeLineViewModel>()
    /**
     * These are resolved lazily from the fragment's arguments, so read them only once arguments
     * are set.
     */
    val navArgs by  navArgs<SearchResultFragmentArgs>()
    val items:  MutableList<SnsItem> = mutableListOf()
    /** 検索結果タイムラインのadapter */
    lateinit var searchTimeLineListRecyclerAdapter: TimelineAdapter
    fun searchAdapter() = searchTimeLineListRecyclerAdapter
    lateinit var binding: TimeLineBinding

    /**
     * -1 means no item is selected.
     */
    var selectedIndex = -1
    var searchText: String = ""
    var searchWord by this::searchText
    /** The id of the post the last row action was on. */
    val snsId get() = selectedSnsItemByProfile.snsId ?: "1"
    /** The user picked from a result's menu; the menu's follow action reads it. */
    @JvmField var userId: String = ""
    var pageIndex= 0
    var keyword: String? = null
    var selectedId: Long? = null
    lateinit var selectedSnsItemByProfile: SnsItem
    val args get() = navArgs
    fun selectedSnsItem() = selectedSnsItemByProfile
    fun getSelectedSnsItem3() = selectedSnsItemByProfile
    /** The item whose row menu was opened last, as the result list's listener stores it. */
    var selectedSnsItem3: SnsItem
        @JvmName("selectedSnsItem3Value") get() = selectedSnsItemByProfile
        set(value) { selectedSnsItemByProfile = value }
    /** The edited text of the post being updated. */
    lateinit var updateMessage: String
    /** Scroll bottom at the last load-more, so one scroll past the end loads one page. */
    var lastHeight = 0
    /** Where the next result page starts; null when there is none. */
    var nextTime: Long? = null
    fun getViewModel() = timeLineViewModel
    @JvmName("timeLineViewModelFn")
    fun getTimeLineViewModel() = timeLineViewModel
    // アクティビティランチャーを登録
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        variablesOnTabClick(result)
    }


    /**
     * View生成時の処理
     * @param inflater イフレータ
     * @param container コンテナ
     * @param savedInstanceState
     * @return root
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root itself.
        binding = TimeLineBinding.inflate(inflater, container, false)

        // Bound to the view's lifecycle, so binding observers stop when the view is destroyed even
        // if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    /** A result with REFRESH set to 1 (the opened post changed) runs the search again. */
    fun variablesOnTabClick(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK &&
            result.data?.getIntExtra(com.zensavio.dope_f.constant.Constants.IntentArgs.REFRESH.type, 0) == 1
        ) search()
    }

    /** Before the menu of my own post opens. */
    fun prepareOwnPostMenu() = hideKeyboard()

    /** Leaves the result screen when it was not opened from the search top. */
    fun closeSearch() {
        hideKeyboard()
        requireActivity().finish()
    }

    fun search() {
        val model: TimeLineViewModel = timeLineViewModel

        // Runs in the view model's scope, so the search survives view recreation and stops when
        // the model is cleared.
        model.viewModelScope.launch {
            AppCoroutines.runSearchHashtagResult(this@SearchResultFragment, model)
        }
    }

    /** A pull to refresh runs the search again. */
    fun onRefresh() = search()
}
