/*
 * Gives generated bindings, navigation args and view models the member names the fragments in this
 * package use, each property reading through to a differently named member. Most are plain aliases
 * returning the same object. The var extensions read the binding's backing m-field and write
 * through its generated setter, which marks the binding for rebinding. Some views are instead
 * found from the root by id on every access, and the TimeLineBinding2 views are forced non-null
 * with !!. In both cases a view missing from the inflated layout fails at the first read rather
 * than yielding null.
 */
package com.zensavio.dope_f.ui.fragments

import app.databinding.TimeLineBinding2

// The screens in this package read their bindings' views and flags under the layouts' names.

var TimeLineBinding2.isEmpty: Boolean
    get() = mEmpty
    set(value) = setEmpty(value)
/**
 * isLoadingMore and isFollowing work like isEmpty: a read returns the field as last set, and a
 * write goes through the generated setter, so the layout updates on its next rebind.
 */
var TimeLineBinding2.isLoadingMore: Boolean
    get() = mLoadingMore
    set(value) = setLoadingMore(value)
var TimeLineBinding2.isFollowing: Boolean
    get() = mFollowing
    set(value) = setFollowing(value)
/**
 * Each !! here throws NullPointerException on first read when the inflated layout variant has no
 * such view; otherwise callers get a non-null view.
 */
val TimeLineBinding2.profileChangeButton get() = titleText!!
val TimeLineBinding2.menuIcon get() = iconThree!!
val TimeLineBinding2.menuTouchArea get() = badgeContainer!!
val TimeLineBinding2.fanclubRegistrationButton get() = dateText!!
val TimeLineBinding2.memberStatusIcon get() = iconOne!!
val TimeLineBinding2.memberStatusIconOther get() = iconTwo!!
val TimeLineBinding2.otherProfileBackButton get() = iconFive!!

val app.databinding.HomeActivityBaseBinding.fab get() = floatingActionButton
val app.databinding.HomeActivityBaseBinding.viewPager get() = pager

// Home tab tapped again: the home screen reloads on the first, and opens its app bar on the second.
val com.zensavio.dope_f.ui.viewmodel.MainViewModel.primaryEvent get() = homeReselected
val com.zensavio.dope_f.ui.viewmodel.MainViewModel.secondaryEvent get() = events

val app.databinding.AbstractLikeListBinding.blurHeader get() = blurView

val app.databinding.IconListBinding.labelFavoriteArtist get() = titleText

val app.databinding.ProfileBinding.bottomSheetFavoriteArtistSelectionLayout get() = blurView
val app.databinding.ProfileBinding.labelFavoriteArtist get() = emptyView
val app.databinding.ProfileBinding.completeFilter get() = footerView

val app.databinding.PagerBinding.imageViewPager get() = pager
/**
 * enableDownload reads the navigation argument isEnableDownload from the generated args, not a
 * view.
 */
val app.ui.support.PicturePreviewFragmentArgs.enableDownload get() = isEnableDownload

val app.databinding.PostEditorBaseBinding.messageInput get() = input
/**
 * requireViewById searches the root on every read and throws IllegalArgumentException when no view
 * has R.id.photo; View.requireViewById needs API 28.
 */
val app.databinding.PostEditorBaseBinding.photo: android.widget.ImageView get() = root.requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.photo)
val app.databinding.PostEditorBaseBinding.visibilitySwitch get() = swPostType
val app.databinding.PostEditorBaseBinding.avatarView: android.widget.ImageView get() = root.requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.user_image)
val app.databinding.PostEditorBaseBinding.frameView: android.widget.ImageView get() = root.requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.frame)


// The icon filter chosen on the filter sheet.
val com.zensavio.dope_f.ui.viewmodel.IconAndFrameEditViewModel.selectedIconData get() = filterCondition

/**
 * rotate and close are the crop screen's cropPreviewView and cropTitleView, read straight from the
 * binding.
 */
val app.databinding.CropImageBinding.rotate get() = cropPreviewView
val app.databinding.CropImageBinding.close get() = cropTitleView

// The reply input included in the reply and comment screens.
val app.databinding.SnsBinding.post get() = menuIcon
/**
 * replyText and commentEditText return the same inputField, so text written under one name is read
 * back under the other.
 */
val app.databinding.SnsBinding.replyText get() = inputField
val app.databinding.SnsBinding.commentEditText get() = inputField
val app.databinding.SnsBinding.photo get() = closeIcon
val app.databinding.SnsBinding.imageRemove get() = shareIcon
val app.databinding.SnsBinding.expandEditReplyButton get() = avatarImage

// The reply screen and its expanded editor sheet.
var app.databinding.SnsDetailBaseBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.SnsViewModel?
    get() = vm
    set(value) = setVm(value)
val app.databinding.SnsDetailBaseBinding.blurHeader get() = blur
val app.databinding.SnsDetailBaseBinding.scrollView get() = scroll
val app.databinding.SnsDetailBaseBinding.contentSection get() = includedSns
val app.databinding.SnsDetailBaseBinding.inputField get() = inputText
val app.databinding.SnsDetailBaseBinding.photoOfExpand get() = imageView13
val app.databinding.SnsDetailBaseBinding.imageRemoveOfExpand get() = badge2
val app.databinding.SnsDetailBaseBinding.replyPostOfExpand get() = imageView1
/**
 * The id is searched from the root on each read. The found view must be a ConstraintLayout, or the
 * cast in the getter throws.
 */
val app.databinding.SnsDetailBaseBinding.rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = getRoot().requireViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.zensavio.paradoxtribe.R.id.bottom_sheet_reply_expand_layout)

// The comment screen and its expanded editor sheet. Only a post changes the shown item; the other
// values handed in (flags, results) leave it as it is.
var app.databinding.SnsFragmentBinding.snsItem: Any?
    get() = mSnsItem
    set(value) {
        // A null or a non-SnsItem value, such as a Boolean flag, is ignored, so this setter never
        // clears the shown item.
        if (value is com.zensavio.dope_f.model.entity.SnsItem) setSnsItem(value)
    }
val app.databinding.SnsFragmentBinding.blurHeader get() = blurView
val app.databinding.SnsFragmentBinding.messageItem get() = leftToggle
val app.databinding.SnsFragmentBinding.bottomSheetLayout get() = contentLayout
val app.databinding.SnsFragmentBinding.commentEditTextOfExpand get() = editText
val app.databinding.SnsFragmentBinding.replyPostOfExpand get() = badgeView
val app.databinding.SnsFragmentBinding.photoOfExpand get() = checkView
val app.databinding.SnsFragmentBinding.imageRemoveOfExpand get() = shareView
val app.databinding.ParentTimelineBinding.messageLink get() = body

// The profile edit screen.
val app.ui.support.ProfileEditFragmentArgs.profile get() = profileItem
/**
 * Observers of updateResultLiveData observe likeLiveData itself, so they get the same emissions
 * and the same current value.
 */
val com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel.updateResultLiveData get() = likeLiveData
val app.databinding.ProfileEditBinding.bottomSheetLayout get() = avatarBlur
val app.databinding.ProfileBinding2.backgroundImage get() = coverImage
/**
 * The getters from here down look their view up by id on every read; read one into a local before
 * using it many times.
 */
val app.databinding.ProfileEditBinding.coverImage: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.profile_icon)
val app.databinding.ProfileEditBinding.userNameClearButton: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.user_name_clear_button)
val app.databinding.ProfileEditBinding.twitterNameClearButton: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.twitter_name_clear_button)
val app.databinding.ProfileEditBinding.profileIconCameraIcon: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.profile_icon_camera_icon)
val app.databinding.ProfileEditBinding.memberCardCameraIcon: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.member_card_camera_icon)
val app.databinding.ProfileEditBinding.labelTitle: android.widget.TextView get() = getRoot().requireViewById<android.widget.TextView>(com.zensavio.paradoxtribe.R.id.label_title)
val app.databinding.ProfileEditBinding.bottomCancel: android.widget.TextView get() = getRoot().requireViewById<android.widget.TextView>(com.zensavio.paradoxtribe.R.id.bottom_cancel)
val app.databinding.ProfileEditBinding.close: android.widget.ImageView get() = getRoot().requireViewById<android.widget.ImageView>(com.zensavio.paradoxtribe.R.id.close)

// The search result screen.
val app.databinding.TimeLineBinding.otherProfileBackButton get() = backIcon
/**
 * otherProfileBackButton, just above, resolves to backIcon for TimeLineBinding and to iconFive for
 * TimeLineBinding2; the receiver's static type picks which one.
 */
val app.databinding.TimeLineBinding.searchWordClearButton get() = clearIcon

// The block screen.
val app.databinding.ReportItemBinding.blurHeader get() = blurView
