/*
 * Base activity that reads the SnsItem from the intent that started it and passes it to the
 * post-edit navigation graph as its start argument. Subclasses supply the content layout, and that
 * layout must contain the navigation host with the id looked up here.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.findNavController
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

abstract class PostEditActivity(contentLayoutId: Int) : Botty3Activity(contentLayoutId) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // IntentからSnsItemを取得
        val snsItem = intent.getSerializableExtra("snsItem") as SnsItem

        //Fragment設定
        val navController = findNavController(R.id.navigation_fragment_post_edit)

        val bundle = Bundle().apply {
            // SnsItemを渡す
            when {
                // The checks test the SnsItem class itself, not the instance, so every call takes
                // the same branch. Parcelable is tried first, so it wins if SnsItem implements
                // both interfaces.
                Parcelable::class.java.isAssignableFrom(SnsItem::class.java) -> putParcelable("snsItem", snsItem as Parcelable)
                Serializable::class.java.isAssignableFrom(SnsItem::class.java) -> putSerializable("snsItem", snsItem)
                else -> throw UnsupportedOperationException(SnsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        // Setting the graph with the bundle makes the snsItem argument available to the graph's
        // start destination.
        navController.setGraph(R.navigation.navigation_graph_post_edit, bundle)
    }
}
