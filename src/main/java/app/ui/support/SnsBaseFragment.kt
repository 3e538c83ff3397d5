/*
 * Base for screens that show one post above its comments or replies. It binds the parent post's
 * header, builds the post menus and delete confirmations, and prepares reply input with photos
 * attached. Photos come back from the gallery activity through photoActivityLauncher into
 * showSelectedImages. That method previews them with Glide and decodes orientation-corrected
 * copies into loadedImages, which sendComment then encodes and posts with the text.
 * selectedSnsItem and boundSnsItem hold the post being acted on, and parentSnsItem prefers the
 * bound one. Follow, block, report, delete and like requests go through snsViewModel or
 * screenViewModel.
 */
package app.ui.support

import app.coroutine.jobs.SnsCommentPostAction
import app.ui.encodeBitmap
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.ParentTimelineBinding
import app.ui2.ResponseHandler
import app.databinding.SnsBinding as SnsLayoutBinding3
import app.date.showConfirmDialog
import app.date.showListDialog
import app.date.showSimpleMessage
import app.util.ResourceHelper
import app.model.SnsType
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.RegexMatchedItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.GalleryActivity_
import app.feed.ImageAdapter
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class SnsBaseFragment(layoutId: Int) : BaseCameraFragment(layoutId) {

    /**
     * List listeners set this before a menu acts on the item. Reading it before any assignment
     * throws, and parentSnsItem avoids that only once bindSnsItem has set boundSnsItem.
     */
    lateinit var selectedSnsItem: SnsItem
    var draftText: String? = null
    /**
     * openGallery stores the input area here so the gallery result can show the chosen photos in
     * it. While this is null, a gallery result shows nothing.
     */
    var replyInputBinding: SnsLayoutBinding3? = null
    /**
     * sendReply and sendComment set this to true inside their launched coroutine; nothing in this
     * class sets it back.
     */
    var isSubmitting: Boolean = false
    /**
     * Holds the last submitted text; reading it before the first send throws.
     */
    lateinit var updatedMessage: String
    var boundSnsItem: SnsItem? = null
    /** The post the screen shows above its comments or replies. */
    val parentSnsItem: SnsItem get() = boundSnsItem ?: selectedSnsItem

    /**
     * Scoped to this fragment through viewModels().
     */
    val snsViewModel: SnsViewModel by viewModels()

    var originalMsg: String = ""

    /** User id the confirmed dialog action (like, block) acts on. */
    var pendingInput: String = ""

    /**
     * Decoded, orientation-corrected bitmaps of the current photo selection. Each new selection
     * clears them, and sendComment encodes them.
     */
    val loadedImages = arrayListOf<Bitmap>()

    val photoActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. A missing file-name list becomes an empty one, which
            // hides the photo area and clears loadedImages.
            val imageUrls = result.data?.getStringArrayListExtra(
                Constants.ImageProcess.EXTRA_FILE_NAME_ARRAY
            ) ?: arrayListOf()

            replyInputBinding?.let {
                showSelectedImages(it.imagePhotoArea, it.photoView, imageUrls)
            }
        }
    }

    /**
     * Passes a refresh on. When the launched screen returns OK with REFRESH set to 1, the same
     * intent becomes the host activity's result. A null intent compares as null and is ignored.
     */
    val replayLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data

        /* replay */
        if (result.resultCode == Activity.RESULT_OK &&
            data?.getIntExtra(Constants.IntentArgs.REFRESH.type, 0) == 1
        ) {
            requireActivity().setResult(Activity.RESULT_OK, data)
        }
    }

    companion object {
        /**
         * Collects each match of HASH_TAG_PATTERN in order of appearance, with the start offset
         * (inclusive), the end offset (exclusive) and the matched text. Text with no match yields
         * an empty list. Example: in "a #b", the match "#b" runs from 2 to 4.
         */
        @JvmStatic
        fun extractHashTags(text: String): ArrayList<RegexMatchedItem> {
            val hashTags = arrayListOf<RegexMatchedItem>()

            listOf(Constants.HASH_TAG_PATTERN).forEach { pattern ->
                val matcher = pattern.matcher(text)

                while (matcher.find()) {
                    val value = matcher.group()!!
                    val start = matcher.start()
                    val end = matcher.end()

                    val regexMatch = RegexMatchedItem(
                        startPoint = start,
                        endPoint = end,
                        transformedText = value
                    )
                    hashTags.add(regexMatch)
                }
            }

            return hashTags
        }
    }

    // EXIFの向き情報に合わせて画像を回転・反転する
    fun rotateBitmapIfRequired(bitmap: Bitmap, uri: Uri): Bitmap {
        // If the stream cannot be opened or parsed, orientation stays ORIENTATION_NORMAL and the
        // bitmap comes back unchanged.
        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            orientation = requireContext().contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            Timber.e(e, "failed to read EXIF orientation")
        }

        val matrix = Matrix()
        // Example: ROTATE_90 on a 400x300 bitmap gives a 300x400 copy. TRANSPOSE and TRANSVERSE
        // each combine a rotation with a horizontal mirror. NORMAL or an unknown value returns the
        // same bitmap object.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1.0f, 1.0f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180.0f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1.0f, -1.0f)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90.0f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(270.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270.0f)
            else -> return bitmap
        }
        // The last argument turns on filtering, so rotated pixels are smoothed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Empty text only shows a message. Otherwise the keyboard closes, and inside snsViewModel's
     * scope the text is stored and isSubmitting is set.
     */
    fun sendReply(snsId: String, message: String) {
        if (message.isEmpty()) {
            showSimpleMessage(requireContext(), getString(R.string.msg_empty_text))
            return
        }
        hideKeyboard()
        snsViewModel.viewModelScope.launch {
            isSubmitting = true
            updatedMessage = message
        }
    }

    fun sendComment(snsId: String, message: String) {
        if (message.isEmpty()) {
            showSimpleMessage(requireContext(), getString(R.string.msg_empty_text))
            return
        }
        hideKeyboard()
        snsViewModel.viewModelScope.launch {
            isSubmitting = true
            updatedMessage = message
            // Each selected bitmap becomes "jpg;" followed by its encodeBitmap result. The comment
            // is posted to snsId with those strings, in the order the photos were loaded.
            SnsCommentPostAction(snsViewModel, snsId, message, ArrayList(loadedImages.map { "jpg;${encodeBitmap(it)}" }))()
        }
    }

    fun swipeBack() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(
            R.anim.animation_slide_in_from_right, R.anim.animation_slide_out_to_right
        )
    }

    /** Closes the keyboard before a post's menu opens over the screen. */
    fun prepareOwnPostMenu() = hideKeyboard()

    fun resetInputFocus() = hideKeyboard()

    /** Opens the report screen for [item]. */
    fun reportSns(view: View, item: SnsItem) = snsViewModel.openReport(view, item)

    /** Blocks the user of [item]; the outcome arrives on the view model's errorLiveData2. */
    fun blockSns(item: SnsItem) = snsViewModel.followOrUnfollow(item, 2)

    /** The view model whose results the screen observes (the reply screen shares its activity's). */
    open val screenViewModel: SnsViewModel get() = snsViewModel

    /** Asks before deleting [item], then deletes it; the outcome arrives on [screenViewModel]. */
    fun confirmDeleteSns(item: SnsItem) {
        // The dialog's confirm listener does nothing when snsId is null. Otherwise it deletes
        // through screenViewModel, so screens that override screenViewModel see the result there.
        showConfirmDialog(requireContext(), message = getString(R.string.msg_delete_sns), buttonText = R.string.delete,
            listener = { _, _ -> item.snsId?.let { id -> screenViewModel.viewModelScope.launch { screenViewModel.deleteSns(id) } } })
    }

    fun openGallery(snsType: SnsType, replyInputBinding: SnsLayoutBinding3) {
        // Stored for photoActivityLauncher's callback, which runs after the gallery returns.
        this.replyInputBinding = replyInputBinding

        Intent(requireContext(), GalleryActivity_::class.java).let {
            // The gallery gets a selection_limit of 1 and the name of the SnsType.
            it.putExtra("selection_limit", 1)
            it.putExtra("sns_type", snsType.name)

            photoActivityLauncher.launch(
                it,
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.animation_slide_in_from_top,
                    R.anim.animation_no_slide
                )
            )
        }
    }

    fun showSelectedImages(
        imagePhotoArea: ConstraintLayout,
        photoView: ImageView,
        imageUrls: List<String>
    ) {
        // Hiding the area and clearing loadedImages first means a new selection replaces the old
        // one, and an empty list leaves the area hidden.
        imagePhotoArea.visibility = View.GONE
        loadedImages.clear()
        if (imageUrls.isNotEmpty()) {
            imagePhotoArea.visibility = View.VISIBLE
            // Duplicate URLs are handled once. Each URL is previewed through Glide and also read
            // as a content Uri. URLs whose stream decodes to null are previewed but not added to
            // loadedImages.
            imageUrls.distinct().forEachIndexed { _, url ->
                val request = Glide.with(photoView.context).asBitmap().load(url).apply(RequestOptions())
                request.into(PhotoViewTarget(photoView, photoView))

                val uri = url.toUri()
                val bitmap = requireActivity().contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it)
                }
                if (bitmap != null) {
                    val rotatedBitmap = rotateBitmapIfRequired(bitmap, uri)
                    loadedImages.add(rotatedBitmap)
                }
            }
        }
    }

    fun bindSnsItem(snsItem: SnsItem, parentSns: ParentTimelineBinding) {
        // From now on, parentSnsItem returns this item.
        boundSnsItem = snsItem

        parentSns.closeIcon.apply {
            Glide.with(this).asBitmap().load(snsItem.userImage).apply(
                RequestOptions().circleCrop()
            ).into(this)

            setDebouncedClickListener {
                BaseViewModel.openOtherProfile(it, requireActivity(), snsItem)
            }
        }

        parentSns.badge.apply {
            // The frame badge is shown only when subscriptionStatus is 1; null or any other value
            // hides it.
            if (snsItem.subscriptionStatus != null && snsItem.subscriptionStatus!! == 1) {
                Glide.with(this).asBitmap().load(snsItem.iconFrameUrl).apply(
                    RequestOptions().circleCrop()
                ).into(this)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        parentSns.imageList.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            // RecyclerView keeps its decorations across rebinds, so the divider is added only on
            // the first bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(
                        this.context,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
            }
            // attachToRecyclerView throws if an OnFlingListener is already set, so clearing it
            // lets the same list be bound again.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)

            if (snsItem.images.isNullOrEmpty()) {
                visibility = View.GONE
                parentSns.pageControl.visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val imageList = arrayListOf<String>()
                // Null entries in images are dropped before the adapter gets the list.
                snsItem.images?.let {
                    for (image in it.filterNotNull()) {
                        imageList.add(image)
                    }
                }

                adapter = ImageAdapter(imageList)
                (adapter as ImageAdapter).listener = app.feed.ImageActionListener { view, images, position ->
                    snsViewModel.openPicturePreview(view, images, position, true)
                }

                val pageControl = parentSns.pageControl
                // Ties the page indicator to this list's scrolling through the same layoutManager.
                pageControl.attachToRecyclerView(this, layoutManager)
                pageControl.visibility = View.VISIBLE
            }
        }

        // The heart likes the post or takes the like back (ResponseHandler 7).
        parentSns.likeIcon.setDebouncedClickListener { ResponseHandler(this, parentSns, 7, snsItem)(it) }

        parentSns.shareIcon.apply {
            setDebouncedClickListener {
                BaseViewModel.openOtherProfile(
                    it, requireActivity(),
                    snsItem
                )
            }
        }

        parentSns.mediaFrame.apply {
            setDebouncedClickListener {
                snsViewModel.onItemClick(
                    requireActivity(), parentSns.mediaFrame, snsItem
                )
            }
        }

        parentSns.date.apply {
            setDebouncedClickListener {
                BaseViewModel.openOtherProfile(
                    it, requireActivity(),
                    snsItem
                )
            }
        }

        parentSns.metaLayout.apply {
            // Tapping the meta area closes the screen with the right-slide transition.
            setDebouncedClickListener {
                swipeBack()
            }
        }
    }

    fun showDeleteConfirmDialog(sns: SnsItem) {
        // Unlike confirmDeleteSns, this always deletes through snsViewModel and passes a null
        // snsId on as an empty string.
        showConfirmDialog(
            requireContext(),
            getString(R.string.label_delete_sns),
            getString(R.string.msg_delete_sns),
            R.string.delete,
            { _, _ -> snsViewModel.viewModelScope.launch { snsViewModel.deleteSns(sns.snsId ?: "") } }
        )
    }

    fun showSnsMenu(view: View, item: SnsItem) {
        val items = arrayListOf<DialogItem>()

        // The first entry toggles following: it passes code 0 when the user is already followed
        // and 1 otherwise. Block below uses code 2 on the same call.
        val items2: DialogItem = if (item.isFollow == true) {
            DialogItem(
                context = requireActivity(),
                title = ResourceHelper.getString(requireContext(), R.string.label_unfollow),
                icon = R.drawable.icon_minus
            ) {
                snsViewModel.followOrUnfollow(item, 0)
            }
        } else {
            DialogItem(
                context = requireActivity(),
                title = ResourceHelper.getString(requireContext(), R.string.label_follow),
                icon = R.drawable.icon_plus
            ) { snsViewModel.followOrUnfollow(item, 1) }
        }

        items.add(items2)

        // Report and block are offered only when isArtist is exactly false, so a null isArtist
        // hides them as well.
        if (item.isArtist == false) {
            items.add(
                DialogItem(
                    context = requireActivity(),
                    title = ResourceHelper.getString(requireContext(), R.string.label_report_sns),
                    icon = R.drawable.ic_icon_report
                ) {
                    snsViewModel.blockOrReportSns(view, item, 3)
                }
            )

            items.add(
                DialogItem(
                    context = requireActivity(),
                    title = ResourceHelper.getString(requireContext(), R.string.label_block_sns),
                    icon = R.drawable.ic_icon_block
                )  {
                    snsViewModel.followOrUnfollow(item, 2)
                }
            )
        }

        showListDialog(requireActivity(), items)
    }

    fun showLikeAnimation(likeView: ImageView) {
        // Replaces likeView's image with the fav01 GIF, using Glide's AUTOMATIC disk cache.
        // LikeAnimationListener(0) receives the load events.
        Glide.with(requireContext()).asGif().load(R.raw.fav01).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .listener(LikeAnimationListener(0)).into(likeView)
    }

    /** Closes the host activity, sliding it out to the right (as [BaseBindingFragment] does). */
    fun finishWithSlideOut() {
        requireActivity().finish()
        // Unlike swipeBack, the incoming screen does not slide.
        requireActivity().overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right)
    }

    /** The back button of the comment screen's header. */
    fun onBackClick() = finishWithSlideOut()
}

/** The search screens' listeners take either search screen under this name. */
typealias SnsFragment = BaseCameraFragment
