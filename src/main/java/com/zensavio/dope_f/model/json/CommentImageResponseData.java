/*
 * Wraps one comment image URL decoded from comment_image_url, and implements Serializable so that
 * a CommentResponseData holding a list of these can itself be serialized.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public final class CommentImageResponseData implements Serializable {

    public static final int $stable = 8;

    @Json(name = "comment_image_url")
    private String commentImageUrl;

    public final String getCommentImageUrl() {
        return commentImageUrl;
    }

    public final void setCommentImageUrl(String commentImageUrl) {
        this.commentImageUrl = commentImageUrl;
    }
}
