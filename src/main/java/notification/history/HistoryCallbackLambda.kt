/*
 * Two one-argument callbacks tied to a NotificationHistoryFragment_. The first passes a Boolean to
 * the swipe-refresh spinner. The second finishes the activity with a rightward animation when it
 * is given an OnBackPressedCallback.
 */
package notification.history

import androidx.activity.OnBackPressedCallback
import com.zensavio.dope_f.ui.fragments.notification.NotificationHistoryFragment_

class HistoryCallbackLambda(private val fragment: NotificationHistoryFragment_): kotlin.jvm.internal.Lambda<Unit>(1), (Any) -> Unit
{
    override fun invoke(p1: Any)
    {
        fragment.binding.swipeRefresh.setRefreshing(p1 as Boolean);
    }
}

class HistoryCallbackLambda2(private val fragment: NotificationHistoryFragment_): kotlin.jvm.internal.Lambda<Unit>(1), (Any) -> Unit
{
    override fun invoke(p1: Any)
    {
        // The cast only checks the argument's type, and it throws ClassCastException for anything
        // else.
        p1 as OnBackPressedCallback
        fragment.finishActivityWithToRightAnim();
    }
}
