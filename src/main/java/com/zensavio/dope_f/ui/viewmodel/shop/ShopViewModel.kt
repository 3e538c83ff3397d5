package com.zensavio.dope_f.ui.viewmodel.shop

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/**
 * View model of the shop screen. loadData posts the user's profile to [shopEvent], from which the
 * screen sets [isSubscribed]; a value posted to [shopStatus] makes the screen reload.
 */
class ShopViewModel : BaseViewModel() {
    /** Whether the user is logged in; the shop layout hides its divider while this is true. */
    val isLogin = ObservableField<Boolean>(false)

    /** Whether the user has an active subscription, set from the loaded profile. */
    val isSubscribed = ObservableField<Boolean>(false)

    /** Reload trigger. */
    val shopStatus = MutableLiveData<Boolean>()

    /** The profile loaded by loadData. */
    val shopEvent: MutableLiveData<Any>
        get() = eventLiveData
}
