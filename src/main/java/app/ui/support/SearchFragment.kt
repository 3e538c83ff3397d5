/*
 * Search screen that inflates its binding once per view, then in initViews clears the shared
 * selections, starts a timeline reload and wires the search field, the back and clear buttons, the
 * system back press and many view model LiveData streams to callback objects told apart by integer
 * codes. Those callbacks read and write this fragment's public state, such as binding, the
 * adapters, the selection fields and searchKeyword. Hashtag results are shown through the
 * companion's setupHashtagList. Any code that uses binding!! must run between onCreateView and
 * onDestroyView.
 */
package app.ui.support

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TimeLineBinding4
import app.feed.HashtagAdapter as HashtagListRecyclerAdapter
import app.feed.TimelineAdapter
import app.state.SelectionStore
import app.ui.DispatchCallback
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.ArtistUserProfileResponseData
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

open class SearchFragment : SnsBaseFragment(R.layout.fragment_search) {
    val viewModel: TimeLineViewModel by viewModels()
    /** What the search field suggests while the user types. */
    val suggestList = SuggestionList()

    /**
     * Null before onCreateView and after onDestroyView, so every binding!! here relies on a live
     * view.
     */
    var binding: TimeLineBinding4? = null
    lateinit var topicTimeLineListRecyclerAdapter: TimelineAdapter
    /**
     * Captured in onPause and stays null when the grid has no layout manager.
     */
    var savedLayoutState: Parcelable? = null
    val searchItems: ArrayList<SnsItem> = ArrayList()
    var choiceItems: ArrayList<ArtistUserProfileResponseData> = ArrayList()
    lateinit var selectedSnsItemBySearch: SnsItem
    /**
     * -1 means no item is selected.
     */
    var selectedPosition: Int = -1
    var searchKeyword: String? = null
    /**
     * Falls back to an empty string so readers need no null check.
     */
    val keyword get() = searchKeyword ?: ""
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchCallback(this, 28))

    /**
     * Open hook whose default just runs initViews, so subclasses can add setup around it.
     */
    open fun prepareViews() {
        initViews()
    }

    /**
     * Must run after binding is inflated; onCreateView calls it straight after inflation.
     */
    fun initViews() {
        binding!!.apply {
            // Lets bound LiveData expressions update only while the view is alive.
            setLifecycleOwner(viewLifecycleOwner)
            timeLineViewModel = getViewModel4()
            state = this@SearchFragment

            // Add pull to refresh view style
            swipeRefresh.applyRefreshStyle()

            // Reset the shared selections
            SelectionStore.getInstance().selectedItem = null
            // Cleared before loading so that no selection from another screen leaks into this one.
            SelectionStore.getInstance().selectedSubItem = null

            // The reload runs asynchronously, and LiveData gives its latest value to observers
            // added later, so the observers below still see its result.
            loadTimeLine()

            searchField.addTextChangedListener(FragmentTextWatcher(this@SearchFragment, 3))

            searchField.setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment, 0))

            backButton.setDebouncedClickListener(SnsActionCallback2(this@SearchFragment, 0))

            // Tied to viewLifecycleOwner, so the back handler is dropped with the view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = SnsActionCallback2(this@SearchFragment, 1)
            )

            searchWordClearButton.setDebouncedClickListener(SnsActionCallback2(this@SearchFragment, 2))

            // This observer uses the view's lifecycle, so it is removed when the view is torn
            // down.
            getViewModel4().selectedLiveData.observe(
                viewLifecycleOwner,
                LiveDataObserver(SnsActionCallback2(this@SearchFragment, 7), 15)
            )

            val vm = getViewModel4()
            // Code 0 handles topic results and code 1 handles hashtag results.
            vm.topicResult.observe(viewLifecycleOwner, LiveDataObserver(ResponseHandlerLambda(this@SearchFragment, vm, 0), 15))
            vm.hashtagResult.observe(viewLifecycleOwner, LiveDataObserver(ResponseHandlerLambda(this@SearchFragment, vm, 1), 15))
            vm.deleteLiveData.observe(viewLifecycleOwner, LiveDataObserver(SnsActionCallback2(this@SearchFragment, 16), 15))
            vm.editLiveData.observe(viewLifecycleOwner, LiveDataObserver(SnsActionCallback2(this@SearchFragment, 20), 15))
            vm.likeLiveData.observe(viewLifecycleOwner, LiveDataObserver(SnsActionCallback2(this@SearchFragment, 24), 15))
            vm.unlikeLiveData.observe(viewLifecycleOwner, LiveDataObserver(SnsActionCallback2(this@SearchFragment, 28), 15))
            vm.errorLiveData2.observe(viewLifecycleOwner, LiveDataObserver(ProfileApiCallback(this@SearchFragment, 2), 15))
            vm.resultLiveData2.observe(viewLifecycleOwner, LiveDataObserver(ProfileApiCallback(this@SearchFragment, 6), 15))
            vm.stateLiveData2.observe(viewLifecycleOwner, LiveDataObserver(SnsActionCallback2(this@SearchFragment, 6), 15))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because onDestroyView clears binding, a fresh view is inflated and initViews runs once
        // for each view.
        if (binding == null) {
            binding = TimeLineBinding4.inflate(inflater, container, false)
            initViews()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    /**
     * Final, so subclasses cannot skip the state capture; onPause comes before onDestroyView, so
     * binding is still set here.
     */
    final override fun onPause() {
        super.onPause()
        // Save layout manager state
        savedLayoutState = binding!!.gridView.layoutManager?.onSaveInstanceState()
    }

    /**
     * The JvmName stops this getter from clashing on the JVM with the getViewModel4() method
     * below, which would otherwise have the same signature.
     */
    @get:JvmName("viewModel4")
    val viewModel4 get() = viewModel

    /** Brings the topic timeline back to its first post after a reload. */
    fun recyclerViewUp() {
        binding?.bottomList?.scrollToPosition(0)
    }

    fun getViewModel4(): TimeLineViewModel {
        return viewModel
    }

    /**
     * Another accessor that returns the same view model instance.
     */
    fun getViewModel2(): TimeLineViewModel = viewModel

    /** The topic result's adapter, under the name its callback sets. */
    var topicTimeLineListAdapter: TimelineAdapter
        get() = topicTimeLineListRecyclerAdapter
        set(value) { topicTimeLineListRecyclerAdapter = value }

    /**
     * Copies the list into a new ArrayList before handing it to the companion.
     */
    fun setupHashtagList(hashtags: List<HashtagResponseData>) =
        setupHashtagList(this, ArrayList(hashtags))

    fun loadTimeLine() {
        val vm = getViewModel4()
        // The reload runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the view is destroyed.
        vm.viewModelScope.launch { ClearTimelineJob(this@SearchFragment, vm) }
    }

    companion object {
        /**
         * Each call replaces the list's layout manager and adapter with new ones, so earlier
         * hashtag items are discarded.
         */
        fun setupHashtagList(fragment: SearchFragment, hashtags: ArrayList<HashtagResponseData>) {
            val hashtagListView = fragment.binding!!.listView
            hashtagListView.layoutManager = LinearLayoutManager(hashtagListView.context)
            val adapter = HashtagListRecyclerAdapter(hashtags, true)
            // The listener is attached after the adapter is set, so it is installed on the adapter
            // the list now holds.
            hashtagListView.adapter = adapter
            (hashtagListView.adapter as HashtagListRecyclerAdapter).listener = HashtagResponseListener(fragment)
        }
    }
}
