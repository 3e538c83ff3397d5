/*
 * Hosts another user's profile in a navigation graph inside a drawer layout. onCreate hands the
 * intent's SnsItem to the profile graph as its start argument. It then starts the hidden flag true
 * and lets AppBarOffsetListener update it as the app bar scrolls.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import app.databinding.DrawerBaseBinding
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

abstract class OtherProfileActivity(layoutResId: Int) : BindingActivity<DrawerBaseBinding>(layoutResId) {

    /** The drawer layout's binding, under the name onCreate reads. */
    val mBinding: DrawerBaseBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required: without it, the null fails the cast to SnsItem.
        val timeLineItem: SnsItem = intent.getSerializableExtra("timeLineItem") as SnsItem

        val navController = findNavController(R.id.navigation_host_fragment_other_profile)

        val argumente = Bundle()
        // The bundle method is chosen by SnsItem's type. If SnsItem is neither Parcelable nor
        // Serializable, the graph gets an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(SnsItem::class.java)) {
            argumente.putParcelable("snsItem", timeLineItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
            argumente.putSerializable("snsItem", timeLineItem)
        }

        navController.setGraph(R.navigation.navigation_graph_profile, argumente)

        mBinding.hidden = true
        mBinding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(this@OtherProfileActivity, 0),
        )
        // Locked closed, so the drawer cannot be swiped open on this screen.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
