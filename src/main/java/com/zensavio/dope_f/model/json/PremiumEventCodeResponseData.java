/*
 * Holds a decoded premium status response: a list of event codes with their event names, a nested
 * premium detail object and an integer subscription status. Moshi builds the two nested static
 * classes from the "event_code_list" array and the "premium_detail" object, and the outer getters
 * return them as stored. Every field is nullable, so a reader has to allow for any key being
 * absent.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class PremiumEventCodeResponseData extends BaseResponseData {
    public static final int $stable = 8;

    @Json(name = "event_code_list")
    private List<EventCodeResponseData> eventCodeList;

    @Json(name = "premium_detail")
    private PremiumDetailResponseData premiumDetail;

    /**
     * Raw integer from the server; its values are not mapped to constants here, and it is null
     * when the key is missing.
     */
    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    @StabilityInferred(parameters = 0)
    public static final class EventCodeResponseData {
        public static final int $stable = 8;

        @Json(name = "code")
        private String code;

        @Json(name = "event_name")
        private String eventName;

        public final String getCode() {
            return this.code;
        }

        public final String getEventName() {
            return this.eventName;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setEventName(String eventName) {
            this.eventName = eventName;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PremiumDetailResponseData {
        public static final int $stable = 8;

        /**
         * Kept as the string the server sends; no date parsing happens in this class.
         */
        @Json(name = "expected_time")
        private String expectedTime;

        @Json(name = "is_auto_renewing")
        private Boolean isAutoRenewing;

        @Json(name = "platform_type")
        private String platformType;

        @Json(name = "premium_id")
        private Integer premiumId;

        @Json(name = "subscription_plan")
        private String subscriptionPlan;

        public final String getExpectedTime() {
            return this.expectedTime;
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

        /**
         * Returns a Boolean that may be null, so using it directly in a condition throws
         * NullPointerException when the key was absent.
         */
        public final Boolean isAutoRenewing() {
            return this.isAutoRenewing;
        }

        public final void setAutoRenewing(Boolean isAutoRenewing) {
            this.isAutoRenewing = isAutoRenewing;
        }

        public final void setExpectedTime(String expectedTime) {
            this.expectedTime = expectedTime;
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

    public final List<EventCodeResponseData> getEventCodeList() {
        return this.eventCodeList;
    }

    public final PremiumDetailResponseData getPremiumDetail() {
        return this.premiumDetail;
    }

    public final Integer getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final void setEventCodeList(List<EventCodeResponseData> eventCodeList) {
        this.eventCodeList = eventCodeList;
    }

    public final void setPremiumDetail(PremiumDetailResponseData premiumDetail) {
        this.premiumDetail = premiumDetail;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
