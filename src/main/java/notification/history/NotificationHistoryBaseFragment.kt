/*
 * Base fragment for the notification history screen. It inflates a data binding, ties it to the
 * view lifecycle, and cancels that lifecycle's coroutine scope when the view is destroyed.
 * HistoryScrollListener and the coroutine helpers reach the view model through binding, so binding
 * must be set in onCreateView before any of them run.
 */
package notification.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.NotificationHistoryBaseBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel
import notification.history2.NotificationHistoryAdapter

open class NotificationHistoryBaseFragment : BaseCameraFragment(R.layout.fragment_notification_list)
{
    /* Variable declarations ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
    val scrollListener = HistoryScrollListener(this);
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationHistoryBaseBinding;
    var helper: NotificationHistoryAdapter? = null;

    /* OverridableFunctions (Lifecycle & ViewCreate) ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationHistoryBaseBinding.inflate(inflater, container, false);
        // Without an owner, LiveData bound in the layout is not observed.
        binding.lifecycleOwner = viewLifecycleOwner;
        return binding.root;
    }

    override fun onDestroyView()
    {
        super.onDestroyView();
        // Stops jobs such as resetLoadingCoroutine, so they cannot touch the binding after the
        // view is gone.
        viewLifecycleOwner.lifecycleScope.cancel();
    }
}
