/*
 * Holds the decoded body of a response that lists background images, each with ids, a name, a URL
 * and two integer attributes. Moshi fills the outer bgImages list from the "bg_images" array and
 * each element's fields from their snake_case keys. The getters and setters only read and write
 * the stored values. Every field is a reference type, so a key that is absent leaves its field
 * null.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MemberCardListResponseData extends BaseResponseData {
    /**
     * Static, so Moshi's field mapping skips it; it is Compose stability metadata, not response
     * data.
     */
    public static final int $stable = 8;

    /**
     * Null when the key is absent; the getter returns this same list object, not a copy.
     */
    @Json(name = "bg_images")
    private List<MemberCardResponseData> bgImages;

    @StabilityInferred(parameters = 0)
    public static final class MemberCardResponseData {
        public static final int $stable = 8;

        @Json(name = "bg_image_artist_id")
        private String bgImageArtistId;

        @Json(name = "bg_image_id")
        private String bgImageId;

        @Json(name = "bg_image_name")
        private String bgImageName;

        @Json(name = "bg_image_team_id")
        private String bgImageTeamId;

        @Json(name = "bg_image_url")
        private String bgImageUrl;

        /**
         * Both integers are boxed rather than int, so a missing or null value stays null instead
         * of becoming 0, and callers must check for null before unboxing.
         */
        @Json(name = "management_type")
        private Integer managementType;

        @Json(name = "order_no")
        private Integer orderNo;

        public final String getBgImageArtistId() {
            return this.bgImageArtistId;
        }

        public final String getBgImageId() {
            return this.bgImageId;
        }

        public final String getBgImageName() {
            return this.bgImageName;
        }

        public final String getBgImageTeamId() {
            return this.bgImageTeamId;
        }

        public final String getBgImageUrl() {
            return this.bgImageUrl;
        }

        public final Integer getManagementType() {
            return this.managementType;
        }

        public final Integer getOrderNo() {
            return this.orderNo;
        }

        public final void setBgImageArtistId(String bgImageArtistId) {
            this.bgImageArtistId = bgImageArtistId;
        }

        public final void setBgImageId(String bgImageId) {
            this.bgImageId = bgImageId;
        }

        public final void setBgImageName(String bgImageName) {
            this.bgImageName = bgImageName;
        }

        public final void setBgImageTeamId(String bgImageTeamId) {
            this.bgImageTeamId = bgImageTeamId;
        }

        public final void setBgImageUrl(String bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public final void setManagementType(Integer managementType) {
            this.managementType = managementType;
        }

        public final void setOrderNo(Integer orderNo) {
            this.orderNo = orderNo;
        }
    }

    public final List<MemberCardResponseData> getBgImages() {
        return this.bgImages;
    }

    public final void setBgImages(List<MemberCardResponseData> bgImages) {
        this.bgImages = bgImages;
    }
}
