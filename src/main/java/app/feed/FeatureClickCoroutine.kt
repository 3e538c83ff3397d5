/*
 * Forwards a clicked view to the adapter's snsActionController.onFeatureClick as a suspend call.
 */
package app.feed

import android.view.View

internal class FeatureClickCoroutine(
    private val viewModel: TimelineAdapter,
    private val view: View
) {
    suspend fun run() = viewModel.snsActionController.onFeatureClick(view)
}
