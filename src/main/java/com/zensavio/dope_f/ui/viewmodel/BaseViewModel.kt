/*
 * Serves as the base ViewModel for the app's screens. It bundles repository references,
 * data-binding observables and a set of untyped LiveData channels. Its companion holds static
 * screen-opening helpers that data-binding layouts can call with a View, and that Java can call as
 * static methods through @JvmStatic. Instance wrappers forward to the same helpers for callers
 * that hold a ViewModel. Loading runs fetchProfileJob on the IO dispatcher, passing this
 * ViewModel, and initialize starts it as a non-refresh load.
 */
package com.zensavio.dope_f.ui.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import androidx.databinding.ObservableField

import app.coroutine.jobs.fetchProfileJob
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.model.repository.MasterDataRepository
import com.zensavio.dope_f.model.repository.SnsRepository
import com.zensavio.dope_f.model.repository.SubscriptionRepository
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.InformationActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.MissionActivity_
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.activities.ReplyActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.paradoxtribe.R

import app.coroutine.jobs.LifecycleFlowStarter

@Suppress("SameParameterValue", "PrivatePropertyName")
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * A new SnsRepository is made for each ViewModel. The other two repositories are referenced as
     * objects, not constructed.
     */
    val snsRepository = SnsRepository()
    val authRepository = AuthRepository
    val subscriptionRepository = SubscriptionRepository

    @JvmField
    val isLoading = ObservableBoolean(false)
    @JvmField
    val isEmpty = ObservableBoolean(false)
    val title = ObservableField("")

    /**
     * Every channel carries Any, so observers must cast the values they receive.
     */
    val dataLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    val eventLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()

    init {
        lazy(LifecycleFlowStarter.START_FLOW)
    }

    companion object {
        @JvmStatic
        fun openOtherProfile(view: View, act: FragmentActivity?, snsItem: SnsItem?) {
            // The intent is started from the view's own context. act is used only for the
            // transition, which is skipped when act is null.
            val intent = Intent(view.context, OtherProfileActivity_::class.java)
            intent.putExtra("timeLineItem", snsItem)
            view.context.startActivity(intent)
            act?.overridePendingTransition(R.anim.animation_slide_in_from_left, R.anim.animation_no_slide)
        }

        @JvmStatic
        fun openComment(view: View, snsId: String?) {
            snsId?.let {
                val intent = Intent(view.context, CommentActivity_::class.java)
                // A null snsId opens nothing. The same id is passed as both SnsItem arguments.
                intent.putExtra(Constants.IntentArgs.TIMELINE_ITEM.type, SnsItem(it, it))
                view.context.startActivity(intent)
            }
        }

        @JvmStatic
        fun openReply(view: View, snsId: String?) {
            snsId?.let {
                val intent = Intent(view.context, ReplyActivity_::class.java)
                intent.putExtra(Constants.IntentArgs.TIMELINE_ITEM.type, SnsItem(it, it))
                view.context.startActivity(intent)
            }
        }

        @JvmStatic
        fun openInformation(view: View) {
            val intent = Intent(view.context, InformationActivity_::class.java)
            view.context.startActivity(intent)
        }

        @JvmStatic
        fun openSubscription(view: View) {
            val intent = Intent(view.context, SubscriptionActivity::class.java)
            view.context.startActivity(intent)
        }

        @JvmStatic
        fun openUrl(view: View, url: String?) {
            // Null or empty URLs are ignored. If no app can handle ACTION_VIEW, the exception is
            // caught and nothing happens.
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        @JvmStatic
        fun getMasterData(masterName: Constants.MasterName): LiveData<*> {
            // Looks up master data by the enum entry's title string.
            return MasterDataRepository.findByMasterName(masterName.title)
        }

        @JvmStatic
        fun openMission(view: View) {
            val intent = Intent(view.context, MissionActivity_::class.java)
            view.context.startActivity(intent)
        }

        @JvmStatic
        fun openMainWithLink(view: View, linkType: String) {
            val intent = Intent(view.context, MainActivity_::class.java)
            intent.putExtra("linkType", linkType)
            // The link type travels as the "linkType" extra, and the switch to the main screen is
            // not animated.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            view.context.startActivity(intent)
        }
    }

    /**
     * Runs only if this ViewModel has been added as an observer to a lifecycle; it calls onCleared
     * when that lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun finishFragment() {
        this@BaseViewModel.onCleared()
    }

    suspend fun loadData(refresh: Boolean) {
        // The caller suspends until fetchProfileJob finishes on the IO dispatcher. refresh is
        // passed on unchanged.
        withContext(Dispatchers.IO) { fetchProfileJob(this@BaseViewModel, refresh) }
    }

    /** First load of the screen's data (not a pull-to-refresh). */
    open suspend fun initialize() = loadData(false)

    // The screen openers of the companion, for callers that reach them through an instance.
    @JvmName("openOtherProfileFrom")
    fun openOtherProfile(view: View, act: FragmentActivity?, snsItem: SnsItem?) = Companion.openOtherProfile(view, act, snsItem)

    @JvmName("openCommentFrom")
    fun openComment(view: View, snsId: String?) = Companion.openComment(view, snsId)

    @JvmName("openSubscriptionFrom")
    fun openSubscription(view: View) = Companion.openSubscription(view)

    @JvmName("openUrlFrom")
    fun openUrl(view: View, url: String?) = Companion.openUrl(view, url)

    @JvmName("openMainWithLinkFrom")
    fun openMainWithLink(view: View, linkType: String) = Companion.openMainWithLink(view, linkType)
}
