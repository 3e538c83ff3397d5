/*
 * Carries the response keys shared by every subclass in this package, such as status_code and
 * message. Moshi's reflective adapter for Java classes also binds the private fields of
 * superclasses, so each subclass gets these keys decoded alongside its own. A subclass must not
 * map another field to one of these JSON names, because Moshi rejects a class with two fields
 * bound to the same name when it builds the adapter.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public class BaseResponseData {

    public static final int $stable = 8;

    @Json(name = "post_token")
    private String postToken;

    @Json(name = "master_version_id")
    private String masterVersionId;

    @Json(name = "message")
    private String message;

    @Json(name = "mission_clear_list")
    private List<MissionClearItem> missionClearList;

    @Json(name = "status_code")
    private Integer statusCode;

    public final String getMasterVersionId() {
        return this.masterVersionId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<MissionClearItem> getMissionClearList() {
        return this.missionClearList;
    }

    public final String getPostToken() {
        return this.postToken;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final void setMasterVersionId(String masterVersionId) {
        this.masterVersionId = masterVersionId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMissionClearList(List<MissionClearItem> missionClearList) {
        this.missionClearList = missionClearList;
    }

    public final void setPostToken(String postToken) {
        this.postToken = postToken;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
