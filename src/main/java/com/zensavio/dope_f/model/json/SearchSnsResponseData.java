/*
 * Holds a post search result: the "sns" array of SnsResponseData, a post count and a next_time
 * string, next to the BaseResponseData it extends.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SearchSnsResponseData extends BaseResponseData {
    public static final int $stable = 8;

    /**
     * Kept as an opaque string; nothing here parses it.
     */
    @Json(name = "next_time")
    private String nextTime;

    /**
     * Read from its own key and not derived from the sns list, so the two are not checked to
     * agree.
     */
    @Json(name = "post_count")
    private Integer postCount;

    @Json(name = "sns")
    private List<SnsResponseData> sns;

    public final String getNextTime() {
        return this.nextTime;
    }

    public final Integer getPostCount() {
        return this.postCount;
    }

    public final List<SnsResponseData> getSns() {
        return this.sns;
    }

    public final void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public final void setPostCount(Integer postCount) {
        this.postCount = postCount;
    }

    public final void setSns(List<SnsResponseData> sns) {
        this.sns = sns;
    }
}
