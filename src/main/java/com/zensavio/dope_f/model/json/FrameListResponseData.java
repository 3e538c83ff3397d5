/*
 * Decodes an icon-frame list response: the common keys come from BaseResponseData, and
 * icon_frame_images becomes a list of IconframeResponseData entries. Each entry holds a frame id,
 * name, image URL, management type and order number. Entries stay in the order of the JSON array,
 * because nothing here sorts them by order_no.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class FrameListResponseData extends BaseResponseData {

    public static final int $stable = 8;

    @Json(name = "icon_frame_images")
    private List<IconframeResponseData> iconFrameImages;

    /**
     * Static nested so Moshi's reflective adapter can create it directly; a non-static inner class
     * would be rejected because it needs an enclosing instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class IconframeResponseData {

        public static final int $stable = 8;

        @Json(name = "icon_frame_id")
        private String iconFrameId;

        @Json(name = "management_type")
        private Integer managementType;

        /**
         * Boxed and nullable, so sorting with
         * Comparator.comparing(IconframeResponseData::getOrderNo) throws NullPointerException when
         * any entry lacks order_no; use a comparator that handles nulls.
         */
        @Json(name = "order_no")
        private Integer orderNo;

        @Json(name = "icon_frame_name")
        private String iconFrameName;

        @Json(name = "icon_frame_url")
        private String iconFrameUrl;

        public final String getIconFrameId() {
            return this.iconFrameId;
        }

        public final String getIconFrameName() {
            return this.iconFrameName;
        }

        public final String getIconFrameUrl() {
            return this.iconFrameUrl;
        }

        public final Integer getManagementType() {
            return this.managementType;
        }

        public final Integer getOrderNo() {
            return this.orderNo;
        }

        public final void setIconFrameId(String iconFrameId) {
            this.iconFrameId = iconFrameId;
        }

        public final void setIconFrameName(String iconFrameName) {
            this.iconFrameName = iconFrameName;
        }

        public final void setIconFrameUrl(String iconFrameUrl) {
            this.iconFrameUrl = iconFrameUrl;
        }

        public final void setManagementType(Integer managementType) {
            this.managementType = managementType;
        }

        public final void setOrderNo(Integer orderNo) {
            this.orderNo = orderNo;
        }
    }

    public final List<IconframeResponseData> getIconFrameImages() {
        return this.iconFrameImages;
    }

    public final void setIconFrameImages(List<IconframeResponseData> iconFrameImages) {
        this.iconFrameImages = iconFrameImages;
    }
}
