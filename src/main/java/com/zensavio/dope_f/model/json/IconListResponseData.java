/*
 * Decodes an icon-image list response, taking the common keys from BaseResponseData and turning
 * icon_images into IconImageResponseData entries. Each entry binds an image id, name, URL,
 * management type, order number and two owner ids to their keys, and the class only stores them.
 * Entries keep the order of the JSON array, so callers must do any ordering by order_no.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class IconListResponseData extends BaseResponseData {

    public static final int $stable = 8;

    @Json(name = "icon_images")
    private List<IconImageResponseData> iconImages;

    @StabilityInferred(parameters = 0)
    public static final class IconImageResponseData {

        public static final int $stable = 8;

        /**
         * Held as a String, while ArtistUserProfileResponseData keeps artist_id as an Integer, and
         * Integer.valueOf(42).equals("42") is false; convert one side before matching an icon to
         * an artist.
         */
        @Json(name = "icon_image_artist_id")
        private String iconImageArtistId;

        @Json(name = "icon_image_id")
        private String iconImageId;

        @Json(name = "icon_image_name")
        private String iconImageName;

        @Json(name = "icon_image_team_id")
        private String iconImageTeamId;

        @Json(name = "icon_image_url")
        private String iconImageUrl;

        /**
         * An Integer with no named values here; a missing management_type leaves null, and a
         * switch on the unboxed value would then throw NullPointerException.
         */
        @Json(name = "management_type")
        private Integer managementType;

        /**
         * A nullable Integer, unlike the String order_no in MastersResponseData, so once nulls are
         * handled these entries sort in numeric order.
         */
        @Json(name = "order_no")
        private Integer orderNo;

        public final String getIconImageArtistId() {
            return this.iconImageArtistId;
        }

        public final String getIconImageId() {
            return this.iconImageId;
        }

        public final String getIconImageName() {
            return this.iconImageName;
        }

        public final String getIconImageTeamId() {
            return this.iconImageTeamId;
        }

        public final String getIconImageUrl() {
            return this.iconImageUrl;
        }

        public final Integer getManagementType() {
            return this.managementType;
        }

        public final Integer getOrderNo() {
            return this.orderNo;
        }

        public final void setIconImageArtistId(String iconImageArtistId) {
            this.iconImageArtistId = iconImageArtistId;
        }

        public final void setIconImageId(String iconImageId) {
            this.iconImageId = iconImageId;
        }

        public final void setIconImageName(String iconImageName) {
            this.iconImageName = iconImageName;
        }

        public final void setIconImageTeamId(String iconImageTeamId) {
            this.iconImageTeamId = iconImageTeamId;
        }

        public final void setIconImageUrl(String iconImageUrl) {
            this.iconImageUrl = iconImageUrl;
        }

        public final void setManagementType(Integer managementType) {
            this.managementType = managementType;
        }

        public final void setOrderNo(Integer orderNo) {
            this.orderNo = orderNo;
        }
    }

    public final List<IconImageResponseData> getIconImages() {
        return this.iconImages;
    }

    public final void setIconImages(List<IconImageResponseData> iconImages) {
        this.iconImages = iconImages;
    }
}
