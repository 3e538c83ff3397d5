package app.ui2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

/**
 * Hosts a post's detail with its comments. The "timeLineItem" extra (an SnsItem) goes to the
 * comment screen as its "snsItem" argument.
 */
abstract class PostDetailActivity(layoutResID: Int) : BindingActivity<ViewDataBinding>(layoutResID) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val item = intent.getSerializableExtra("timeLineItem") as SnsItem
        val args = Bundle().apply { putSerializable("snsItem", item) }
        findNavController(R.id.navigation_fragment_comment).setGraph(R.navigation.navigation_graph_comment, args)
    }
}
