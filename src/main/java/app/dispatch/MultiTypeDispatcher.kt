/*
 * Adapts many callback interfaces onto one class: Play Services task listeners, Play Billing
 * setup, barcode scanning, feed clicks, coroutine disposal and a Firebase provider. Each instance
 * is built for a single role and casts target to the type that role expects, so calling a method
 * from another role throws ClassCastException at the cast. Task listeners count a CountDownLatch
 * down on success, failure or cancellation, except kind 8, which completes a TaskCompletionSource
 * held by an inner dispatcher. Feed callbacks forward to the fragment's view model, and hashtag
 * results either splice text into an editor or start a search.
 */
package app.dispatch


import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.DisposableHandle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inject.Provider
import com.google.zxing.ResultPoint
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.zensavio.autolink.AutoLinkEvent
import app.ui.support.showSnsItemMenu

import app.feed.ConnectionCallback
import app.feed.ImageActionListener
import app.feed.ImageGalleryOpener
import app.feed.SnsActionController

import app.ui2.QrScanActivity

import app.ui.support.CallbackAdapter
import app.ui.support.GalleryPictureFragment
import app.ui.support.SnsBaseFragment

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BadParcelableException
import android.os.BaseBundle
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View

import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.google.zxing.common.reedsolomon.ReedSolomonException

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Each instance serves one role, selected by [kind]; [target] is the object that role acts on.
class MultiTypeDispatcher : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, DisposableHandle, Provider<Any>, BarcodeCallback, ConnectionCallback, SnsActionController, ImageActionListener, BillingClientStateListener {

    /**
     * Chooses the branch taken by the methods that switch on it: onSuccess (8 for the nested
     * completion source), the hashtag onSuccess (21 post edit, 22 post, others search) and
     * toString (13).
     */
    val kind: Int

    companion object {
        /**
         * Volatile makes a write to this field visible to other threads without locking.
         */
        @Volatile
        var sInstance: MultiTypeDispatcher? = null
    }

    /**
     * Stored untyped, so each method casts it to its role's type; a wrong pairing of kind and
     * target fails only when that method runs.
     */
    val target: Any


    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onWarning(s: String?) {}

    /**
     * Returns Unit as the non-null result; the opener argument is ignored and the viewer opens at
     * the clicked position.
     */
    override fun onItemClicked(view: View?, position: Int, pictureList: ArrayList<Any>?, opener: ImageGalleryOpener?): Any? {
        (target as SnsBaseFragment).snsViewModel.openPictureViewer(view, pictureList, position, true)
        return Unit
    }

    override fun onItemsChanged(view: View, pictureList: ArrayList<*>, position: Int) {
        (target as ReplyFragment_).snsViewModel()
            .openPictureViewer(view, pictureList, position, true)
    }

    /**
     * Position and item are stored on the fragment before the menu is shown; runBlocking holds the
     * calling thread until showSnsItemMenu returns.
     */
    override fun onItemSelected(view: View, snsItem: SnsItem, state: Boolean, pos: Int) {
        (target as ReplyFragment_).apply {
            currentPosition = pos
            selectedItem = snsItem
            runBlocking { showSnsItemMenu(snsItem, this@apply, view) }
        }
    }

    override fun onLikeCountClick(likeCountView: View, item: SnsItem) {
        // A missing like count counts as zero, so the like list opens only for a positive count,
        // e.g. 3 opens it and 0 or null does nothing.
        val likeCount = item?.likeCount
        val countLong = likeCount?.toLong() ?: 0L
        val countPositive = countLong > 0
        if (countPositive) {
            (target as ReplyFragment_).run {
                // If the item has no snsId, the elvis return leaves the method without opening the
                // list.
                snsViewModel()
                    .openLikeList(likeCountView, requireActivity(), item?.snsId ?: return)
            }
        }
    }

    /**
     * The Provider hands back the wrapped object itself, with no lazy creation.
     */
    override fun get() = target

    override fun possibleResultPoints(list: MutableList<ResultPoint>?) {}

    override fun onAction(view: View, event: AutoLinkEvent) {
        (target as ReplyFragment_).run {
            snsViewModel().handleAutoLink(view, requireActivity(), event)
        }
    }

    override fun onItemMenu(view: View, item: SnsItem, pos: Int) {
        (target as ReplyFragment_).run {
            currentPosition = pos
            // currentPosition is updated before toggling so the fragment records which row was
            // liked.
            snsViewModel().toggleLike(view, item)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Zero is the billing OK response code; on any other code setup is treated as failed and
        // no purchases are queried.
        if (billingResult.responseCode == 0) {
            val fragment = target as InformationFragment_
            val client = fragment.billingClient
            val params = QueryPurchasesParams.newBuilder()
            params.setProductType(BillingClient.ProductType.SUBS)
            // Asks only for subscription purchases; the result goes to a CallbackAdapter of role 1
            // wrapping the same fragment, and nothing happens if the client is null.
            client?.queryPurchasesAsync(params.build(), CallbackAdapter(fragment, 1))
        }
    }

    override fun onViewAttached(view: View) {
        (target as ReplyFragment_).snsViewModel()
            .openSubscription(view)
    }

    override fun onItemShare(view: View, item: SnsItem) {
        (target as ReplyFragment_).run {
            snsViewModel()
                .openOtherProfile(view, requireActivity(), item)
        }
    }

    override fun onItemLongClick(view: View, item: SnsItem) {}

    /**
     * A lost billing connection is ignored here, with no reconnect attempt.
     */
    override fun onBillingServiceDisconnected() {}

    override fun onCanceled() {
        val latch = target as CountDownLatch
        // Cancellation releases the waiting thread just as success and failure do, so a waiter on
        // the latch is not left blocked whichever way the task ends.
        latch.countDown()
    }

    override fun dispose() {
        val future = target as ScheduledFuture<*>
        // Passing false lets a task that is already running finish instead of interrupting it;
        // only pending runs are stopped.
        future.cancel(false)
    }

    override fun onSuccess(context: Any?) {
        when (kind) {
            // The target is a second dispatcher whose own target is the completion source;
            // trySetResult does nothing if that source is already complete.
            8 -> ((target as MultiTypeDispatcher).target as TaskCompletionSource<Any?>).trySetResult(null)
            else -> (target as CountDownLatch).countDown()
        }
    }

    override fun barcodeResult(result: BarcodeResult) {
        val activity = target as QrScanActivity
        // Pauses scanning before returning, so no further frames are decoded while the activity
        // finishes.
        activity.onPause()
        val intent = Intent()
        intent.putExtra("QR_CODE", result.text)
        // Result code 1 with the decoded text under QR_CODE is what the caller of the scan
        // activity reads back.
        activity.setResult(1, intent)
        activity.finish()
    }

    override fun onFailure(error: Exception) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    /** Reed-Solomon error correction of [codewords] in place, over the GF(2^n) field in [target]. */
    @Throws(ReedSolomonException::class)
    fun decode(numECCodewords: Int, codewords: IntArray) {
        // Corrects codewords in place using numECCodewords check symbols; throws
        // ReedSolomonException when the errors exceed what those symbols can repair.
        ReedSolomonDecoder(target as GenericGF).decode(codewords, numECCodewords)
    }

    override fun onSuccess(data: HashtagResponseData) {
        when (kind) {
            21 -> {
                var hashtag = "${data?.hashtag}"
                (target as PostEditFragment_).apply {
                    caption = hashtag
                    // Builds new text as the part before maxLength, then the hashtag, then the
                    // part from count onward; e.g. "abcdef" with maxLength 2, count 4 and hashtag
                    // "#x" gives "ab#xef".
                    var newText = binding.editorBinding.inputText.text.toString().substring(0, maxLength)
                    newText += caption
                    newText += if (binding.editorBinding.inputText.length() > 0) {
                        binding.editorBinding.inputText.text.toString()
                            .substring(count, binding.editorBinding.inputText.length())
                    } else ""
                    // Uploading is flagged and editing disabled after the text is replaced.
                    isUploading = true
                    binding.editorBinding.inputText.setText(newText)
                    binding.setAllowEdit(false)
                }
            }
            22 -> {
                var hashtag = "${data?.hashtag}"
                (target as PostFragment_).apply {
                    caption = hashtag
                    // Same splice for the header: text before maxLength, the hashtag, then text
                    // from count onward.
                    var newText =
                        binding.header.inputText.text.toString().substring(0, maxLength)
                    newText += caption
                    newText += if (binding.header.inputText.length() > 0) {
                        binding.header.inputText
                            .text.toString().substring(count, binding.header.inputText.length())
                    } else ""
                    isUploading = true
                    binding.header.inputText.setText(newText)
                    // Clears the bookmarked flag on the binding once the spliced text is in place.
                    binding.setBookmarked(false)
                }
            }
            else -> {
                (target as SearchResultFragment_).apply {
                    // The field and searchText both take the hashtag, searchText falling back to
                    // empty, before the search runs and the keyboard is hidden.
                    binding.searchInput.setText(data?.hashtag)
                    searchText = data?.hashtag ?: ""
                    search()
                    hideKeyboard()
                }
            }
        }
    }

    fun updateEmptyState(item: GalleryPictureItem?) {
        val fragment = target as GalleryPictureFragment
        // The item must be non-null; the selection is updated first so the count below includes
        // it.
        fragment.updateSelection(item!!)
        // The list content is shown when at least one path is selected and hidden when none is.
        fragment.binding.listContent.rootLayout.visibility =
            if (fragment.selectedPaths.size > 0) View.VISIBLE else View.GONE
    }

    fun discoverRegistrars(context: Context): List<String> {
        // Target is the service class whose manifest metadata lists the registrars.
        val registrarService = target as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                // Without a PackageManager, bundle stays null and the method returns an empty
                // list.
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val serviceInfo = packageManager.getServiceInfo(
                    ComponentName(context, registrarService),
                    PackageManager.GET_META_DATA
                )
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$registrarService has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A service missing from the manifest also leaves bundle null, giving an empty list
            // rather than an exception.
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val list: List<String>
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            list = Collections.emptyList()
        } else {
            val availableRegistrars = ArrayList<String>()
            list = availableRegistrars
            for (key in bundle.keySet()) {
                // Keeps only entries whose value is the registrar marker and whose key has the
                // components prefix; e.g. key "com.google.firebase.components:a.b.FooRegistrar"
                // yields "a.b.FooRegistrar".
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key)
                    && key.startsWith("com.google.firebase.components:")
                ) {
                    availableRegistrars.add(key.substring("com.google.firebase.components:".length))
                }
            }
        }
        // Order follows the bundle's key set, which is not sorted.
        return list
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 13 wraps the scheduled future's own string; other kinds use the default object
            // string.
            13 -> {
                "DisposableFutureHandle[" + (target as ScheduledFuture<*>) + ']'
            }

            else -> {

                super.toString()

            }

        }
    }


}
