/*
 * Decodes a banner-list response: the fields inherited from BaseResponseData carry the common
 * status and message keys, and banner_contents becomes a list of Banner objects, one per JSON
 * array element. Banner is a plain holder of display, scheduling and navigation values, each bound
 * to its key by @Json. No method here filters, sorts or validates anything, so ordering by
 * display_priority or checking the start and end times is left to the caller.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class BannerResponseData extends BaseResponseData {

    public static final int $stable = 8;

    /**
     * Null when banner_contents is missing, but an empty JSON array gives an empty list, so
     * callers must either tell the two apart or treat both as no banners.
     */
    @Json(name = "banner_contents")
    private List<Banner> bannerContents;

    /**
     * Static nested so Moshi's reflective adapter can create it without an enclosing
     * BannerResponseData; a non-static inner class would be rejected.
     */
    @StabilityInferred(parameters = 0)
    public static final class Banner {

        public static final int $stable = 8;

        @Json(name = "is_accessible")
        private Boolean isAccessible;

        @Json(name = "banner_group_id")
        private Long bannerGroupId;

        /**
         * A nullable Long with no ordering applied here, so a comparator over banners must decide
         * where null priorities go or it will throw when it unboxes them.
         */
        @Json(name = "display_priority")
        private Long displayPriority;

        @Json(name = "end_at")
        private String endAt;

        /**
         * Stored as a String, so a numeric comparison, for example with
         * System.currentTimeMillis(), needs Long.parseLong first, and that throws
         * NumberFormatException on null or non-numeric text.
         */
        @Json(name = "end_at_date_ms")
        private String endAtDateMs;

        @Json(name = "id")
        private Long id;

        @Json(name = "image_url")
        private String imageUrl;

        @Json(name = "public_range")
        private Long publicRange;

        /**
         * start_at and start_at_date_ms are decoded independently, and nothing here keeps the two
         * in agreement.
         */
        @Json(name = "start_at")
        private String startAt;

        @Json(name = "start_at_date_ms")
        private String startAtDateMs;

        @Json(name = "target_id")
        private Long targetId;

        @Json(name = "title")
        private String title;

        @Json(name = "transition_key")
        private String transitionKey;

        @Json(name = "view_key")
        private String viewKey;

        @Json(name = "web_transition_url")
        private String webTransitionUrl;

        /**
         * Null when is_accessible is absent; Boolean.TRUE.equals(banner.isAccessible()) reads that
         * case as false without unboxing, so no NullPointerException can occur.
         */
        public final Boolean isAccessible() {
            return this.isAccessible;
        }

        public final Long getBannerGroupId() {
            return this.bannerGroupId;
        }

        public final Long getDisplayPriority() {
            return this.displayPriority;
        }

        public final String getEndAt() {
            return this.endAt;
        }

        public final String getEndAtDateMs() {
            return this.endAtDateMs;
        }

        public final Long getId() {
            return this.id;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final Long getPublicRange() {
            return this.publicRange;
        }

        public final String getStartAt() {
            return this.startAt;
        }

        public final String getStartAtDateMs() {
            return this.startAtDateMs;
        }

        public final Long getTargetId() {
            return this.targetId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTransitionKey() {
            return this.transitionKey;
        }

        public final String getViewKey() {
            return this.viewKey;
        }

        public final String getWebTransitionUrl() {
            return this.webTransitionUrl;
        }

        public final void setAccessible(Boolean isAccessible) {
            this.isAccessible = isAccessible;
        }

        public final void setBannerGroupId(Long bannerGroupId) {
            this.bannerGroupId = bannerGroupId;
        }

        public final void setDisplayPriority(Long displayPriority) {
            this.displayPriority = displayPriority;
        }

        public final void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public final void setEndAtDateMs(String endAtDateMs) {
            this.endAtDateMs = endAtDateMs;
        }

        public final void setId(Long id) {
            this.id = id;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final void setPublicRange(Long publicRange) {
            this.publicRange = publicRange;
        }

        public final void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public final void setStartAtDateMs(String startAtDateMs) {
            this.startAtDateMs = startAtDateMs;
        }

        public final void setTargetId(Long targetId) {
            this.targetId = targetId;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTransitionKey(String transitionKey) {
            this.transitionKey = transitionKey;
        }

        public final void setViewKey(String viewKey) {
            this.viewKey = viewKey;
        }

        public final void setWebTransitionUrl(String webTransitionUrl) {
            this.webTransitionUrl = webTransitionUrl;
        }
    }

    public final List<Banner> getBannerContents() {
        return this.bannerContents;
    }

    public final void setBannerContents(List<Banner> bannerContents) {
        this.bannerContents = bannerContents;
    }
}
