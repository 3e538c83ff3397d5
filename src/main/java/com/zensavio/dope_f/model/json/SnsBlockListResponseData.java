/*
 * Holds a reply whose block array, message and status_code keys are read by Moshi through each
 * field's @Json name. Every field is a reference type, so any absent key leaves its field null.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SnsBlockListResponseData {
    public static final int $stable = 8;
    @Json(name = "block")
    private List<BlockUsersResponseItemData> block;
    @Json(name = "message")
    private String message;
    /**
     * Kept as a String, so any check against it must use string equality, not a numeric
     * comparison.
     */
    @Json(name = "status_code")
    private String statusCode;

    public final List<BlockUsersResponseItemData> getBlock() {
        return this.block;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final void setBlock(List<BlockUsersResponseItemData> block) {
        this.block = block;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
