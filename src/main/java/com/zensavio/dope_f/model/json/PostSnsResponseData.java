/*
 * Carries the decoded list of posts from the "sns" key next to the BaseResponseData it extends,
 * and the list stays null if the key is missing.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class PostSnsResponseData extends BaseResponseData {
    public static final int $stable = 8;

    @Json(name = "sns")
    private List<PostSnsResponseDataItem> list;

    public final List<PostSnsResponseDataItem> getList() {
        return this.list;
    }

    public final void setList(List<PostSnsResponseDataItem> list) {
        this.list = list;
    }
}
