/*
 * Carries the decoded "hashtag_list" array as HashtagResponseData items next to the
 * BaseResponseData it extends; the list is null when the key is missing and is returned without
 * copying.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SearchHashtagResponseData extends BaseResponseData {
    public static final int $stable = 8;

    @Json(name = "hashtag_list")
    private List<HashtagResponseData> hashtagList;

    public final List<HashtagResponseData> getHashtagList() {
        return this.hashtagList;
    }

    public final void setHashtagList(List<HashtagResponseData> hashtagList) {
        this.hashtagList = hashtagList;
    }
}
