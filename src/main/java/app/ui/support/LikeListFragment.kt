/*
 * Inflates the like-list layout binding and keeps the screen's nav arguments, ViewModel, item
 * list, page counter and adapter as open state for subclasses to use; binding throws if read
 * before onCreateView.
 */
package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractLikeListBinding
import app.feed.LikeListAdapter
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel
import com.zensavio.paradoxtribe.R

open class LikeListFragment : BaseCameraFragment(R.layout.fragment_like_list) {
  
  val args: LikeListFragmentArgs by navArgs()
  
  internal lateinit var binding: AbstractLikeListBinding
  
  val viewModel: LikeListViewModel by viewModels()
  
  val items = ArrayList<Any>()
  
  var page = 1L
  
  var adapter: LikeListAdapter? = null
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = AbstractLikeListBinding.inflate(inflater, container, false)
    // Using viewLifecycleOwner rather than the fragment stops LiveData bindings when the view is
    // destroyed, even while the fragment itself lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }
}
