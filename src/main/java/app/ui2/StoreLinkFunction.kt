/*
 * Zero-argument callback whose code selects the action. Code 0 opens this app's store page and
 * returns Unit. Codes 1 and 3 return the activity's ViewModelStore, and code 2 or any other code
 * returns its default ViewModel creation extras.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class StoreLinkFunction(private val activity: BaseComposeActivity, private val what: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(what) {
            0 -> with(activity) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                        )
                    )
                }
            }
            1, 3 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
