/*
 * Rebuilds the comment screen's one required argument, the SnsItem under "snsItem", from a
 * navigation Bundle; fromBundle checks the key, then the item's type, then its value, and throws
 * instead of returning a partial object.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.entity.SnsItem
import java.io.Serializable

data class CommentFragmentArgs(
  public val snsItem: SnsItem,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // Set before get() so the bundle can rebuild the stored SnsItem with this app's classes.
      bundle.classLoader = CommentFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("snsItem")) {
        throw IllegalArgumentException("Required argument \"snsItem\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(SnsItem::class.java) &&
          !Serializable::class.java.isAssignableFrom(SnsItem::class.java)) {
        throw UnsupportedOperationException("${SnsItem::class.java.name} " +
            "must implement Parcelable or Serializable or must be an Enum.")
      }
      val snsItem = bundle.get("snsItem") as SnsItem?
      if (snsItem == null) {
        throw IllegalArgumentException("Argument \"snsItem\" is marked as non-null but was passed a null value.")
      }
      return CommentFragmentArgs(snsItem)
    }
  }
}
