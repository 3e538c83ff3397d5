/*
 * Wraps a single image URL decoded from the image_url key; the field stays null when the key is
 * absent, and the accessors do nothing else.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class ImageResponseData {

    public static final int $stable = 8;

    @Json(name = "image_url")
    private String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
