/*
 * Holds the optional appInformationId navigation argument. fromBundle sets the bundle's class
 * loader, then reads that key, giving null when the key is absent.
 */
package app.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class InformationFragment_Args(
  val appInformationId: String? = null
):NavArgs
{
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationFragment_Args {
      bundle.setClassLoader(InformationFragment_Args::class.java.classLoader)
      val __appInformationId : String?
      if (bundle.containsKey("appInformationId")) {
        __appInformationId = bundle.getString("appInformationId")
      } else {
        __appInformationId = null
      }
      return InformationFragment_Args(__appInformationId)
    }
  }
}
