/*
 * Shows the premium event codes as a list of event names and codes, each code with a copy button,
 * or a no-events message when there are none. onCreate posts true to the view model's loading
 * flag, then launches PremiumEventCodeFetch with this activity on the IO dispatcher, then sets the
 * Compose content, and last observes eventCodeData. The composables read two things: the public
 * responseData field and the loading flag, which is observed as Compose state. responseData is a
 * plain var rather than Compose state, so assigning it does not by itself recompose
 * EventCodeListView.
 */
package com.zensavio.dope_f.ui.activities

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.flow.ComposeActionLambda
import app.ui2.PremiumEventCodeLambda
import app.ui2.PremiumEventCodeFetch
import app.ui2.BaseComposeActivity
import app.ui2.DelegatingObserver
import app.ui2.CopyButtonContent
import app.ui2.NestedScrollContent
import android.os.Bundle
import app.ui2.dpToSp
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.json.PremiumEventCodeResponseData
import com.zensavio.dope_f.model.json.PremiumEventCodeResponseData.EventCodeResponseData
import com.zensavio.dope_f.ui.viewmodel.PremiumEventCodeViewModel
import com.zensavio.paradoxtribe.R
import app.util.ResourceHelper

/**
* Premiumイベントコードコンポーザブルクラス
*
* @constructor Create empty Premium event code activity
*/
class PremiumEventCodeActivity : BaseComposeActivity() {
    /** Premiumイベントコード情報 */
    var responseData: PremiumEventCodeResponseData? = null

    /** Premiumイベントコード情報管理ViewModel */
    val viewModel by viewModels<PremiumEventCodeViewModel>()

    /**
     * Draws a full-width divider 1 dp tall by filling the whole canvas with a single fixed colour.
     */
    @Composable
    fun BorderLine() {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
        ) {
            drawRect(
                color = Color(0xff404040)
            )
        }
    }

    /**
     * Caption title and body; both font sizes pass through dpToSp on the application context
     * instead of being used as given.
     */
    @Composable
    fun CautionLayout() {
        Text(
            text = ResourceHelper.getString(this, R.string.label_fan_club_member_apply_code_caption_title),
            modifier = Modifier.padding(start = 16.dp, top = 30.dp),
            color = Color.White,
            fontSize = applicationContext.dpToSp(14.sp),
            fontFamily = FontFamily(Font(R.font.fot_new_cezanne_pro_b, FontWeight.ExtraBold))
        )
        Text(
            text = ResourceHelper.getString(this, R.string.label_fan_club_member_apply_code_caption),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentHeight(Alignment.Top),
            color = Color.White,
            fontSize = applicationContext.dpToSp(12.sp),
            fontFamily = FontFamily(Font(R.font.fot_new_cezanne_pro_m, FontWeight.Medium)),
            lineHeight = 18.sp
        )
    }

    /**
     * Wraps CopyButtonContent in MaterialTheme, giving it this activity and the same code text
     * that IdCopyLayout shows beside the button.
     */
    @Composable
    fun CopyButton(htmlText: String) {
        MaterialTheme(content = CopyButtonContent(this@PremiumEventCodeActivity, htmlText))
    }

    /**
     * The list is rebuilt from responseData on every composition, in the order of eventCodeList.
     */
    @Composable
    fun EventCodeListView() {
        /** 表示コンテンツリスト */
        val codeMessageList = ArrayList<EventCodeResponseData>()
        // A null responseData and a null eventCodeList both leave the list empty, so either one
        // gives the no-events branch.
        responseData?.let {
            it.eventCodeList?.let { list ->
                for (data in list)
                    codeMessageList.add(data)
            }
        }
        // The empty case shows one centred message with 32 dp above and below, then a single
        // divider.
        if (codeMessageList.isEmpty()) {
            Text(
                text = ResourceHelper.getString(this, R.string.label_fan_club_event_nothing),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(top = 32.dp, bottom = 32.dp),
                color = Color(ContextCompat.getColor(this, R.color.setting_main_text)),
                fontSize = applicationContext.dpToSp(14.sp)
            )
            BorderLine()
        } else {
            // Each entry is a column holding its name and its code row, then a divider, so three
            // codes give three dividers.
            for (pos in codeMessageList.indices) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Long event names are cut after three lines and end with an ellipsis.
                    Text(
                        text = codeMessageList[pos].eventName.toString(),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    IdCopyLayout(codeMessageList[pos].code.toString())
                }
                BorderLine()
            }
        }
    }

    /**
     * SpaceBetween keeps the code at the start of the row and the copy button at its end, with
     * both centred vertically.
     */
    @Composable
    fun IdCopyLayout(htmlText: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = htmlText,
                color = Color.White,
                fontSize = applicationContext.dpToSp(20.sp),
                fontFamily = FontFamily(Font(R.font.fot_tsuku_am_gothic_l_std_b, FontWeight.Normal))
            )
            CopyButton(htmlText)
        }
    }

    /**
     * The loading LiveData is observed as state, so a change to the flag recomposes this surface;
     * the state object itself is passed to NestedScrollContent.
     */
    @Composable
    fun NestedScrollMainLayout() {
        val isPremiumEventCodeInformationRefresh =
                viewModel.loading.observeAsState()
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            color = Color(ContextCompat.getColor(this@PremiumEventCodeActivity, R.color.main1)),
            content = NestedScrollContent(this@PremiumEventCodeActivity, isPremiumEventCodeInformationRefresh)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue delivers true on the main thread later, not at once, so observers see it only
        // after this call has queued it.
        viewModel.loading.postValue(true)
        // The fetch block runs off the main thread and is tied to lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = PremiumEventCodeFetch(
                this@PremiumEventCodeActivity
            )
        )
        setContent {
            ComposeActionLambda(this, 1).Content()
        }
        // The observer is bound to this activity's lifecycle, so it receives eventCodeData updates
        // only while the activity is at least started.
        viewModel.eventCodeData.observe(this, DelegatingObserver(PremiumEventCodeLambda(this, 3), 2))
    }
}

// The screen's loading flag (the view model's loading LiveData) and the fetched event code result.
@Suppress("UNCHECKED_CAST")
val PremiumEventCodeViewModel.loading get() = loadingLiveData as androidx.lifecycle.MutableLiveData<Boolean>
val PremiumEventCodeViewModel.eventCodeData get() = eventResult
