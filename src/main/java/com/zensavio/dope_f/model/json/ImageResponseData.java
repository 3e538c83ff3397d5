package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import json.JsonName;

/**
 * Wrapper for a single image URL. Unlike CommentImageResponseData, it is not Serializable.
 */
@StabilityInferred(parameters = 0)
public final class ImageResponseData {

    public static final int $stable = 8;

    @JsonName(name = "image_url")
    private String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
