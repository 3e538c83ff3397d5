/*
 * Fills SearchFragment's screen from a topic API response: a hashtag header and list, a vertical
 * post timeline and a horizontal row of artist icons. Posts from data.sns replace
 * fragment.searchItems and are shown through a new TimelineAdapter built from a copy of that list.
 * Artist profiles become fragment.choiceItems and feed an ArtistIconAdapter, and ScreenRefreshTask
 * is then posted to gridView. The fragment's binding must be non-null whenever the callback runs.
 * The top-level TimelineAdapter function widens the SnsItem list to ArrayList<Any> for the adapter
 * constructor.
 */
package app.ui.support

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ScreenRefreshTask
import app.feed.ArtistIconAdapter
import app.feed.TimelineAdapter
import app.model.SnsType
import app.log.Logger2
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.ArtistUserProfileResponseData
import com.zensavio.dope_f.model.json.SnsResponseData
import com.zensavio.dope_f.model.json.TopicResponseData
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R

/**
 *  トピック情報のAPI完了後コールバック
 */
class TopicLoadCallback(
    private val fragment: SearchFragment,
    private val viewModel: TimeLineViewModel
) : (TopicResponseData?) -> Unit {

    /**
     * A null response takes every empty branch: the hashtag header and list are hidden, loading is
     * set to true, searchItems is left untouched and the artist row gets one empty profile.
     */
    override fun invoke(data: TopicResponseData?) {
        Logger2.log("topicApiが成功 : $data")
        // ハッシュタグ一覧を設定
        if (!data?.hashtagList.isNullOrEmpty()) {
            // Each binding!! throws a NullPointerException if the fragment's view binding has
            // already been cleared.
            fragment.binding!!.countText.text =
                fragment.getString(R.string.label_search_topic_hashtag)
            fragment.binding!!.countText.visibility = View.VISIBLE
            fragment.binding!!.listView.visibility = View.VISIBLE
            fragment.setupHashtagList(data!!.hashtagList!!.toMutableList())
        } else {
            fragment.binding!!.countText.visibility = View.GONE
            fragment.binding!!.listView.visibility = View.GONE
        }
        // searchItems is cleared only when new posts arrive, so an empty response leaves the
        // previous posts in place, and those feed the adapter built below.
        if (!data?.sns.isNullOrEmpty()) {
            // 空ではなければ表示する
            viewModel.loading.set(false)
            // リスト更新
            fragment.searchItems.clear()

            (data?.sns as MutableList<SnsResponseData>).forEach { item ->
                fragment.searchItems.add(
                    SnsItem(
                        snsId = item.snsId,
                        userId = item.userId,
                        userName = item.userName,
                        userImage = item.userImage,
                        iconFrameUrl = item.iconFrameUrl,
                        subscriptionStatus = item.subscriptionStatus,
                        isArtist = item.isArtist,
                        message = item.message,
                        isLike = item.isLike,
                        likeCount = item.likeCount,
                        commentCount = item.commentCount,
                        images = ArrayList<String>().also { list ->
                            item.images?.forEach { image ->
                                list.add(image.imageUrl!!)
                            }
                        },
                        isFollow = item.isFollow,
                        isPremiumOnly = item.isPremiumOnly,
                        isLoading = fragment.getViewModel2().isLoading2,
                        createdAt = item.createdAt,
                        type = SnsType.TIMELINE,
                    )
                )
            }
        } else {
            // データがなければ非表示
            viewModel.loading.set(true)
        }

        fragment.binding!!.secondList.setHasFixedSize(true)
        fragment.binding!!.secondList.run {
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter gets a copy of searchItems, so later changes to searchItems do not reach it
        // until a new adapter is built.
        fragment.topicTimeLineListAdapter = TimelineAdapter(
            snsList = ArrayList(fragment.searchItems)
        )

        fragment.binding!!.secondList.adapter =
            fragment.topicTimeLineListAdapter

        // アイテムのクリック設定
        (fragment.binding!!.secondList.adapter as TimelineAdapter).snsListItemClickListener =
            SnsItemActionListener(fragment)

        // Only a null artistUserProfileList gets the single empty placeholder profile; an empty
        // but non-null list leaves the row empty.
        ArrayList<ArtistUserProfileResponseData>().also { list ->
            // リストを設定
            data?.artistUserProfileList?.let { listIt ->
                list.addAll(listIt)
            } ?: run {
                // なければ空のデータを入れる
                list.add(ArtistUserProfileResponseData())
            }
            fragment.choiceItems = list
        }

        // 推しチークを初期化
        fragment.binding!!.gridView.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The adapter receives the choiceItems list just assigned on the fragment.
            adapter = ArtistIconAdapter(fragment.choiceItems)

            // アイテムのクリック設定
            (fragment.binding!!.gridView.adapter as ArtistIconAdapter).listener =
                HashtagResponseListener(fragment)
        }

        // レイアウト更新
        fragment.binding!!.gridView.post(
            ScreenRefreshTask(
                fragment,
                2
            )
        )
    }
}

/** The topic list builds its adapter from the search items. */
fun TimelineAdapter(snsList: ArrayList<SnsItem>) = TimelineAdapter(ArrayList<Any>(snsList))
