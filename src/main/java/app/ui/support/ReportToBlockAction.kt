/*
 * Describes navigation along the report-to-block action, carrying one post item under the
 * "snsItem" key that the destination's argument class reads back.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

data class ReportToBlockAction(
    val snsItem: SnsItem,
) : NavDirections {

    override val actionId: Int = R.id.action_report_to_block

    /**
     * A new bundle is built on every read. The item is stored as Parcelable when its type allows,
     * otherwise as Serializable.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(SnsItem::class.java) ->
                    putParcelable("snsItem", snsItem as Parcelable)

                Serializable::class.java.isAssignableFrom(SnsItem::class.java) ->
                    putSerializable("snsItem", snsItem as Serializable)

                else -> throw UnsupportedOperationException(
                    "${SnsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionReportToBlock(snsItem=$snsItem)"
}
