/*
 * Holds the post screen's navigation argument and rebuilds it from a Bundle. A missing
 * transitionSource becomes an empty string, but a key present with a null value throws
 * IllegalArgumentException.
 */
package app.ui.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostFragment_Args(
  val transitionSource: String
) : NavArgs {

  companion object {
    @JvmStatic

    fun fromBundle(bundle: Bundle): PostFragment_Args {
      // Setting the class loader first lets the bundle unparcel its values.
      bundle.classLoader = PostFragment_Args::class.java.classLoader
      val __transitionSource : String?
      if (bundle.containsKey("transitionSource")) {
        __transitionSource = bundle.getString("transitionSource")
        if (__transitionSource == null) {
          throw IllegalArgumentException("Argument \"transitionSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        __transitionSource = ""
      }
      return PostFragment_Args(__transitionSource)
    }
  }
}
