/*
 * Abstract report screen. It reads the SnsItem extra "snsItem" from its intent and sets the report
 * navigation graph with it under the same key. The item is stored as a Parcelable when SnsItem
 * implements Parcelable, otherwise as a Serializable.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

abstract class ReportActivity(layoutResID: Int) : BindingActivity<ViewDataBinding>(layoutResID) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, this cast throws, because null cannot become the non-null
        // SnsItem.
        var sourceActivity = intent.getSerializableExtra("snsItem") as SnsItem
        var navController = findNavController(R.id.navigation_fragment_report)
        var args = Bundle()

        // The class-level check picks the same storage form on every launch.
        if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java)) {
            args.putParcelable("snsItem", sourceActivity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
            args.putSerializable("snsItem", sourceActivity)
        } else {
            throw UnsupportedOperationException(SnsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The start destination of the report graph receives snsItem through these args.
        navController.setGraph(R.navigation.navigation_graph_report,args)
    }

}
