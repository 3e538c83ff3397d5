/*
 * Navigation directions to the email change screen, carrying the email in a Bundle under the key
 * "email".
 */
package app.settings.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

class ActionAccountChangeToEmailChange(
  val email: String
) : NavDirections {
  override val actionId: Int = R.id.action_accountChangeFragment__to_emailChangeFragment_

  /**
   * A fresh Bundle is built on every read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("email", this@ActionAccountChangeToEmailChange.email)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Classes are compared exactly, so a subclass instance is never equal.
    if (other == null || this::class != other::class) return false

    other as ActionAccountChangeToEmailChange

    if (email != other.email) return false

    return true
  }

  /**
   * Agrees with equals, since only email decides equality.
   */
  override fun hashCode(): Int = email.hashCode()

  override fun toString(): String =
      "ActionAccountChangeFragmentToEmailChangeFragment(email=$email)"
}
