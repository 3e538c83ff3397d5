/*
 * Compose content for the premium event code screen. It draws the title-and-back toolbar, then
 * either a full-screen spinner or a scrollable column. The column shows the member number with its
 * copy row, the fan-club application codes and a caution block. loadingState is read during
 * composition, so a change to it swaps the spinner and the content. The activity is the receiver
 * for the helper composables and dpToSp.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.paradoxtribe.R
import app.util.ResourceHelper

/**
 * ネストスクロールの中身を表示する
 */
class NestedScrollContent(
    private val activity:PremiumEventCodeActivity,
    private val loadingState:State<Boolean?>
):@Composable () -> Unit{
    @Composable
    override fun invoke() {
        // with(activity) makes the activity the receiver, so calls in this block resolve against
        // its members.
        with(activity) {
            TitleAndBackToolbarLayout(activity, ResourceHelper.getString(activity, R.string.label_fan_club_member_apply_code))
        }

        // Only true shows the spinner; false and null both show the content.
        if (loadingState.value == true) {
            // The 56.dp top padding leaves room for the toolbar drawn above, and the spinner is
            // centred in what remains.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 56.dp)
                    .background(Color(ContextCompat.getColor(activity, R.color.main1)))
                    .wrapContentSize(align = Alignment.Center),
                color = Color(ContextCompat.getColor(activity, R.color.pink))
            )
        } else {
            // rememberScrollState keeps the scroll position across recompositions; the 56.dp top
            // padding again clears the toolbar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 56.dp, bottom = 10.dp)
                    .background(Color(ContextCompat.getColor(activity, R.color.main1)))
                    .verticalScroll(rememberScrollState())
            ) {
                with(activity) {
                    Text(
                        text = "会員番号",
                        color = Color(
                            ContextCompat.getColor(
                                activity,
                                R.color.setting_main_text
                            )
                        ),
                        fontSize = applicationContext.dpToSp(10.sp),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 20.dp,
                                bottom = 12.dp
                            )
                    )
                    // Separator between the member-number heading and the logo and ID row.
                    BorderLine()
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                bottom = 8.dp
                            )
                    ) {
                        Image(
                            modifier = Modifier
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .wrapContentHeight(Alignment.Top),
                            painter = painterResource(id = R.drawable.premium_id_logo),
                            contentDescription = null
                        )

                        // Any link in this chain may be null. A missing response, detail or ID
                        // gives an empty string, so IdCopyLayout never gets null. For example, "
                        // 12345 " becomes "12345".
                        val premiumResponseData = activity.responseData
                        val premiumDetail = premiumResponseData?.premiumDetail
                        val premiumId =  premiumDetail?.premiumId?.toString()?.trim().orEmpty()

                        IdCopyLayout(premiumId)
                    }
                    BorderLine()
                    Text(
                        text = "FC会員応募用コード",
                        color = Color(
                            ContextCompat.getColor(
                                activity,
                                R.color.setting_main_text
                            )
                        ),
                        fontSize = applicationContext.dpToSp(10.sp),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 40.dp,
                                bottom = 12.dp
                            )
                    )
                    // The code list and the caution block follow this separator in column order.
                    BorderLine()
                    EventCodeListView()
                    CautionLayout()
                }
            }
        }
    }
}
