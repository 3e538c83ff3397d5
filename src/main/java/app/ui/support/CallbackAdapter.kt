package app.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.client.NullOnEmptyConverterFactory
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import app.info.ClearPurchaseToken
import app.info.SavePurchaseToken
import app.date.ActionLambda2
import app.callbacks.ToggleCallback
import app.log.Logger2
import shop.PurchaseTokenReset
import shop.PurchaseTokenSave
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

/** One callback class shared by many listeners; [kind] picks the behaviour where a listener has several. */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?>,
  m.k,
  TabLayoutMediator.TabConfigurationStrategy,
  CallbackToFutureAdapter.Resolver<Any?>,
  InputConnectionCompat.OnCommitContentListener,
  FragmentResultListener,
  CancellationSignal.OnCancelListener,
  NavigationBarView.OnItemSelectedListener,
  SupportSQLiteOpenHelper.Factory,
  l4.l_2<V3.E_2, Any?>,
  R1.e<Any?>,
  f2.a<Any?>,
  H1.a<Any?, Any?>,
  H1.e<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        3 -> CameraRepository.b((target as CameraRepository), completer)
        4 -> DeferrableSurface.a((target as DeferrableSurface), completer)
        else -> Futures.a((target as M1.a<Any?>), completer)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val args = (target as Array<Constants.MissionType>)
                tab.text = args[position].title
            }
            11 -> {
                val args = target as List<MasterData>
                tab.text = if (args[position].cellLabel == "キャンペーン") "CAMPAIGN/\nCOLLABO" else args[position].tabLabel
            }
            else -> {
                val args = (target as Array<Constants.PointHistoryType>)
                tab.text = args[position].title
            }
        }
    }

    override fun onCommitContent(
        contentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean = InputConnectionCompat.a((target as View), contentInfo, flags, opts)

    override fun onSuccess(result: Any?) {
        when (kind) {
            18 -> NotificationSettingFragment.invokeToggleCallback((target as ToggleCallback), result)
            else -> NotificationSettingFragment.invokeSuccessCallback((target as ActionLambda2), result)
        }
    }

    override fun then(task: H1.g_2<Any?>): Any? = when (kind) {
        15 -> SessionReportingCoordinator.b((target as SessionReportingCoordinator), task)
        else -> Utils.c((target as CountDownLatch), task)
    }

    override fun onActivityResult(output: Any?) {
        val result = (output as ActivityResult)
        val args = target as SnsFragment2
        val intent: Intent? = result.data
        if (intent != null) {
            val message: String? = intent.getStringExtra("MESSAGE")
            message?.let { args.updateMessage = it }
            val lifecycleOwner = args.viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { TimeLineSendJob(args).invoke(this) }
        }
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a((target as SpecialEffectsController.Operation))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as Function2<String, Bundle, Unit>, requestKey, result)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean =
        NavigationUI.e((target as NavController), menuItem)

    override fun a(billingResult: m.e, list: MutableList<Purchase>) {
        when (kind) {
            1 -> {
                val args = target as InformationFragment_
                if (list.isEmpty()) {
                    Logger2.log("[定期購入]GooglePlayからの購入情報なし（会員ステータス：Normal member）")
                    CoroutineScope(Dispatchers.IO).launch { ClearPurchaseToken(2).invoke(this) }
                    args.viewModel.isPremiumMember.postValue(false)
                } else {
                    Logger2.log("[定期購入]GooglePlayからの購入情報あり（会員ステータス：Premium member）purchaseToken = ${list[0].b()}")
                    CoroutineScope(Dispatchers.IO).launch { SavePurchaseToken(list).invoke(this) }
                    args.viewModel.isPremiumMember.postValue(true)
                }
            }
            else -> {
                val args = target as ShopFragment_
                if (list.isEmpty()) {
                    Logger2.log("[定期購入]GooglePlayからの購入情報なし（会員ステータス：Normal member）")
                    CoroutineScope(Dispatchers.IO).launch { PurchaseTokenReset(2).invoke(this) }
                    args.viewModel.isPremiumMember.postValue(false)
                } else {
                    Logger2.log("[定期購入]GooglePlayからの購入情報あり（会員ステータス：Premium member）purchaseToken = ${list[0].b()}")
                    CoroutineScope(Dispatchers.IO).launch { PurchaseTokenSave(list).invoke(this) }
                    args.viewModel.isPremiumMember.postValue(true)
                }
            }
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        WorkDatabase.Companion.a(target as Context, configuration)

    override fun c(provider: f2.c_2<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.c((target as CrashlyticsNativeComponentDeferredProxy), provider)
    }

    override fun convert(body: V3.E_2): Any? =
        NullOnEmptyConverterFactory.convertOrNull((target as l4.l_2<V3.E_2, Any?>), body)

    override fun b(container: R1.r_2): Any? =
        CrashlyticsRegistrar.a((target as CrashlyticsRegistrar), container)
}
