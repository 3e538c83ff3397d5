/*
 * Abstract reply screen. It reads the SnsItem extra "timeLineItem" from its intent and sets the
 * reply navigation graph with that item as the "commentItem" argument. The argument is stored as a
 * Parcelable when SnsItem implements Parcelable, otherwise as a Serializable.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

abstract class ReplyActivity(layoutResID: Int) : BindingActivity<ViewDataBinding>(layoutResID) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, this cast throws, because null cannot be cast to the non-null
        // SnsItem.
        val sourceActivity = intent.getSerializableExtra("timeLineItem") as SnsItem
        val navController = findNavController(R.id.navigation_fragment_reply)
        val args = Bundle()

        // The test is on the SnsItem class, not the instance, so every launch takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java)) {
            args.putParcelable("commentItem", sourceActivity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
            args.putSerializable("commentItem", sourceActivity)
        } else {
            throw UnsupportedOperationException(SnsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Passing args to setGraph gives the start destination the commentItem argument.
        navController.setGraph(R.navigation.navigation_graph_reply,args)
    }
}
