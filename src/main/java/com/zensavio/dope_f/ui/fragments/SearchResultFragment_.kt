/*
 * Shows the results of a search carried in from navigation arguments, and lets the user refine it
 * on the same screen. onCreate registers the fragment with its own notifier, and onViewCreated
 * fires it so onViewChanged runs for each created view. onViewChanged binds the view model and the
 * fragment into the data binding, resets the view model's list and puts the search word into the
 * input. It then builds a timeline adapter over items, starts search() and clears two values held
 * on the application instance. Next it wires back, clear, scroll, text, accessibility and
 * keyboard-action handlers, and finally observes the view model's result, action and status live
 * data. Each observer and the back callback is tied to viewLifecycleOwner.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import com.zensavio.dope_f.DopefApplication
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import app.ui.support.BlockFollowResultHandler
import app.ui.support.FragmentTextWatcher
import app.ui.support.SearchResponseHandler
import app.ui.support.SearchResultCallback
import app.ui.support.SearchResultFragment
import app.ui.support.SearchResultItemListener
import app.feed.TimelineAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.support.HashtagInputDelegate as SnsAccessibilityDelegate
import app.ui.support.SearchEditorActionListener as SnsEditorActionListener
import app.ui.support.SnsScrollListener
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import app.ui.support.viewModel
import app.ui.support.handler
import app.ui.support.query

class SearchResultFragment_ : SearchResultFragment(), HasViews, OnViewChangedListener {
    @JvmField
    val injectionHelper = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 通知先を一時的に差し替えて自身を登録する
        val previous = OnViewChangedNotifier.replaceNotifier(injectionHelper)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // Restores the previous notifier now that super.onCreate has run.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers onViewChanged on this fragment once super.onViewCreated is done.
        injectionHelper.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // データ・バインディングのフィールド設定
        binding.lifecycleOwner = viewLifecycleOwner
        // The lifecycle owner is set first, so LiveData read in the layout's binding expressions
        // updates only while the view is alive.
        binding.viewModel = timeLineViewModel
        binding.handler = this
        // リストのクリア
        timeLineViewModel.itemList.clear()
        // The list is emptied and flagged as refreshing before search() runs.
        timeLineViewModel.isRefreshing = true
        // 更新レイアウトタイプの設定
        val refreshLayout = binding.swipeRefresh
        refreshLayout.applyRefreshStyle()
        // 検索ワードの設定
        searchText = navArgs.searchWord; binding.query = navArgs.searchWord
        // 遷移時に入力した文字を表示
        val searchInput = navArgs.searchWord
        // The same navigation word is put in searchText, the binding's query and the text shown in
        // the search input, so all three start out equal.
        binding.searchInput.setText(searchInput)
        // The found posts' list, over items, with the rows' actions.
        searchTimeLineListRecyclerAdapter = TimelineAdapter(@Suppress("UNCHECKED_CAST") (items as ArrayList<Any>))
        // The adapter is built over items through an unchecked cast to ArrayList<Any>, and the
        // cast itself creates no new list. Row clicks go to a SearchResultItemListener bound to
        // this fragment.
        searchTimeLineListRecyclerAdapter.snsListItemClickListener = SearchResultItemListener(this)
        binding.timeline.layoutManager = LinearLayoutManager(requireContext())
        binding.timeline.adapter = searchTimeLineListRecyclerAdapter
        // search() is called only after the adapter is attached to the timeline.
        search()
        val app = DopefApplication.instance
        // Both values on the application instance are reset to null each time this view is
        // created.
        DopefApplication.instance.lastKey = null
        DopefApplication.instance.lastValue = null
        binding.otherProfileBackButton.setDebouncedClickListener(SearchResultCallback(this, 0))
        // 戻るボタン処理
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = SearchResultCallback(this, 1))
        // スクロールの監視
        binding.scrollView.setOnScrollChangeListener(SnsScrollListener(this, 2))
        // 検索入力値の受け取り
        binding.searchInput.addTextChangedListener(FragmentTextWatcher(this, 4))
        // The delegate is given the search input it is attached to, together with the fragment and
        // the argument 2.
        binding.searchInput.accessibilityDelegate =
            SnsAccessibilityDelegate(2, this, binding.searchInput)
        // IMEの検索入力
        binding.searchInput.setOnEditorActionListener(SnsEditorActionListener(this, 1))
        // The clear button uses the same callback class as the back button and the back press,
        // with the argument 2.
        binding.searchWordClearButton.setDebouncedClickListener(SearchResultCallback(this, 2))
        val model = timeLineViewModel
        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed.
        model.selectedLiveData
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 7)))
        // Search results and hashtag results go to one handler class, which also receives the view
        // model. The arguments 1 and 2 keep the two registrations apart.
        model.searchResult
            .observe(viewLifecycleOwner, Observer(SearchResponseHandler(this, model, 1)))
        model.hashtagResult
            .observe(viewLifecycleOwner, Observer(SearchResponseHandler(this, model, 2)))
        model.deleteLiveData
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 16)))
        model.editLiveData
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 20)))
        model.likeLiveData
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 24)))
        model.unlikeLiveData
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 28)))
        // The "2" live data for errors and results go to BlockFollowResultHandler, while
        // stateLiveData2 goes to SearchResultCallback.
        model.errorLiveData2
            .observe(viewLifecycleOwner, Observer(BlockFollowResultHandler(this, 2)))
        model.resultLiveData2
            .observe(viewLifecycleOwner, Observer(BlockFollowResultHandler(this, 6)))
        model.stateLiveData2
            .observe(viewLifecycleOwner, Observer(SearchResultCallback(this, 6)))
    }

    /**
     * Returns null when the fragment currently has no view.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
