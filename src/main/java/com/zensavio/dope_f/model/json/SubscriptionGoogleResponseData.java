/*
 * Wraps a reply whose premium_detail object Moshi reads into the nested PremiumDetailResponseData.
 * Callers get the detail through getPremiumDetail(). It is null when the key is absent, so callers
 * must check it before reading any of its fields.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class SubscriptionGoogleResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "premium_detail")
    private PremiumDetailResponseData premiumDetail;

    /**
     * Plain holder for the premium_detail object; it is static so Moshi can build it without an
     * enclosing instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class PremiumDetailResponseData {
        public static final int $stable = 8;
        /**
         * Kept as the raw string from the reply, so any expiry comparison must parse it first.
         */
        @Json(name = "expired_time")
        private String expiredTime;
        /**
         * Boxed and null when absent, so avoid unboxing it directly; it is written through
         * setAutoRenewing, which drops the is prefix.
         */
        @Json(name = "is_auto_renewing")
        private Boolean isAutoRenewing;
        @Json(name = "platform_type")
        private String platformType;
        /**
         * A value outside the int range or with a fraction makes the Moshi parse fail.
         */
        @Json(name = "premium_id")
        private Integer premiumId;
        @Json(name = "subscription_plan")
        private String subscriptionPlan;

        public final String getExpiredTime() {
            return this.expiredTime;
        }

        public final String getPlatformType() {
            return this.platformType;
        }

        public final Integer getPremiumId() {
            return this.premiumId;
        }

        public final String getSubscriptionPlan() {
            return this.subscriptionPlan;
        }

        public final Boolean isAutoRenewing() {
            return this.isAutoRenewing;
        }

        public final void setAutoRenewing(Boolean isAutoRenewing) {
            this.isAutoRenewing = isAutoRenewing;
        }

        public final void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public final void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public final void setPremiumId(Integer premiumId) {
            this.premiumId = premiumId;
        }

        public final void setSubscriptionPlan(String subscriptionPlan) {
            this.subscriptionPlan = subscriptionPlan;
        }
    }

    public final PremiumDetailResponseData getPremiumDetail() {
        return this.premiumDetail;
    }

    public final void setPremiumDetail(PremiumDetailResponseData premiumDetail) {
        this.premiumDetail = premiumDetail;
    }
}
