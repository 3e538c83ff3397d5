package com.zensavio.dope_f.model.json;

import j7.k_2;

import java.util.List;

/**
 * Mutable holder for a like-list response. Every field stays null until set, so callers must allow
 * for a missing list, message or status code.
 */
public final class SnsLikeListResponseData {
    @k_2(name = "like")
    private List<LikeResponseData> like;

    @k_2(name = "message")
    private String message;

    @k_2(name = "status_code")
    private String statusCode;

    public final List<LikeResponseData> getLike() {
        return this.like;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * The status code is kept as a String, not a number.
     */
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
