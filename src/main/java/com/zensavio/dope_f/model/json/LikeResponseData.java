/*
 * Describes one user in a like list (id, name, image URL, icon frame URL, artist flag and
 * subscription status), each bound to its key by @Json. Because it extends BaseResponseData, each
 * item also has slots for the common keys such as status_code, and these stay null unless the
 * item's JSON includes them.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

@StabilityInferred(parameters = 0)
public final class LikeResponseData extends BaseResponseData {

    public static final int $stable = 8;

    /**
     * Null when is_artist is missing; unboxing isArtist() directly then throws
     * NullPointerException, so test it with Boolean.TRUE.equals to treat null as false.
     */
    @Json(name = "is_artist")
    private Boolean isArtist;

    @Json(name = "icon_frame_url")
    private String iconFrameUrl;

    @Json(name = "subscription_status")
    private Integer subscriptionStatus;

    @Json(name = "user_id")
    private String userId;

    @Json(name = "user_image")
    private String userImage;

    @Json(name = "user_name")
    private String userName;

    public final String getIconFrameUrl() {
        return iconFrameUrl;
    }

    public final Integer getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserImage() {
        return userImage;
    }

    public final String getUserName() {
        return userName;
    }

    public final Boolean isArtist() {
        return isArtist;
    }

    public final void setArtist(Boolean isArtist) {
        this.isArtist = isArtist;
    }

    public final void setIconFrameUrl(String iconFrameUrl) {
        this.iconFrameUrl = iconFrameUrl;
    }

    public final void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
