/*
 * Wraps one reply image URL read from "reply_image_url"; it is Serializable so the list of these
 * inside a serialized ReplyResponseData can be written too.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public final class ReplyImageResponseData implements Serializable {
    public static final int $stable = 8;

    @Json(name = "reply_image_url")
    private String replyImageUrl;

    public final String getReplyImageUrl() {
        return this.replyImageUrl;
    }

    public final void setReplyImageUrl(String replyImageUrl) {
        this.replyImageUrl = replyImageUrl;
    }
}
