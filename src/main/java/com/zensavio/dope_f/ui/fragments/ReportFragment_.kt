/*
 * Sets up a report screen after its view exists, using the same notifier hand-off as the other
 * fragments: it registers with its own notifier in onCreate and fires that notifier from
 * onViewCreated. onViewChanged binds the fragment and view model into the data binding. It fills a
 * vertical reason list from report-category master data and watches the free-text reason input. It
 * also observes the report result and takes over the back press, with every observer tied to
 * viewLifecycleOwner.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import app.ui2.LiveDataObserver
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import app.ui.support.FragmentTextWatcher
import app.ui.support.ReportFragment
import app.ui.support.ReportFragmentCallback
import app.ui.support.ReportReasonListCallback

class ReportFragment_ : ReportFragment(), HasViews, OnViewChangedListener {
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
        // Puts back the notifier that was current before, so this fragment receives only the
        // registrations made during its own onCreate.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires onViewChanged on this fragment after super.onViewCreated has returned.
        injectionHelper.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // データ・バインディングのフィールド設定
        binding.reportTarget = this
        binding.viewModel = viewModel
        // 通報理由の設定
        val reasonList = binding.reasonList
        // A LinearLayoutManager built from the list's context gives a vertical, single-column list
        // of reasons.
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(reasonList.context)
        reasonList.layoutManager = manager
        // The reasons are master data fetched by the report-category name. When that live data
        // emits, the wrapped callback receives both the reason list view and this fragment.
        val reasonData = BaseViewModel.getMasterData(Constants.MasterName.REPORT_CATEGORY)
        reasonData.observe(
            viewLifecycleOwner,
            LiveDataObserver(ReportReasonListCallback(reasonList, this), 0)
        )
        // 通報理由の入力
        val reasonInput = binding.reasonInput
        // The watcher receives the fragment and the argument 2.
        reasonInput.addTextChangedListener(FragmentTextWatcher(this, 2))
        // 通報の実行結果
        viewModel.reportResult
            .observe(viewLifecycleOwner, Observer(ReportFragmentCallback(this, 3)))
        // 戻るボタン処理
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so this back handler is removed when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ReportFragmentCallback(this, 4))
    }

    /**
     * Returns null whenever the fragment has no view.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
