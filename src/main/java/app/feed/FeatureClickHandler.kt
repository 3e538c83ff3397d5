package app.feed

import android.view.View

import N3.F

internal class FeatureClickHandler(
    private val viewModel: TimelineAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each click wraps a new FeatureClickCoroutine holding that view.
        F.z {
            FeatureClickCoroutine(viewModel, view).run()
        }
    }
}
