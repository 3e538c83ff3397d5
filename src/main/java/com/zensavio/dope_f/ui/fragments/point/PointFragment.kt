/*
 * Builds the point screen and drives its bottom-sheet panels. onCreateView inflates the binding
 * and takes the activity-scoped PointViewModel and MainViewModel. It subscribes handler objects to
 * their LiveData, wires click and text listeners, and sets up the point list, history pager and
 * header. One BottomSheetBehavior on touchBlocker serves several panels: openBottomSheet,
 * hideBottomSheet and onBottomSheetChanged switch between them, keeping the view model's
 * bottomSheetType and currentScreen in step with the sheet. A transition key left in
 * DopefApplication is read once, to start loading or open a sheet, and then cleared.
 */
package com.zensavio.dope_f.ui.fragments.point

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.PointVoteResponseItemData
import com.zensavio.dope_f.model.json.VoteChoiceItem
import app.ui2.BaseMainActivity
import app.point.list.PointAdapter
import app.point.list.VoteListAdapter
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.PointFragmentBinding
import app.point.handlers.OpenBottomSheetTask
import app.point.handlers.VoteClickHandler
import app.point.handlers.EventHistoryRevealJob
import app.point.handlers.PointViewModelInitJob
import app.point.handlers.UserLoadJob
import app.point.handlers.PointBottomSheetCallback
import app.point.handlers.PointInputWatcher
import app.point.handlers.SnsSheetClickHandler
import app.point.handlers.HistorySheetClickHandler
import app.point.handlers.PointSerialCodeClick
import app.point.handlers.PointSheetToggleClick
import app.point.handlers.PointSheetReopenClick
import app.point.handlers.PointSheetDismissClick
import app.point.handlers.PointFragmentHolder
import app.point.handlers.PointFragmentCallback
import app.point.handlers.PointStateObserver
import app.point.handlers.PointUiObserver
import app.point.handlers.PointHistoryPagerAdapter
import app.point.handlers.VoteSpanSizeLookup
import app.ui.setDebouncedClickListener
import app.ui.applyBlur
import app.ui.applyRefreshStyle
import app.ui.slideView
import app.ui.DebouncedClickListener
import app.ui.NotificationIconDrawable
import app.ui.SlideDirection
import app.ui.SlideMode
import app.ui.support.BackPressHandler
import app.ui.support.BaseBindingFragment
import app.ui.support.BaseCameraFragment
import app.ui2.ToolbarClickListener
import archive.ArchiveFragmentHolder
import app.ui.support.ScreenRefreshTask
import app.log.Logger2
import app.ui2.LiveDataObserver
import app.points.PointBannerFetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Each handler and listener built in this class gets the fragment itself, and the fields below are
 * public properties those handler objects can reach.
 */
class PointFragment : BaseCameraFragment(R.layout.fragment_point){
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so the methods below must only run once the view
     * exists.
     */
    lateinit var binding: PointFragmentBinding
    /**
     * Created in onCreateView, with both of its holder fields pointing back to this fragment.
     */
    var pointListAdapter: PointAdapter? = null
    /**
     * Replaced by a new adapter on every updateVoteList call, so it refers to whichever adapter is
     * currently on voteRecyclerView.
     */
    var voteAdapter : VoteListAdapter? = null
    /**
     * When null, hideBottomSheet leaves the window's soft input mode as it is; when set,
     * hideBottomSheet restores this mode.
     */
    var softInputMode: Int? = null
    var pointVoteData: PointVoteResponseItemData? = null
    val helper = NotificationIconDrawable()
    val items: MutableList<Any> = mutableListOf()
    /**
     * Starts at -1; within this class updateVoteList reads it only for its debug log, as it does
     * votedPoint.
     */
    var selectedTeam : Int = -1
    var votedPoint: Int = 0
    var inputText: String = ""
    /** The last scanned QR code submitted; a repeat scan of it is not sent again. */
    var pendingSearch: String = ""
    /**
     * Header image of the vote list for any vote whose status is not RESULT.
     */
    var defaultResultImageUrl:String = ""

    /**
     * Observers, the back-press callback and the lifecycleScope jobs are all tied to
     * viewLifecycleOwner, so they stop with the view, not with the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PointFragmentBinding.inflate(inflater, container, false)

        // With a lifecycle owner the layout's expressions can observe LiveData; fragment and
        // viewModel are bound so the layout can refer to them.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.fragment = this

        // Scoped to the activity, so the same instance and its values outlive this view and are
        // shared with other fragments of that activity.
        binding.viewModel = ViewModelProvider(requireActivity()).get(PointViewModel::class.java)

        binding.viewModel?.apply {
            // Starts as HIDE to match the STATE_HIDDEN set on the behavior further down.
            setBottomSheetType(Constants.BottomSheetType.HIDE)
            // Runs on the IO dispatcher in a standalone scope rather than the view's
            // lifecycleScope, so destroying the view does not cancel it.
            CoroutineScope(Dispatchers.IO).launch { PointViewModelInitJob(this@apply).run() }

            // PointUiObserver and PointFragmentCallback are reused for many sources, told apart
            // only by the integer argument.
            eventListState.observe(viewLifecycleOwner, LiveDataObserver(PointUiObserver(this@PointFragment, this@apply, 1), 28))

            pointListResult.observe(viewLifecycleOwner, LiveDataObserver(PointUiObserver(this@PointFragment, this@apply, 2), 28))

            isExpanded.observe(viewLifecycleOwner, LiveDataObserver(PointFragmentCallback(this@PointFragment, 18), 28))

            val mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
            mainViewModel.unreadCount.observe(viewLifecycleOwner, LiveDataObserver(PointFragmentCallback(this@PointFragment, 19), 28))
            mainViewModel.missionState.observe(viewLifecycleOwner, LiveDataObserver(PointFragmentCallback(this@PointFragment, 20), 28))

            historyList.observe(viewLifecycleOwner, LiveDataObserver(PointFragmentCallback(this@PointFragment, 23), 28))
            serialCodeResult.observe(viewLifecycleOwner, LiveDataObserver(PointFragmentCallback(this@PointFragment, 26), 28))
            // Unlike the other PointUiObserver calls, this one passes the view model first and the
            // fragment second.
            voteData.observe(viewLifecycleOwner, LiveDataObserver(PointUiObserver(this@apply, this@PointFragment, 5), 28))
            snsReward.observe(viewLifecycleOwner, LiveDataObserver(PointUiObserver(this@PointFragment, this@apply, 7), 28))
            connectResult.observe(viewLifecycleOwner, LiveDataObserver(PointUiObserver(this@PointFragment, this@apply, 0), 28))
        }
        // The same activity-scoped MainViewModel instance fetched inside the block above, looked
        // up again here.
        val baseMainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        baseMainViewModel.notifications.observe(
            viewLifecycleOwner,
            LiveDataObserver(PointStateObserver(this, 0), 28)
        )

        binding.btnSns.setDebouncedClickListener(SnsSheetClickHandler(this))
        binding.btnHistory.setDebouncedClickListener(HistorySheetClickHandler(this))
        binding.btnQrcode.setDebouncedClickListener(PointFragmentCallback(this, 4))
        binding.btnSerialCode.setDebouncedClickListener(PointSerialCodeClick(this))
        binding.backgroundButtonsLayout.setDebouncedClickListener(PointSheetToggleClick(this))
        binding.backgroundBottomSheet.setDebouncedClickListener(PointSheetReopenClick(this))
        binding.layoutContainerPoint.setDebouncedClickListener(PointSheetDismissClick(this))
        binding.useCamera.setDebouncedClickListener(PointFragmentCallback(this, 5))
        binding.btnVote.setDebouncedClickListener(PointFragmentCallback(this, 6))

        // Bound to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this, 4)
        )


        // backgroundBottomSheet starts fully transparent and the sheet hidden;
        // PointBottomSheetCallback then receives the sheet's later state and slide changes.
        BottomSheetBehavior.from(binding.touchBlocker).apply {
            binding.backgroundBottomSheet.alpha = 0f
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(PointBottomSheetCallback(this@PointFragment))
        }

        // One watcher class serves both fields: 0 for searchField here, 1 for inputField below.
        binding.searchField.addTextChangedListener(PointInputWatcher(this, 0))

        binding.inputField.addTextChangedListener(PointInputWatcher(this, 1))

        // 3秒間は連続タップを受け付けない
        binding.btnConnectAwa.setOnClickListener(
            DebouncedClickListener(kotlin.jvm.internal.Ref.LongRef(), 3000L, PointFragmentCallback(this, 0))
        )

        binding.inputLayout.setEndIconOnClickListener(point.EndIconClickListener(this))

        binding.btnCancelSerialCode.setDebouncedClickListener(PointFragmentCallback(this, 1))
        binding.btnCancelVote.setDebouncedClickListener(PointFragmentCallback(this, 2))
        binding.btnRegisterSerialCode.setDebouncedClickListener(PointFragmentCallback(this, 3))


        // Built with the activity as context; fragmentHolder and fragmentRef are set right after
        // and both wrap this fragment.
        pointListAdapter =
            PointAdapter(
                requireActivity(),
            )

        pointListAdapter?.fragmentHolder = PointFragmentHolder(this)
        pointListAdapter?.fragmentRef = ArchiveFragmentHolder(this, 4)

        binding.apply {
            itemList.adapter = pointListAdapter
        }
        binding.swipeRefresh.apply {
            applyRefreshStyle()
            // Posted to the toolbar's message queue, so the refresh task runs on a later
            // main-thread pass, after onCreateView has returned.
            binding.header.blurToolbar.post(ScreenRefreshTask(this@PointFragment, 12))
        }

        binding.header.setLabel(getString(R.string.label_dope_point))
        // Throws ClassCastException if the host activity is not a BaseMainActivity.
        val activity = requireActivity() as BaseMainActivity
        activity.setupBlur(binding.header.blurToolbar)

        binding.header.menuIndicator.setDebouncedClickListener(ToolbarClickListener(activity, 10))
        binding.header.missionIcon.setDebouncedClickListener(ToolbarClickListener(activity, 11))
        binding.header.notificationIcon.setDebouncedClickListener(ToolbarClickListener(activity, 12))
        binding.header.searchIcon.setDebouncedClickListener(ToolbarClickListener(activity, 13))
        binding.header.backButton.setDebouncedClickListener(PointFragmentCallback(this, 7))

        setupHistoryPager()

        binding.blurPointLayout.applyBlur(requireActivity())

        binding.closeExpandHistory.setDebouncedClickListener(PointFragmentCallback(this, 8))
        binding.closeExpandConnect.setDebouncedClickListener(PointFragmentCallback(this, 9))
        binding.closeExpandSerialCode.setDebouncedClickListener(PointFragmentCallback(this, 10))

        // Example: a key of DOPE_POINT_VOTE opens the VOTE sheet, and DOPE_POINT_TOP resets the
        // post token and loads the event list. A null or unmatched key does nothing. Both key and
        // value are cleared afterwards, so a later recreation of the view does not repeat the
        // jump.
        val lastKey = DopefApplication.instance.lastKey
        if (lastKey == Constants.TransitionKey.DOPE_POINT_TOP.type) {
            RetrofitClient.updatePostToken("")
            startLoading()
        } else if (lastKey == Constants.TransitionKey.DOPE_POINT_SNS.type) {
            openBottomSheet(Constants.BottomSheetType.SNS)
        } else if (lastKey == Constants.TransitionKey.DOPE_POINT_VOTE.type) {
            openBottomSheet(Constants.BottomSheetType.VOTE)
        } else if (lastKey == Constants.TransitionKey.DOPE_POINT_SERIAL.type) {
            openBottomSheet(Constants.BottomSheetType.SERIAL_CODE)
        }
        DopefApplication.instance.lastKey = null
        DopefApplication.instance.lastValue = null

        return binding.root

    }

    /**
     * Cancels jobs launched in the view's lifecycleScope, such as those from startLoading,
     * requestDpTop and openBottomSheet; jobs in the CoroutineScope instances created in
     * onCreateView and onBottomSheetChanged are not affected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user is reloaded each time the screen comes back to the
        // front.
        viewLifecycleOwner.lifecycleScope.launch { UserLoadJob(this@PointFragment).run() }
    }


    /** Reloads the point top (its banner) in the view's scope; the result goes to the view model's snsResult. */
    fun requestDpTop() {
        binding.viewModel?.let { viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { PointBannerFetchCoroutine(it) } }
    }

    /**
     * Marks the sheet as HIDE in the view model before hiding the behavior and fading the
     * background to transparent, then closes the keyboard.
     */
    fun hideBottomSheet() {
        binding.viewModel?.setBottomSheetType(Constants.BottomSheetType.HIDE)
        BottomSheetBehavior.from(binding.touchBlocker).apply {
            binding.backgroundBottomSheet.alpha = 0f
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        hideKeyboard()


        // Puts back the soft input mode stored in softInputMode, if one was stored.
        softInputMode?.let {
            requireActivity().window.setSoftInputMode(it)
        }
    }

    /**
     * Does nothing without a view model. Otherwise it sets isExpanded, which is observed in
     * onCreateView, and then loads the event list with false in the view's scope.
     */
    fun startLoading() {
        val viewModel = binding.viewModel
        if (viewModel != null) {
            viewModel.isExpanded.value = true
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadEventList(false) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateVoteList(voteData: PointVoteResponseItemData) {
        val recyclerView = binding.voteRecyclerView
        recyclerView.adapter = VoteListAdapter(requireActivity())
        val adapter = recyclerView.adapter as VoteListAdapter
        voteAdapter = adapter

        val voteChoiceList = voteData.voteChoiceList
        if (voteChoiceList != null) {
            if (voteChoiceList.isNotEmpty()) {
                binding.viewModel?.titleText?.set(null)
                val itemList = ArrayList<VoteChoiceItem>()
                val status1 = Constants.VoteStatusType.RESULT.status
                // Example: status equal to RESULT uses voteData.resultImageUrl; any other status,
                // including null, uses defaultResultImageUrl.
                val imageUrl = if (voteData.status == status1) voteData.resultImageUrl else defaultResultImageUrl
                // 先頭は画像と投票期間を持つヘッダー項目
                itemList.add(
                    VoteChoiceItem(
                        imageUrl = imageUrl,
                        status = voteData.status,
                        voteStartAt = voteData.voteStartAt,
                        voteEndAt = voteData.voteEndAt
                    )
                )
                for (voteChoiceItem in voteChoiceList) {
                    Logger2.debug("voteTeamId:${voteChoiceItem.id},userVotedPoint:${voteChoiceItem.userVotedPoint},投票したポイント:${votedPoint},投票したチーム:${selectedTeam}")
                    // Each choice takes the vote's status and a grouped display string: with a
                    // comma-grouping default locale, userVotedPoint 12345 becomes "12,345", and
                    // null stays null.
                    voteChoiceItem.status = voteData.status
                    voteChoiceItem.userVotedPointWithComma = if (voteChoiceItem.userVotedPoint != null) {
                        "%,d".format(voteChoiceItem.userVotedPoint)
                    } else {
                        null
                    }
                    itemList.add(voteChoiceItem)
                }

                // This ROW setup is overwritten by whichever branch below runs.
                voteAdapter?.listType = Constants.ListType.ROW
                binding.voteRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

                // The threshold counts choices, not the header. Five choices give six items in a
                // two-column grid whose spans VoteSpanSizeLookup decides, while four choices stay
                // in one column.
                if (voteChoiceList.size > 4) {
                    voteAdapter?.listType = Constants.ListType.GRID
                    val layoutManager = GridLayoutManager(requireActivity(), 2)
                    layoutManager.spanSizeLookup = VoteSpanSizeLookup()
                    binding.voteRecyclerView.layoutManager = layoutManager
                } else {

                    voteAdapter?.listType = Constants.ListType.ROW
                    val layoutManager = LinearLayoutManager(requireActivity())
                    binding.voteRecyclerView.layoutManager = layoutManager
                }

                // The header built above is always the first item, ahead of the choices.
                voteAdapter?.submitList(itemList)

                // Set after submitList, on the adapter created in this call.
                voteAdapter?.clickListener = VoteClickHandler(this@PointFragment)
            }else{
                // An empty choice list shows the no-vote title instead of items.
                binding.viewModel?.titleText?.set(DopefApplication.instance.getString(R.string.label_point_no_vote))
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }

        }

    /**
     * Launched in the view's scope on the main thread, so it is cancelled if the view is destroyed
     * before it runs.
     */
    fun openBottomSheet(type: Constants.BottomSheetType) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { OpenBottomSheetTask(this@PointFragment, type).execute() }
    }

    companion object {
        @JvmStatic
        fun PointFragment.onBottomSheetChanged() {

            // Works as a toggle. If any sheet is showing it is closed. Otherwise the screen
            // returns to EVENT, unless it is already on EVENT, in which case nothing happens.
            val isPointSheetHidden = binding.viewModel?.bottomSheetType?.value == Constants.BottomSheetType.HIDE
            if (!isPointSheetHidden) {
                hideBottomSheet()
            } else {
                val currentScreen = binding.viewModel?.currentScreen?.get()
                if (currentScreen == Constants.PointPageCurrentScreen.EVENT.type)
                {
                    return
                }
                BottomSheetBehavior.from(binding.touchBlocker).apply {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
                binding.viewModel?.titleText?.set(null)
                // Slides the vote list out to the right as the screen goes back to the event view.
                binding.voteRecyclerView.slideView(
                    requireActivity(),
                    SlideDirection.RIGHT,
                    SlideMode.HIDE
                )

                // Launched on its own main-thread scope, so the history reveal is not cancelled when
                // the view is destroyed.
                CoroutineScope(Dispatchers.Main).launch { EventHistoryRevealJob(this@onBottomSheetChanged).run() }
                // After this, a second call while the sheet stays hidden takes the early return
                // above.
                binding.viewModel?.currentScreen?.set(Constants.PointPageCurrentScreen.EVENT.type)
                clearInputs()
                binding.header.setEnabledFlag(false)
                binding.header.setLabel(getString(R.string.label_dope_point))
            }
        }
    }

    /**
     * Empties the search text and resets both index fields in the view model to null.
     */
    fun clearInputs() {
        binding.searchField.text?.clear()
        binding.viewModel?.selectedIndex2?.set(null)
        binding.viewModel?.pageIndex?.set(null)
    }

    /**
     * One page per PointHistoryType value, in declaration order. Tab titles are read from the same
     * array by index, so tab i and page i always match. The adapter is set before attach, since
     * TabLayoutMediator.attach throws when the pager has none.
     */
    fun setupHistoryPager() {
        binding.pager.apply {
            val allTabs = Constants.PointHistoryType.values()              // 全タブ種類（順番保持）
            adapter = PointHistoryPagerAdapter(this@PointFragment, allTabs)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            TabLayoutMediator(binding.tabLayout, this) { tab, idx ->
                tab.text = allTabs[idx].title
            }.attach()
        }
    }

}
