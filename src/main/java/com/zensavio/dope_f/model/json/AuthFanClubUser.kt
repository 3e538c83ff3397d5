package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * callers must null-check each field. Dates stay as raw strings, and nothing here parses or checks
 * their format.
 */
data class AuthFanClubUser(
    @field:i_2(name = "id")
    var id: Int? = null,
    @field:i_2(name = "fan_club_id")
    var fanClubId: Int? = null,
    @field:i_2(name = "user_id")
    var userId: Int? = null,
    @field:i_2(name = "user_type")
    var userType: String? = null,
    @field:i_2(name = "member_number")
    var memberNumber: String? = null,
    @field:i_2(name = "member_rank_id")
    var memberRankId: Int? = null,
    @field:i_2(name = "expired_at")
    var expiredAt: String? = null,
    @field:i_2(name = "payment_type")
    var paymentType: String? = null,
    @field:i_2(name = "payment_base_day")
    var paymentBaseDay: Int? = null,
    @field:i_2(name = "subscribe_count")
    var subscribeCount: Int? = null,
    @field:i_2(name = "unsubscribe_reason_code")
    var unsubscribeReasonCode: Int? = null,
    @field:i_2(name = "deleted_at")
    var deletedAt: String? = null,
    @field:i_2(name = "created_at")
    var createdAt: String? = null,
    @field:i_2(name = "updated_at")
    var updatedAt: String? = null,
    @field:i_2(name = "duration_date")
    var durationDate: String? = null,
    @field:i_2(name = "duration_months")
    var durationMonths: Int? = null,
    @field:i_2(name = "qrcode_src")
    var qrcodeSrc: String? = null,
    @field:i_2(name = "member_rank")
    var memberRank: AuthMemberRank? = null
)
