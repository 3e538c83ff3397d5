/*
 * Decodes a masters response: the common keys come from BaseResponseData, and masters becomes a
 * list of named groups, each holding its master_name and a list of MasterValueResponseData rows.
 * Each row is a flat set of String fields such as id, name, labels, color code and team and tag
 * ids, and any key a row lacks is left null, so the one row type serves every group. To find one
 * group, a caller scans the list and compares getMasterName(), since nothing here indexes the
 * groups by name.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MastersResponseData extends BaseResponseData {

    public static final int $stable = 8;

    @Json(name = "masters")
    private List<MasterResponseData> masters;

    /**
     * Static nested, as is MasterValueResponseData inside it, so Moshi can construct both without
     * enclosing instances; the nesting only affects naming.
     */
    @StabilityInferred(parameters = 0)
    public static final class MasterResponseData {

        public static final int $stable = 8;

        @Json(name = "master_name")
        private String masterName;

        /**
         * Null when master_values is absent and empty for an empty array; the rows keep their JSON
         * order.
         */
        @Json(name = "master_values")
        private List<MasterValueResponseData> masterValues;

        @StabilityInferred(parameters = 0)
        public static final class MasterValueResponseData {

            public static final int $stable = 8;

            @Json(name = "artist_name")
            private String artistName;

            @Json(name = "cell_label")
            private String cellLabel;

            /**
             * Kept as the raw string from the payload; nothing here checks its format, so any
             * color parsing done by callers must cope with null or malformed text.
             */
            @Json(name = "color_code")
            private String colorCode;

            @Json(name = "full_name")
            private String fullName;

            /**
             * This id is a String, unlike the numeric ids elsewhere in this package, so matching
             * it against an Integer id needs a conversion such as String.valueOf.
             */
            @Json(name = "id")
            private String id;

            @Json(name = "mc_name")
            private String mcName;

            @Json(name = "name")
            private String name;

            /**
             * Stored as a String, so sorting rows by it compares text and puts "10" before "9";
             * for numeric order parse it with Integer.parseInt, which throws NumberFormatException
             * on null or non-numeric text.
             */
            @Json(name = "order_no")
            private String orderNo;

            @Json(name = "short_name")
            private String shortName;

            @Json(name = "tab_label")
            private String tabLabel;

            @Json(name = "tag_id")
            private String tagId;

            @Json(name = "team_id")
            private String teamId;

            public final String getArtistName() {
                return this.artistName;
            }

            public final String getCellLabel() {
                return this.cellLabel;
            }

            public final String getColorCode() {
                return this.colorCode;
            }

            public final String getFullName() {
                return this.fullName;
            }

            public final String getId() {
                return this.id;
            }

            public final String getMcName() {
                return this.mcName;
            }

            public final String getName() {
                return this.name;
            }

            public final String getOrderNo() {
                return this.orderNo;
            }

            public final String getShortName() {
                return this.shortName;
            }

            public final String getTabLabel() {
                return this.tabLabel;
            }

            public final String getTagId() {
                return this.tagId;
            }

            public final String getTeamId() {
                return this.teamId;
            }

            public final void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            public final void setCellLabel(String cellLabel) {
                this.cellLabel = cellLabel;
            }

            public final void setColorCode(String colorCode) {
                this.colorCode = colorCode;
            }

            public final void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setMcName(String mcName) {
                this.mcName = mcName;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public final void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public final void setTabLabel(String tabLabel) {
                this.tabLabel = tabLabel;
            }

            public final void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public final void setTeamId(String teamId) {
                this.teamId = teamId;
            }
        }

        public final String getMasterName() {
            return this.masterName;
        }

        public final List<MasterValueResponseData> getMasterValues() {
            return this.masterValues;
        }

        public final void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public final void setMasterValues(List<MasterValueResponseData> masterValues) {
            this.masterValues = masterValues;
        }
    }

    public final List<MasterResponseData> getMasters() {
        return this.masters;
    }

    public final void setMasters(List<MasterResponseData> masters) {
        this.masters = masters;
    }
}
