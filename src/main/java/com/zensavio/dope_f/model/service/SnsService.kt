/*
 * Declares the Retrofit calls behind the fan-club social feed. They cover timeline and topics,
 * post detail and comments, likes, follows, blocks, reports, and posting, editing and deleting.
 * They also cover search, profile reads and updates, and the image and title catalogs used when
 * editing a profile. Reads are GETs with query parameters, and state changes are POSTs with a JSON
 * body, most answering with a BaseResponseData. Paired actions send the same request type to
 * different paths, so the path alone picks the action. Each call suspends and returns the raw
 * Response.
 */
package com.zensavio.dope_f.model.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SnsService {

    /**
     * time and timelineUserId are omitted from the query when null, so a first load needs only
     * type. A later load passes a time value to continue from.
     */
    @GET("fan-club/sns")
    suspend fun fetchTimeLine(
        @Query("time") time: String? = null,
        @Query("type") type: String,
        @Query("timeline_user_id") timelineUserId: Long? = null
    ): Response<TimeLineResponseData>

    @GET("fan-club/sns/topic")
    suspend fun fetchTopic(): Response<TopicResponseData>

    /**
     * Likers of one post are paged by a Long page number, and the post is identified by its id
     * string.
     */
    @GET("fan-club/sns/likelist")
    suspend fun likeList(
        @Query("sns_id") snsId: String,
        @Query("page") page: Long
    ): Response<LikeListResponseData>

    /**
     * like and likeCancel send the same LikeRequestData. Only the path decides whether the like is
     * added or removed.
     */
    @POST("fan-club/sns/like")
    suspend fun like(
        @Body likeRequestData: LikeRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/likecancel")
    suspend fun likeCancel(
        @Body likeRequestData: LikeRequestData
    ): Response<BaseResponseData>

    /**
     * follow and unfollow share FollowRequestData in the same way, so choosing the wrong method
     * reverses the action.
     */
    @POST("fan-club/sns/follow")
    suspend fun follow(
        @Body followRequestData: FollowRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/unfollow")
    suspend fun unfollow(
        @Body followRequestData: FollowRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/post")
    suspend fun postSns(
        @Body snsPostRequestData: SnsPostRequestData
    ): Response<PostSnsResponseData>

    @GET("fan-club/master")
    suspend fun masters(): Response<MastersResponseData>

    /**
     * The query key sent is comment_id whatever the Kotlin parameter is called. time is optional
     * as in the timeline call.
     */
    @GET("fan-club/sns/detail/comment")
    suspend fun fetchSnsDetailComment(
        @Query("time") time: String? = null,
        @Query("comment_id") commendId: String
    ): Response<SnsDetailCommentResponseData>

    @GET("fan-club/sns/detail")
    suspend fun fetchSnsDetail(
        @Query("time") time: String? = null,
        @Query("sns_id") snsId: String
    ): Response<SnsDetailResponseData>

    /**
     * This catalog and the next three take no parameters and return whole lists rather than pages.
     */
    @GET("fan-club/icon-image/list-all")
    suspend fun fetchIconImageList(): Response<IconListResponseData>

    @GET("fan-club/icon-frame-image/list-all")
    suspend fun fetchIconFrameImageList(): Response<FrameListResponseData>

    @GET("fan-club/bg-image/list-all")
    suspend fun fetchMemberCardImageList(): Response<MemberCardListResponseData>

    @GET("fan-club/title/list")
    suspend fun fetchTitleList(): Response<TitleListResponseData>

    /**
     * The reply uses the same ProfileResponseData type that fetchProfile returns.
     */
    @POST("fan-club/profile/update")
    suspend fun updateProfile(
        @Body request: ProfileUpdateRequestData
    ): Response<ProfileResponseData>

    @POST("fan-club/sns/comment")
    suspend fun postComment(
        @Body commentRequestData: CommentRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/reply")
    suspend fun postReply(
        @Body replyRequestData: ReplyRequestData
    ): Response<BaseResponseData>

    /**
     * A null time leaves that parameter out. Hashtag search below takes only the tag and has no
     * time parameter.
     */
    @GET("fan-club/sns/search")
    suspend fun snsSearch(
        @Query("search_word") searchWord: String,
        @Query("time") time: String? = null
    ): Response<SearchSnsResponseData>

    @GET("fan-club/sns/hashtag")
    suspend fun snsHashtag(
        @Query("search_hashtag") searchHashtag: String
    ): Response<SearchHashtagResponseData>

    @GET("fan-club/profile")
    suspend fun fetchProfile(
        @Query("user_id") userId: Long
    ): Response<ProfileResponseData>

    /**
     * The follow and block lists are both paged by a Long page number and take no user id.
     */
    @GET("fan-club/sns/followlist")
    suspend fun fetchFollowUsersList(
        @Query("page") page: Long
    ): Response<FollowUsersResponseData>

    @GET("fan-club/sns/blocklist")
    suspend fun fetchBlockUsersList(
        @Query("page") page: Long
    ): Response<BlockUsersResponseData>

    @POST("fan-club/sns/block")
    suspend fun block(
        @Body blockRequestData: BlockRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/unblock")
    suspend fun unblock(
        @Body blockRequestData: BlockRequestData
    ): Response<BaseResponseData>

    /**
     * Both parameters are required here, unlike the point and news calls that default the fan club
     * id.
     */
    @GET("api/v2/fan_club/banners")
    suspend fun fetchBanner(
        @Query("fan_club_id") fanClubId: Int,
        @Query("group_key") groupKey: String
    ) : Response<BannerResponseData>

    @POST("fan-club/sns/report")
    suspend fun report(
        @Body reportRequestData: ReportRequestData
    ): Response<BaseResponseData>

    /**
     * Delete and edit answer only with BaseResponseData, so the caller learns whether the request
     * succeeded but gets no updated post.
     */
    @POST("fan-club/sns/delete")
    suspend fun deleteSns(
        @Body snsPostDeleteRequestData: SnsPostDeleteRequestData
    ): Response<BaseResponseData>

    @POST("fan-club/sns/edit")
    suspend fun editSns(
        @Body snsPostEditRequestData: SnsPostEditRequestData
    ): Response<BaseResponseData>

}
