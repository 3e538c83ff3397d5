/*
 * Holds a titles array that Moshi reads into the static nested TitleResponseData, each item
 * carrying an id and name for the title and for its category. Fields are passed through unchanged.
 * An absent key leaves its field null, so callers must null-check the list and each string.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TitleListResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "titles")
    private List<TitleResponseData> titles;

    /**
     * Static so Moshi can create items without an outer instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class TitleResponseData {
        public static final int $stable = 8;
        /**
         * Category id and name are repeated on every title, so any grouping by category is left to
         * the caller, and nothing here checks that they agree across titles.
         */
        @Json(name = "title_category_id")
        private String titleCategoryId;
        @Json(name = "title_category_name")
        private String titleCategoryName;
        @Json(name = "title_id")
        private String titleId;
        @Json(name = "title_name")
        private String titleName;

        public final String getTitleCategoryId() {
            return this.titleCategoryId;
        }

        public final String getTitleCategoryName() {
            return this.titleCategoryName;
        }

        public final String getTitleId() {
            return this.titleId;
        }

        public final String getTitleName() {
            return this.titleName;
        }

        public final void setTitleCategoryId(String titleCategoryId) {
            this.titleCategoryId = titleCategoryId;
        }

        public final void setTitleCategoryName(String titleCategoryName) {
            this.titleCategoryName = titleCategoryName;
        }

        public final void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public final void setTitleName(String titleName) {
            this.titleName = titleName;
        }
    }

    public final List<TitleResponseData> getTitles() {
        return this.titles;
    }

    public final void setTitles(List<TitleResponseData> titles) {
        this.titles = titles;
    }
}
