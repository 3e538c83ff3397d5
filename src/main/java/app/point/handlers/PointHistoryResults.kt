package app.point.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel

// The history lists the point history screen watches, unwrapped from the OnceValue each fetch
// posts (the whole accumulated list, or null).

/** Points used, for votes. */
val PointHistoryViewModel.voteResults: LiveData<List<*>?>
    get() = unwrapped(consumptionLiveData)

/** Points got. */
val PointHistoryViewModel.getResults: LiveData<List<*>?>
    get() = unwrapped(achievementLiveData)

/** Any history list. */
val PointHistoryViewModel.itemList: LiveData<List<*>?>
    get() = unwrapped(historyLiveData)

@Suppress("UNCHECKED_CAST")
private fun unwrapped(source: LiveData<*>): LiveData<List<*>?> =
    (source as LiveData<Any?>).map { value -> (value as? OnceValue<*>)?.content as List<*>? ?: value as? List<*> }
