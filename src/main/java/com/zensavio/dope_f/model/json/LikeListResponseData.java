/*
 * Decodes a like-list response: the common keys come from BaseResponseData, and the like array
 * becomes LikeResponseData items in array order, or null if the key is absent.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LikeListResponseData extends BaseResponseData {

    public static final int $stable = 8;

    @Json(name = "like")
    private List<LikeResponseData> like;

    public final List<LikeResponseData> getLike() {
        return like;
    }

    public final void setLike(List<LikeResponseData> like) {
        this.like = like;
    }
}
