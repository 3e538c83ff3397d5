package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import j3.i_2;

import java.util.List;

/**
 * Pairs a list of event codes with premium details and a subscription status. All three may be
 * null. The list getter hands back the stored list, not a copy.
 */
@StabilityInferred(parameters = 0)
public final class PremiumEventCodeResponseData extends BaseResponseData {
    public static final int $stable = 8;

    @i_2(name = "event_code_list")
    private List<EventCodeResponseData> eventCodeList;

    @i_2(name = "premium_detail")
    private PremiumDetailResponseData premiumDetail;

    @i_2(name = "subscription_status")
    private Integer subscriptionStatus;

    /**
     * One code and its event name, both plain strings with no checks on content.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventCodeResponseData {
        public static final int $stable = 8;

        @i_2(name = "code")
        private String code;

        @i_2(name = "event_name")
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
         * Stored as the raw string. Nothing here parses it, so any date handling lives with the
         * caller.
         */
        @i_2(name = "expected_time")
        private String expectedTime;

        /**
         * The getter is isAutoRenewing() but the setter is setAutoRenewing(), without the is
         * prefix. Unboxing a null Boolean throws NullPointerException.
         */
        @i_2(name = "is_auto_renewing")
        private Boolean isAutoRenewing;

        @i_2(name = "platform_type")
        private String platformType;

        @i_2(name = "premium_id")
        private Integer premiumId;

        @i_2(name = "subscription_plan")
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

    /**
     * Nullable. This class defines no meaning for the numeric values.
     */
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
