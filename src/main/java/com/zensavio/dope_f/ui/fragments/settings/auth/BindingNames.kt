package com.zensavio.dope_f.ui.fragments.settings.auth

import app.databinding.AuthEmailBinding
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel

// The auth screens read views and view-model fields under the layouts' names.

val AuthEmailBinding.editTextEmail get() = emailInput
val AuthEmailBinding.layoutInputEmail get() = emailLayout
val AuthEmailBinding.btnSend get() = sendButton

// The e-mail request posts its result (success or error) to resultLiveData3.
val AuthEmailViewModel.errorResult get() = resultLiveData3
val AuthEmailViewModel.emailAddress get() = email
