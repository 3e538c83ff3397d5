/*
 * Describes a user's fan club membership record as decoded from JSON with Moshi, including
 * membership number, expiry, payment settings, subscription count and a nested member rank. Each
 * @field:Json maps a snake_case key onto a camelCase property, and member_rank is decoded as an
 * AuthMemberRank object.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Every property is a nullable var that defaults to null, so a missing or null key leaves the
 * value null. Callers must null-check each one before use. Date fields such as expired_at and
 * deleted_at stay as raw strings, so any parsing happens elsewhere.
 */
data class AuthFanClubUser(
    @field:Json(name = "id")
    var id: Int? = null,
    @field:Json(name = "fan_club_id")
    var fanClubId: Int? = null,
    @field:Json(name = "user_id")
    var userId: Int? = null,
    @field:Json(name = "user_type")
    var userType: String? = null,
    @field:Json(name = "member_number")
    var memberNumber: String? = null,
    @field:Json(name = "member_rank_id")
    var memberRankId: Int? = null,
    @field:Json(name = "expired_at")
    var expiredAt: String? = null,
    @field:Json(name = "payment_type")
    var paymentType: String? = null,
    @field:Json(name = "payment_base_day")
    var paymentBaseDay: Int? = null,
    @field:Json(name = "subscribe_count")
    var subscribeCount: Int? = null,
    @field:Json(name = "unsubscribe_reason_code")
    var unsubscribeReasonCode: Int? = null,
    @field:Json(name = "deleted_at")
    var deletedAt: String? = null,
    @field:Json(name = "created_at")
    var createdAt: String? = null,
    @field:Json(name = "updated_at")
    var updatedAt: String? = null,
    @field:Json(name = "duration_date")
    var durationDate: String? = null,
    @field:Json(name = "duration_months")
    var durationMonths: Int? = null,
    @field:Json(name = "qrcode_src")
    var qrcodeSrc: String? = null,
    @field:Json(name = "member_rank")
    var memberRank: AuthMemberRank? = null
)
