/*
 * Base fragment for a paged point-history list that inflates a data-bound layout, hooks a
 * PointHistoryAdapter and a shared scroll listener onto the RecyclerView, and fetches history
 * pages on the IO dispatcher. onCreateView builds the binding, and onStart starts history loading
 * in the view lifecycle scope. loadHistoryByType picks one of two fetch coroutines from a type
 * code and passes it binding.viewModel, so a subclass must bind a view model before loading
 * starts.
 */
package app.point.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.PointHistoryBinding
import app.point.list.PointHistoryAdapter
import app.points.PointConsumptionFetchCoroutine
import app.points.PointHistoryAchievementFetchCoroutine
import app.ui.applyRefreshStyle
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.constant.Constants
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base fragment for displaying point history list.
 * Handles view setup, pagination, and data loading for different history types.
 */
open class BasePointHistoryFragment : BaseCameraFragment(R.layout.fragment_point_history_list) {

    // ------------------------------------------------------------------
    // Members
    // ------------------------------------------------------------------

    lateinit var binding: PointHistoryBinding
    /**
     * Stays null until a subclass fills it; nothing here reads it.
     */
    var historyType: Int? = null
    var adapter: PointHistoryAdapter? = null
    /**
     * Created once with the fragment, so the same listener instance is added in setupList each
     * time it runs.
     */
    val scrollListener = PointHistoryScrollListener(this)

    // ------------------------------------------------------------------
    // Load data based on type
    // ------------------------------------------------------------------

    suspend fun loadHistoryByType(type: Int) {
        // Type codes other than VOTE and GET do nothing, and a null viewModel skips the fetch; the
        // caller suspends until the IO work returns.
        when (type) {
            Constants.PointHistoryType.VOTE.type -> binding.viewModel?.let {
                withContext(Dispatchers.IO) { app.points.PointConsumptionFetchCoroutine(it) }
            }
            Constants.PointHistoryType.GET.type -> binding.viewModel?.let {
                withContext(Dispatchers.IO) { app.points.PointHistoryAchievementFetchCoroutine(it) }
            }
        }
    }

    // ------------------------------------------------------------------
    // Setup
    // ------------------------------------------------------------------

    fun setupList() {
        // Every call builds a fresh adapter, so items shown before are dropped from the list.
        adapter = PointHistoryAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Both flags are cleared so that neither the loading nor the empty state shows until new
        // results arrive.
        binding.viewModel?.isLoading?.set(false)
        binding.viewModel?.emptyFlag?.set(false)
    }

    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment machinery adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_history_list,
            container, false)
        // Ties binding updates to the view lifecycle rather than the fragment's, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The fragment itself is handed to the binding's adapter variable.
        binding.setAdapter(this)
        binding.swipeRefresh.applyRefreshStyle()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the coroutines that are still running in the view scope, including any history
        // load started from onStart.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onStart() {
        // Launched on every onStart, so returning to the screen starts the history load again.
        viewLifecycleOwner.lifecycleScope.launch {
            startPointHistory(this@BasePointHistoryFragment)
        }
        super.onStart()
    }
}
