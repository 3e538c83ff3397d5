/*
 * Holds a reply whose sns and comment arrays are read into two lists, plus the next_time string,
 * as Moshi maps each @Json key. Both list fields are named differently from their keys, so the
 * annotations, not the names, decide what is read. Any absent key leaves its field null.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SnsDetailResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "comment")
    private List<CommentResponseData> commentResponse;
    @Json(name = "next_time")
    private String nextTime;
    @Json(name = "sns")
    private List<SnsResponseData> snsResponse;

    public final List<CommentResponseData> getCommentResponse() {
        return this.commentResponse;
    }

    public final String getNextTime() {
        return this.nextTime;
    }

    public final List<SnsResponseData> getSnsResponse() {
        return this.snsResponse;
    }

    public final void setCommentResponse(List<CommentResponseData> commentResponse) {
        this.commentResponse = commentResponse;
    }

    public final void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public final void setSnsResponse(List<SnsResponseData> snsResponse) {
        this.snsResponse = snsResponse;
    }
}
