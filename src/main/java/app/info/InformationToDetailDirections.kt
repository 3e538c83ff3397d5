/*
 * Navigation action from the information screen to its detail screen, carrying infoId and date;
 * arguments builds a new Bundle on every read, and equals, hashCode and toString all depend only
 * on those two values.
 */
package app.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

class InformationToDetailDirections(
  public val infoId: Int,
  public val date: String
) : NavDirections {
  public override val actionId: Int = R.id.action_informationFragment__to_informationDetailFragment_

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("infoId", this.infoId)
      result.putString("date", this.date)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as InformationToDetailDirections

    if (this.infoId != other.infoId) return false
    if (this.date != other.date) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = infoId.hashCode()
    // Combines the two hashes with the usual factor of 31: an infoId of 2 and a date hash of 5
    // give 31*2+5 = 67.
    result = 31 * result + date.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionInformationFragmentToInformationDetailFragment(infoId=$infoId, date=$date)"
}
