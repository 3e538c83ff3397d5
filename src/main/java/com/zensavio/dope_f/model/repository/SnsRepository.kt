/*
 * Wraps the social-feed HTTP endpoints for posts, comments, likes, follows, blocks, reports,
 * profiles, timelines and display assets. It turns screen-level arguments into the request
 * objects, strings or numbers that SnsService expects, and hands back the raw Retrofit Response
 * without checking it. Each instance builds two SnsService proxies from RetrofitClient, one from
 * getDopeClient and one from getPaschClient, and every call except fetchBanner goes through the
 * first. No state is kept between calls, so the methods can be called in any order. Only postSns,
 * postComment and postReply read the logged-in user id from PrefsDataStoreRepository before
 * sending.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.BlockRequestData
import com.zensavio.dope_f.model.json.BlockUsersResponseData
import com.zensavio.dope_f.model.json.CommentRequestData
import com.zensavio.dope_f.model.json.FollowRequestData
import com.zensavio.dope_f.model.json.FollowUsersResponseData
import com.zensavio.dope_f.model.json.FrameListResponseData
import com.zensavio.dope_f.model.json.IconListResponseData
import com.zensavio.dope_f.model.json.LikeListResponseData
import com.zensavio.dope_f.model.json.LikeRequestData
import com.zensavio.dope_f.model.json.MastersResponseData
import com.zensavio.dope_f.model.json.MemberCardListResponseData
import com.zensavio.dope_f.model.json.PostSnsResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.json.ProfileUpdateRequestData
import com.zensavio.dope_f.model.json.ReplyRequestData
import com.zensavio.dope_f.model.json.ReportRequestData
import com.zensavio.dope_f.model.json.SearchHashtagResponseData
import com.zensavio.dope_f.model.json.SearchSnsResponseData
import com.zensavio.dope_f.model.json.SnsDetailCommentResponseData
import com.zensavio.dope_f.model.json.SnsDetailResponseData
import com.zensavio.dope_f.model.json.SnsPostDeleteRequestData
import com.zensavio.dope_f.model.json.SnsPostEditRequestData
import com.zensavio.dope_f.model.json.SnsPostRequestData
import com.zensavio.dope_f.model.json.TimeLineResponseData
import com.zensavio.dope_f.model.json.TitleListResponseData
import com.zensavio.dope_f.model.json.TopicResponseData
import com.zensavio.dope_f.model.service.SnsService

import retrofit2.Response
import retrofit2.Retrofit

/**
 * A plain class rather than an object, so each new instance calls create on both clients again;
 * callers that keep one instance reuse its two proxies.
 */
class SnsRepository {
    private val retrofitClient: ApiConnectInterface<Retrofit> = RetrofitClient

    val service: SnsService = retrofitClient.getDopeClient().create(SnsService::class.java)
    /**
     * Holds the same RetrofitClient reference as retrofitClient; only the getPaschClient call
     * differs, giving a second SnsService bound to that client.
     */
    private val retrofitClientForPasch: ApiConnectInterface<Retrofit> = retrofitClient
    /**
     * Used only by fetchBanner.
     */
    val serviceForPasch: SnsService = retrofitClientForPasch.getPaschClient().create(SnsService::class.java)

    suspend fun postSns(
        content: String,
        images: List<String>,
        isPrivate: Boolean = false
    ): Response<PostSnsResponseData> {
        // Reads the stored id as a String and parses it. With nothing stored, the default "0"
        // makes the request carry user id 0. A stored value that is not a String fails the cast,
        // and a non-numeric one throws NumberFormatException; both happen before any request is
        // sent.
        val loginUserId = (PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.LOGIN_USER_ID,
            "0"
        ) as String).toLong()

        // Arguments are positional, so they must follow the SnsPostRequestData constructor order:
        // user id, text, image list, private flag.
        val snsData = SnsPostRequestData(
            loginUserId,
            content,
            images,
            isPrivate
        )

        return service.postSns(
            snsData
        )
    }

    /**
     * A null lastId is passed on as null; otherwise it goes as its decimal string, so 42 becomes
     * "42".
     */
    suspend fun snsSearch(keyword: String, lastId: Long?): Response<SearchSnsResponseData> {
        return service.snsSearch(keyword, lastId?.toString())
    }

    suspend fun snsHashtag(hashtag: String): Response<SearchHashtagResponseData> {
        return service.snsHashtag(hashtag)
    }

    suspend fun follow(userId: String): Response<BaseResponseData> {
        return service.follow(FollowRequestData(
            userId
        ))
    }

    suspend fun unfollow(userId: String): Response<BaseResponseData> {
        return service.unfollow(FollowRequestData(
            userId
        ))
    }

    suspend fun deleteSns(snsId: String): Response<BaseResponseData> {
        return service.deleteSns(
            SnsPostDeleteRequestData(
                snsId
            )
        )
    }

    suspend fun block(targetUserId: String): Response<BaseResponseData> {
        return service.block(
            BlockRequestData(
                targetUserId
            )
        )
    }

    suspend fun unblock(targetUserId: String): Response<BaseResponseData> {
        return service.unblock(
            BlockRequestData(
                targetUserId
            )
        )
    }

    suspend fun editSns(snsId: String, content: String): Response<BaseResponseData> {
        return service.editSns(
            SnsPostEditRequestData(
                snsId = snsId,
                message = content
            )
        )
    }

    suspend fun report(
        targetId: String,
        reasonCode: Int,
        reasonText: String,
        extra: String
    ): Response<BaseResponseData> {
        return service.report(
            ReportRequestData(
                reportSubjectId = targetId,
                reportType = reasonCode,
                reportReason = reasonText,
                reportText = extra
            )
        )
    }

    suspend fun fetchMemberCardImageList(): Response<MemberCardListResponseData> {
        return service.fetchMemberCardImageList()
    }

    suspend fun fetchIconFrameList(): Response<FrameListResponseData> {
        return service.fetchIconFrameImageList()
    }

    suspend fun fetchProfile(userId: Long): Response<ProfileResponseData> {
        return service.fetchProfile(userId)
    }

    /**
     * Converts to the service's parameter types: snsId and type become strings, while the cursor
     * string is parsed to a Long. So "1700" becomes 1700L, null stays null, and a non-numeric
     * cursor throws NumberFormatException before the call.
     */
    suspend fun fetchTimeLineData(snsId: Long?, type: Int, cursor: String?): Response<TimeLineResponseData> {
        return service.fetchTimeLine(snsId?.toString(), type.toString(), cursor?.toLong())
    }

    /**
     * The cursor string goes unchanged into the service's time parameter, unlike
     * fetchTimeLineData, which parses it to a Long.
     */
    suspend fun fetchSnsDetailData(snsId: Long?, cursor: String?): Response<SnsDetailResponseData> {
        return service.fetchSnsDetail(time = cursor, snsId = snsId.toString())
    }

    /**
     * Same shape as fetchSnsDetailData, but the id is sent as commendId to the comment endpoint.
     */
    suspend fun fetchSnsDetailCommentData(snsId: Long?, cursor: String?): Response<SnsDetailCommentResponseData> {
        return service.fetchSnsDetailComment(time = cursor, commendId = snsId.toString())
    }

    suspend fun like(snsId: String): Response<BaseResponseData> {
        return service.like(
            LikeRequestData(snsId)
        )
    }

    suspend fun likeCancel(snsId: String): Response<BaseResponseData> {
        return service.likeCancel(
            LikeRequestData(snsId)
        )
    }

    suspend fun likeList(snsId: String, page: Long): Response<LikeListResponseData> {
        return service.likeList(snsId, page)
    }

    suspend fun fetchIconImageList(): Response<IconListResponseData> {
        return service.fetchIconImageList()
    }

    suspend fun fetchMaster(): Response<MastersResponseData> {
        return service.masters()
    }

    /**
     * The Int page is widened to the Long the service takes, which cannot lose value.
     */
    suspend fun fetchBlockUsersList(page: Int): Response<BlockUsersResponseData> {
        return service.fetchBlockUsersList(page.toLong())
    }

    suspend fun fetchFollowUsersList(page: Int): Response<FollowUsersResponseData> {
        return service.fetchFollowUsersList(page.toLong())
    }

    suspend fun postComment(snsId: String, comment: String, mentions: List<String>): Response<BaseResponseData> {
        // Same user-id lookup and failure cases as postSns; the id is sent with the post id, text
        // and mention list.
        val loginUserId = (PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.LOGIN_USER_ID,
            "0"
        ) as String).toLong()

        val data = CommentRequestData(
            loginUserId,
            snsId,
            comment,
            mentions
        )

        return service.postComment(data)
    }

    suspend fun postReply(commentId: String, reply: String, mentions: List<String>): Response<BaseResponseData> {
        // Like postComment, but keyed by commentId and built into ReplyRequestData.
        val loginUserId = (PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.LOGIN_USER_ID,
            "0"
        ) as String).toLong()

        val data = ReplyRequestData(
            loginUserId,
            commentId,
            reply,
            mentions
        )

        return service.postReply(data)
    }

    suspend fun fetchBanner(location: String): Response<BannerResponseData> {
        // The only call made through serviceForPasch; the first argument is fixed at 6 and only
        // location varies per caller.
        return serviceForPasch.fetchBanner(6, location)
    }

    suspend fun fetchTitleList(): Response<TitleListResponseData> {
        return service.fetchTitleList()
    }

    suspend fun fetchTopic(): Response<TopicResponseData> {
        return service.fetchTopic()
    }

    /**
     * Every null field of the ProfileItem is sent as an empty string, so the request never carries
     * null. For the icon, iconId "12" with iconUrl "u" sends iconImageId "12" and an empty
     * iconImageBase64. A null iconId with iconUrl "u" sends iconImageBase64 "u" and an empty
     * iconImageId.
     */
    suspend fun updateProfile(item: ProfileItem): Response<ProfileResponseData> {
        return service.updateProfile(
            ProfileUpdateRequestData(
                nickname = item.nickname ?: "",
                description = item.description ?: "",
                twitterAccount = item.twitterAccount ?: "",
                // The icon URL is only sent when no icon id is set
                iconImageBase64 = if (item.iconId.isNullOrEmpty()) item.iconUrl ?: "" else "",
                iconImageId = item.iconId ?: "",
                bgImageId = item.bgId ?: "",
                titleId = item.titleId ?: "",
                favArtistId = item.favArtistId ?: "",
                iconFrameId = item.frameId ?: ""
            )
        )
    }

    // The names the view models call the like, like-cancel and delete endpoints by.
    suspend fun snsLike(snsId: String) = like(snsId)

    /**
     * Each alias forwards its argument unchanged and returns the same Response type as the method
     * it calls.
     */
    suspend fun snsUnlike(snsId: String) = likeCancel(snsId)

    suspend fun snsDelete(snsId: String) = deleteSns(snsId)

    // Timeline view model names: the next timeline page (time cursor, type, timeline user id) and
    // the edit of a post's text.
    suspend fun fetchMoreTimeLine(startSortKey: Long?, type: Int, userId: String?) =
        fetchTimeLineData(startSortKey, type, userId)

    suspend fun fetchTimeLineWithTag(snsId: String, message: String) = editSns(snsId, message)

    // The first page of a timeline of the given type, for a refresh.
    suspend fun fetchTimeLine(type: String) = service.fetchTimeLine(type = type)
}
