/*
 * Holds one user profile decoded from JSON by Moshi, with each field bound to the snake_case key
 * named in its @Json annotation. Every field is a boxed type, so a key missing from the payload
 * leaves that field null instead of a default such as 0 or false. The getters and setters only
 * read and write the fields, with no checks, copies or derived values.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class ArtistUserProfileResponseData {

    public static final int $stable = 8;

    @Json(name = "artist_id")
    private Integer artistId;

    @Json(name = "icon_frame_id")
    private String iconFrameId;

    @Json(name = "icon_frame_url")
    private String iconFrameUrl;

    @Json(name = "icon_Image_id")
    private String iconImageId;

    @Json(name = "icon_image_url")
    private String iconImageUrl;

    @Json(name = "is_artist")
    private Boolean isArtist;

    @Json(name = "nickname")
    private String nickname;

    @Json(name = "user_id")
    private String userId;

    public final Integer getArtistId() {
        return this.artistId;
    }

    public final String getIconFrameId() {
        return this.iconFrameId;
    }

    public final String getIconFrameUrl() {
        return this.iconFrameUrl;
    }

    public final String getIconImageId() {
        return this.iconImageId;
    }

    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns the boxed flag, which is null when is_artist was missing; using it directly as an if
     * condition unboxes it and then throws NullPointerException.
     */
    public final Boolean isArtist() {
        return this.isArtist;
    }

    public final void setArtist(Boolean isArtist) {
        this.isArtist = isArtist;
    }

    public final void setArtistId(Integer artistId) {
        this.artistId = artistId;
    }

    public final void setIconFrameId(String iconFrameId) {
        this.iconFrameId = iconFrameId;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setIconImageId(String iconImageId) {
        this.iconImageId = iconImageId;
    }

    public final void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
