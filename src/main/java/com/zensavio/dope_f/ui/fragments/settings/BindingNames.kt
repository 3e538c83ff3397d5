/*
 * Adds read-only extension properties to the settings screens' generated bindings. Each getter
 * returns a view the binding already holds, read afresh on every access, so nothing is created or
 * stored here. setFragment is the one function: it passes the fragment to the binding's setAdapter
 * and returns whatever that call returns.
 */
package com.zensavio.dope_f.ui.fragments.settings

import app.databinding.BlockUserListBinding
import app.databinding.ButtonBarBinding
import app.databinding.HeaderBinding
import app.databinding.SettingBinding
import app.databinding.SnsSettingBinding
import app.databinding.ToggleDeleteBaseBinding
import app.ui.settings.BlockUsersListLayoutFragment

// The settings screens read their bindings' views under the layouts' id names.

val HeaderBinding.textVersion get() = titleView
val HeaderBinding.layoutContact get() = firstLayout
val HeaderBinding.layoutPolicy get() = secondLayout
val HeaderBinding.layoutPremiumPolicy get() = thirdLayout
val HeaderBinding.layoutQuestions get() = fourthLayout

val SnsSettingBinding.layoutAll get() = bottomLayout
val SnsSettingBinding.layoutFanClub get() = middleLayout
val SnsSettingBinding.layoutArtist get() = footerLayout
val SnsSettingBinding.layoutFavorite get() = topLayout

val ButtonBarBinding.btnToTop get() = positiveButton

val ToggleDeleteBaseBinding.btnCancel get() = cancelButton
val ToggleDeleteBaseBinding.btnConfirmed get() = confirmButton

val SettingBinding.actionButton get() = saveButton

fun BlockUserListBinding.setFragment(fragment: BlockUsersListLayoutFragment) = setAdapter(fragment)
