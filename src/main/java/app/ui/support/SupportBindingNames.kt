package app.ui.support

import android.view.View
import app.databinding.ImageButtonListBinding
import app.databinding.SnsFragmentBinding
import app.databinding.TitleBarBinding
import com.zensavio.paradoxtribe.R

// Screens of this package read their bindings' views under the layouts' id names.
val ImageButtonListBinding.captureButton get() = menuButton
val ImageButtonListBinding.cameraPreviewLayout get() = rootLayout
val TitleBarBinding.loadingView: View get() = root.findViewById<View>(R.id.loading_view)!!

/** RoundedBitmapDrawable's anti-alias flag as a property (it has setAntiAlias and hasAntiAlias). */
var androidx.core.graphics.drawable.RoundedBitmapDrawable.isAntiAlias: Boolean
    get() = hasAntiAlias()
    set(value) = setAntiAlias(value)

val SnsFragmentBinding.replyInputLayout get() = headerTitle

val app.databinding.SettingBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.setting.SettingViewModel? get() = mViewModel

// The comment screen's composer inside the header's SNS binding.
val app.databinding.SnsBinding.messageInput get() = inputField
val app.databinding.SnsBinding.previewLayout get() = headerLayout
val app.databinding.SnsBinding.layoutContainer get() = headerLayout
