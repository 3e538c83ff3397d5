package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.NewsListBinding
import app.news.ui.NewsListAdapter
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class NewsListScreen : BaseCameraFragment(R.layout.fragment_news_list) {
    lateinit var binding: NewsListBinding

    /** The NEWS_TYPE argument this list shows: the tag it loads and hands on to the details. */
    var newsType: Int? = null

    /** The news tag this list shows (its NEWS_TYPE argument); null shows every tag. */
    @Suppress("DEPRECATION")
    val categoryId: Int?
        get() = arguments?.get("NEWS_TYPE") as Int?

    var adapter: NewsListAdapter? = null

    var resumed = false

    /**
     * Created once per fragment instance and attached by the list observer.
     */
    val scrollListener = NewsScrollListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsListBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending view-scoped work, such as the delayed flag reset.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    /**
     * Final, so subclasses cannot skip resetting resumed on each resume.
     */
    final override fun onResume() {
        super.onResume()
        resumed = false
    }
}
