/*
 * Shows a timeline list backed by a fragment-scoped TimeLineViewModel. After onCreateView inflates
 * the binding, setup calls initViews, which resets the list state, starts the load in the view
 * model's scope and sends each result stream to its handler. onResume copies follow states
 * gathered elsewhere in the application onto matching items. An activity result launcher forwards
 * edited post text, and the menu's home item pops the home navigation graph.
 */
package app.ui.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.zensavio.dope_f.DopefApplication
import app.ui.applyRefreshStyle
import app.databinding.TimeLineBindingBase
import app.feed.TimelineAdapter
import app.model.TimeLineTab
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * タイムラインfragment
 */
open class TimeLineFragment : SnsBaseFragment(R.layout.fragment_time_line) {
    /**
     * Every alias below returns this same lazily created view model, which is kept across
     * configuration changes.
     */
    val viewModel: TimeLineViewModel by viewModels()
    @get:JvmName("viewModel6")
    val viewModel6 get() = viewModel
    fun getViewModel6() = viewModel
    val timelineViewModel get() = viewModel
    /**
     * Returns the fixed ARTIST tab held in category, not the tab that mapCategory derives from
     * categoryCode.
     */
    val listType get() = category
    @get:JvmName("viewModel4")
    val viewModel4 get() = viewModel

    /** Blocks [targetUserId], as the menu's confirmed block does. */
    suspend fun onLoadRequestCollector_() = loadTimeline(this)

    /** Deletes [item]; the outcome arrives on deleteLiveData. */
    suspend fun refreshAdapter(item: SnsItem) = viewModel.deleteSns(item.snsId ?: "1")
    /** Loads the timeline again in the view model's scope. */
    val refreshTimeline: () -> Unit = { viewModel.viewModelScope.launch { reloadTimeline() } }
    private val navArgs by navArgs<TimeLineFragmentArgs>()
    final override val shouldShownNavigationBack: Boolean get() = true
    /**
     * Set in onCreateView; initViews reads it, so initViews must run only after the view is
     * inflated.
     */
    lateinit var binding: TimeLineBindingBase
    var lastSnsId: Long? = null
    /** The user picked from a post's menu (set by the menu's click listener); a block targets them. */
    @JvmField var targetUserId: String = ""
    val snsId get() = targetUserId

    /**
     * onResume reads this whenever follow updates are pending, so it must be assigned before the
     * fragment resumes with such updates.
     */
    lateinit var timeLineListRecyclerAdapter: TimelineAdapter
    /**
     * onResume casts each entry to SnsItem, so an element of any other type throws
     * ClassCastException there.
     */
    val timelineItems: ArrayList<Any> = arrayListOf()
    // The post editor's text arrives as updatedMessage (CallbackAdapter); the edit sends it under this name.
    var updateMessage: String by this::updatedMessage
    /**
     * timeLineSendJob reads this, so it must be assigned before that job runs.
     */
    lateinit var selectedSnsItemTimeline: SnsItem
    var selectedPosition: Int = -1
    /**
     * With the default 6, mapCategory returns TimeLineTab.PUBLIC.
     */
    var categoryCode: Int = 6
    private val category: TimeLineTab = TimeLineTab.ARTIST

    open fun setup() {
        initViews()
    }

    fun initViews() {
        binding.viewModel = viewModel
        binding.presenter = this
        // Clears the list and sets onRefreshing before the load is launched, so the load starts
        // from an empty list with the flag already true.
        viewModel.itemList.clear()
        viewModel.onRefreshing = true
        binding.swipeRefresh.applyRefreshStyle()
        // Resets the application-wide lastKey and lastValue to null each time the views are set
        // up.
        DopefApplication.instance.lastKey = null
        DopefApplication.instance.lastValue = null
        // This observer uses the fragment as its owner, so unlike the ones below it stays
        // registered after the view is destroyed, until the fragment itself is destroyed.
        viewModel.selectedLiveData.observe(this, LiveDataObserver({
            snsOrientationCollectJob(
                    it,
                    this
            )
        }, 17))
        // The load runs in the view model's scope, so it is not cancelled with the view. Because
        // LiveData keeps its latest value, a result posted before the observers below attach is
        // still delivered to them.
        viewModel.viewModelScope.launch {
            // タイムラインの読込みを行う
            timeLineLoad()
        }
        // タイムライン一覧を監視
        viewModel.timelineResult.observe(viewLifecycleOwner, LiveDataObserver(
                timeLineLambda(viewModel, this),
                17
        ))
        // 一般タイムラインつぶやき一覧のapi実行結果をobserve
        viewModel.commentResult.observe(viewLifecycleOwner, LiveDataObserver({
            generalTimelineResponseCollectJob(
                    it,
                    this
            )
        }, 17))
        viewModel.moreResult.observe(viewLifecycleOwner, LiveDataObserver({
            timelineMoreLoadCollectJob(
                    it,
                    this
            )
        }, 17))
        viewModel.likeLiveData.observe(viewLifecycleOwner, LiveDataObserver({
            timelineLikeCollectJob(
                    it,
                    this
            )
        }, 17))
        viewModel.unlikeLiveData.observe(viewLifecycleOwner, LiveDataObserver({
            timelineUnlikeCollectJob(
                    it,
                    this
            )
        }, 17))
        viewModel.deleteLiveData.observe(
                viewLifecycleOwner, LiveDataObserver({
            timelineDeleteCollectJob(
                    it,
                    this
            )
        }, 17)
        )
        viewModel.errorLiveData2.observe(
                viewLifecycleOwner, LiveDataObserver({
            postMessageFailureError(
                    it,
                    this
            )
        }, 17)
        )
        // The wrapping lambda asserts non-null, so a null result throws NullPointerException
        // instead of reaching FavoriteRegisterCallback.
        viewModel.resultLiveData2.observe(viewLifecycleOwner, LiveDataObserver((
                FavoriteRegisterCallback(
                        this,
                        0
                ).let { callback -> { result: Any? -> callback(result!!) } }), 17))

        viewModel.stateLiveData2.observe(viewLifecycleOwner, LiveDataObserver({
            dialogFavoriteCollectJob(
                    it,
                    this
            )
        }, 17))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root. Setting
        // lifecycleOwner lets binding expressions follow LiveData.
        binding = TimeLineBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles only the home item, returning true after popping the home host's back stack;
        // every other item goes to the superclass.
        return if(item.itemId == android.R.id.home){
            Navigation.findNavController(requireActivity(),R.id.navigation_host_fragment_home).popBackStack()
            true
        } else super.onOptionsItemSelected(item)
    }

    @SuppressWarnings("unchecked")
    final override fun onResume() {
        super.onResume()
        // Each pending (userId, follow) entry updates every item by that user. For example, items
        // by u1, u2, u1 with {u1: true} set follow on positions 0 and 2 and notify those rows with
        // true as the payload. The entries are then cleared so they apply once. A null follow
        // value throws NullPointerException.
        if (DopefApplication.instance.orderedEntries?.isNotEmpty() == true) {
            timelineItems.forEachIndexed { index, item ->
                item as SnsItem
                DopefApplication.instance.orderedEntries!!.forEach { (key, isFollow) ->
                    if (item.userId == key) {
                        val adapter = timeLineListRecyclerAdapter
                        (this.timelineItems[index] as SnsItem).follow = isFollow!!
                        adapter.notifyItemChanged(
                                index,
                                isFollow
                        )
                    }
                }
            }
            DopefApplication.instance.orderedEntries?.clear()
        }
    }

    /**
     * Registered in a field initializer, which meets the rule that registerForActivityResult is
     * called before the fragment is created. Result codes other than RESULT_OK are ignored.
     */
    val launcher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The post editor returns RESULT_OK with the new text, which is then sent.
                if (it.resultCode == Activity.RESULT_OK) CallbackAdapter(this, 0).onActivityResult(it)
            }

    val followItems: ArrayList<SnsItem> = arrayListOf()

    companion object{
        // Maps categoryCode 6, 7, 2 and 5 to PUBLIC, FAN_CLUB, ARTIST and FAVORITE; any other code
        // gives null.
        fun mapCategory(fragment: TimeLineFragment) = when(fragment.categoryCode){
            6 -> TimeLineTab.PUBLIC
            7 -> TimeLineTab.FAN_CLUB
            2 -> TimeLineTab.ARTIST
            5 -> TimeLineTab.FAVORITE
            else -> null
        }
    }
}
