package app.databinding

import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel

// The profile edit view model's fields under the names the profile edit binding reads (its
// onFieldChange names them: slot 0 count, 1 flag3, 2 flag2, 4 flag1, 5 maxCount).

/** Length of the nickname being typed. */
internal val ProfileEditViewModel.userNameLength get() = count

/** Length of the X (Twitter) account being typed. */
internal val ProfileEditViewModel.twitterNameLength get() = maxCount

internal val ProfileEditViewModel.isEdited get() = flag1

internal val ProfileEditViewModel.isSubEdited get() = flag2

internal val ProfileEditViewModel.isNoticeShown get() = flag3
