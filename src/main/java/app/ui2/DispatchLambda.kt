/*
 * Runs one of several unrelated UI or network actions, chosen by inputType, on two untyped values.
 * invoke casts target and item to the types its case expects, so a caller must pair each inputType
 * with matching objects or a ClassCastException is thrown. Case 0 copies text to the clipboard, 1
 * opens the post editor through the fragment's launcher, 2 returns a proxy list from
 * selectProxies, and any other value starts a loading reset on the fragment's view lifecycle
 * scope. Only case 2 returns something other than Unit.
 */
package app.ui2

import okhttp3.Address
import okhttp3.HttpUrl
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.date.showToast
import app.schedule2.resetLoading
import app.ui.support.SnsBaseFragment
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.Proxy

class DispatchLambda(
    val inputType: Int,
    val target: Any?,
    val item: Any?,
): () -> Any? {
    /**
     * Needs item to be an HttpUrl and target an Address. A URI with no host gets a direct
     * connection. Otherwise the address's proxy selector decides, and a null or empty answer also
     * falls back to a single NO_PROXY, so the list is never empty.
     */
    fun selectProxies(): List<Proxy> {
        val uri = (item as HttpUrl).toUri()
        return if (uri.host == null) {
            listOf(Proxy.NO_PROXY)
        } else {
            val proxies = (target as Address)
                .proxySelector.select(uri)
            if (proxies != null && !proxies.isEmpty()) proxies.toList() else
                listOf(Proxy.NO_PROXY)
        }
    }

    override fun invoke(): Any? {
        when(inputType){
            // PremiumEventCodeActivity
            0 -> {
                val context = target as PremiumEventCodeActivity
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = item as String
                // Replaces whatever clip was there before with plain text labelled "text".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
                // Android 12L 以下の場合のみトーストを表示する
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && clipboardManager.hasPrimaryClip()){
                    showToast("${text}をコピーしました")
                }
            }
            // 親投稿を渡して投稿編集画面を開く
            1 -> {
                val fragment = target as SnsBaseFragment
                // The Intent is built from the clicked view's context, not the fragment's.
                val intent = Intent((item as View).context, PostEditActivity_::class.java)
                intent.putExtra("snsItem", fragment.parentSnsItem)
                // Going through replyLauncher means the editor's result comes back to that
                // fragment's registered callback.
                fragment.replyLauncher.launch(intent)
            }
            2 -> return selectProxies()
            // ScheduleFragment
            else -> {
                // viewLifecycleOwner exists only while the fragment has a view, and the launched
                // job is cancelled when that view is destroyed.
                val lifecycleScope = (target as ScheduleFragment_).viewLifecycleOwner.lifecycleScope
                val viewModel = item as ScheduleViewModel
                lifecycleScope.launch(Dispatchers.Main) {
                    resetLoading(viewModel)
                }
            }
        }
        // Cases 0 and 1 and the default case all end here and return Unit.
        return Unit
    }
}
