/*
 * Inflates the news layout through data binding. When its view is torn down, it cancels the view's
 * coroutines and then records the news open time.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.zensavio.paradoxtribe.R
import app.databinding.NewsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.support.BaseCameraFragment

open class NewsFragment : BaseCameraFragment(R.layout.fragment_news) {

    lateinit var binding: NewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<NewsBinding>(
            inflater,
            R.layout.fragment_news,
            container,
            false
        )
        // Binding observers follow the view lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        // Runs on a new main-thread scope rather than the view's, so the cancellation just above
        // does not stop the save.
        CoroutineScope(Dispatchers.Main).launch { saveNewsOpenTime() }
    }
}
