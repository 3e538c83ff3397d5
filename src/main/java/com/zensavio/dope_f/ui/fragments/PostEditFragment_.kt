/*
 * Prefills a post editor from the snsItem navigation argument and wires its input. onViewChanged
 * is reached through this fragment's notifier once onViewCreated runs. It sets binding flags
 * derived from the item and builds a UserItem for the author header. It loads the avatar with
 * Glide, and for subscription status 1 the icon frame too. It fills the message box and its
 * character counter, then focuses the input and shows the keyboard. Finally it attaches a text
 * watcher, a hashtag accessibility delegate and an observer of the view model's hashtag results.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.util.showSoftKeyboard
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.UserItem
import com.zensavio.dope_f.ui.view.TextWatchableEditText
import com.bumptech.glide.request.RequestOptions
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.DelegatingObserver
import app.ui.support.FragmentTextWatcher
import app.ui.support.HashtagInputDelegate
import app.ui.support.HashtagSearchCallback
import app.ui.support.PostEditFragment
import app.model.SnsType
import app.ui.support.viewModel
import app.ui.support.user
import app.ui.support.isPublic
import app.ui.support.isAnonymous
import app.ui.support.status
import app.ui.support.canSubmit
import app.ui.support.showPreview
import app.ui.support.hasImage

class PostEditFragment_ : PostEditFragment(), HasViews,
    OnViewChangedListener {
    val postEditInjector = OnViewChangedNotifier()

    // The navigation arguments under the name the bindings below read.
    val args get() = argsPost

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.status = this
        // canSubmit is true only for COMMENT and REPLY items; every other snsType gives false.
        binding.canSubmit = if (!(args.snsItem.snsType == SnsType.COMMENT || args.snsItem.snsType == SnsType.REPLY)) {
            false
        } else {
            true
        }
        // A null message counts as length 0.
        // isPublic is read before the next line sets it to false. For example, 600 characters
        // gives true, and 200 characters gives true only if isPublic was already true.
        binding.isAnonymous = (args.snsItem.message?.length ?: 0) > 500 || (binding.isPublic && (args.snsItem.message?.length ?: 0) > 140)
        binding.isPublic = false
        // A null isPremiumOnly counts as false.
        binding.hasImage = args.snsItem.isPremiumOnly ?: false
        binding.viewModel = this.postViewModel
        binding.showPreview = true
        // Only the name, image, frame URL and artist flag come from the item; the first UserItem
        // field and the last two are null.
        binding.user = UserItem(null,
            args.snsItem.userName,
            args.snsItem.userImage,
            args.snsItem.iconFrameUrl,
            args.snsItem.isArtist,
            null,
            null
        )
        val imageView: ImageView = binding.editorBinding.avatarView
        // Glide.with(view) ties the request to the lifecycle of the view's host, and circleCrop
        // cuts the avatar to a circle.
        Glide.with(imageView)
            .load(args.snsItem.userImage).circleCrop().into(
                imageView
            )

        val frameView: ImageView = binding.editorBinding.frameView
        val subscriptionStatus: Int? = args.snsItem.subscriptionStatus
        // The frame is shown only when subscriptionStatus is exactly 1. A null or any other value
        // hides it, and its image is never requested.
        if (subscriptionStatus == null || subscriptionStatus != 1) {
            frameView.visibility = View.GONE
        } else {
            Glide.with(frameView).load(
                args.snsItem.iconFrameUrl).apply(
                RequestOptions().centerInside()).into(
                frameView)
            frameView.visibility = View.VISIBLE
        }
        // The prefilled text is set before the text watcher is attached below, so that watcher
        // does not see this initial change.
        binding.editorBinding.messageInput.setText(
            args.snsItem.message
        )
        // The counter starts at the length of the prefilled message, or 0 when the message
        // is null.
        postViewModel.countField.set(
            args.snsItem.message?.length ?: 0)
        val editText: TextWatchableEditText = binding.editorBinding.messageInput
        // Focus is requested before showSoftKeyboard so the keyboard opens for this field.
        editText.requestFocus()
        val requireContext = requireContext()
        showSoftKeyboard(requireContext, editText)
        editText.addTextChangedListener(FragmentTextWatcher(this,0))
        // The delegate here gets 0 and the edit text, while PostFragment_ passes 1 and its whole
        // binding.
        val accessibilityDelegate = HashtagInputDelegate(
            0, editText, this)
        editText.setAccessibilityDelegate(accessibilityDelegate)
        val mainLiveData = postViewModel.hashtagResult
        // Hashtag results go through a DelegatingObserver bound to the view lifecycle, so updates
        // stop once the view is destroyed.
        mainLiveData.observe(viewLifecycleOwner, DelegatingObserver(
            HashtagSearchCallback(this, postViewModel,1),10))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The notifier swap makes the registration on the next line land on postEditInjector, and
        // the previous notifier is restored after super.onCreate.
        val oldInjector = OnViewChangedNotifier.replaceNotifier(postEditInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldInjector)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs onViewChanged after super.onViewCreated, once the view and binding exist.
        postEditInjector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
