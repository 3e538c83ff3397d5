/*
 * Adapts a CallbackDispatcher into a view click lambda.
 */
package app.news.ui

import android.view.View

import app.callbacks.CallbackDispatcher

class ViewClickLambda(val action: CallbackDispatcher) : (View) -> Unit {
    override fun invoke(view: View) {
        action(view)
    }
}
