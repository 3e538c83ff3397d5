package com.zensavio.dope_f.ui.viewmodel.shop

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 * Shop screen state. The membership comes from the profile that [loadData] posts (GET profile/me).
 */
class ShopViewModel : BaseViewModel() {
    /** Hides the divider under the store buttons while true. */
    val isLogin = ObservableField(false)
    val isSubscribed = ObservableField(false)

    /** Posted when the membership may have changed; each value reloads the profile. */
    val shopStatus = MutableLiveData<Boolean>()

    /** Whether Google Play reports an active subscription for this user. */
    val isPremiumMember = MutableLiveData<Boolean>()

    /** The profile (ProfileResponseData) that loadData posts. */
    val shopEvent: LiveData<Any> get() = eventLiveData
}
