/*
 * Holds one parsed response: a list of like entries, a message and a status code. Moshi maps the
 * JSON keys like, message and status_code onto the fields, and the setters let code replace any of
 * them afterwards.
 */
package com.zensavio.dope_f.model.json;

import com.squareup.moshi.Json;

import java.util.List;

public final class SnsLikeListResponseData {
    /**
     * No initializer is given, so this field stays null when the key is absent from the JSON.
     */
    @Json(name = "like")
    private List<LikeResponseData> like;

    @Json(name = "message")
    private String message;

    @Json(name = "status_code")
    private String statusCode;

    public final List<LikeResponseData> getLike() {
        return this.like;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final void setLike(List<LikeResponseData> list) {
        this.like = list;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatusCode(String str) {
        this.statusCode = str;
    }
}
