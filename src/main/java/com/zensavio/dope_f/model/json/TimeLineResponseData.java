/*
 * Holds timeline posts that Moshi reads from the sns array, plus a next_time string. Both are null
 * when their keys are absent, and the list reference is shared, not copied.
 */
package com.zensavio.dope_f.model.json;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.Json;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TimeLineResponseData extends BaseResponseData {
    public static final int $stable = 8;
    @Json(name = "next_time")
    private String nextTime;
    @Json(name = "sns")
    private List<SnsResponseData> sns;

    public final String getNextTime() {
        return this.nextTime;
    }

    public final List<SnsResponseData> getSns() {
        return this.sns;
    }

    public final void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public final void setSns(List<SnsResponseData> sns) {
        this.sns = sns;
    }
}
