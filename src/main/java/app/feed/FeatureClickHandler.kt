/*
 * Click callback that blocks the calling thread in runBlocking until FeatureClickCoroutine has
 * forwarded the view.
 */
package app.feed

import android.view.View

import kotlinx.coroutines.runBlocking

internal class FeatureClickHandler(
    private val viewModel: TimelineAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking {
            FeatureClickCoroutine(viewModel, view).run()
        }
    }
}
