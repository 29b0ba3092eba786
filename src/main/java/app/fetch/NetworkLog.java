/*
 * Holds one recorded network exchange: request type, URL, bodies, request ids, response code,
 * error flag and time. equals, hashCode and toString are all value-based over the nine fields.
 * withResponseCode derives a copy with a different response code and error flag, and
 * NetworkLogTypeAdapter fills the public fields directly after calling the no-argument
 * constructor.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkLog {
    
    public static final int MAX_FIELD_COUNT = 8;
    
    @NotNull
    public String type;
    @NotNull
    public String url;
    public String requestBody;
    public String requestId;
    @NotNull
    public String responseCode;
    public String responseBody;
    public String responseRequestId;
    public boolean isError;
    public long time;

    public NetworkLog(@NotNull String type, @NotNull String url, @Nullable String requestBody, @Nullable String requestId, @NotNull String responseCode, @Nullable String responseBody, @Nullable String responseRequestId, boolean isError, long time) {
        this.type = type;
        this.url = url;
        this.requestBody = requestBody;
        this.requestId = requestId;
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.responseRequestId = responseRequestId;
        this.isError = isError;
        this.time = time;
    }

    /**
     * Copies every field of networkLog except two: responseCode becomes code, and isError is
     * forced to true whatever the source held. The source object itself is left unchanged.
     */
    public static NetworkLog withResponseCode(NetworkLog networkLog, String code) {
        String type = networkLog.type;
        String url = networkLog.url;
        String requestBody = networkLog.requestBody;
        String requestId = networkLog.requestId;
        String responseBody = networkLog.responseBody;
        String responseRequestId = networkLog.responseRequestId;
        long timestamp = networkLog.time;

        return new NetworkLog(type, url, requestBody, requestId, code, responseBody, responseRequestId, true, timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise every field must match, with the strings
        // compared through Intrinsics.areEqual so that two nulls count as equal.
        if (this == other) return true;
        if (!(other instanceof NetworkLog)) {
            return false;
        }
        NetworkLog otherLog = (NetworkLog) other;
        if (!Intrinsics.areEqual(this.type, otherLog.type)) return false;
        if (!Intrinsics.areEqual(this.url, otherLog.url)) return false;
        if (!Intrinsics.areEqual(this.requestBody, otherLog.requestBody)) return false;
        if (!Intrinsics.areEqual(this.requestId, otherLog.requestId)) return false;
        if (!Intrinsics.areEqual(this.responseCode, otherLog.responseCode)) return false;
        if (!Intrinsics.areEqual(this.responseBody, otherLog.responseBody)) return false;
        if (!Intrinsics.areEqual(this.responseRequestId, otherLog.responseRequestId)) return false;
        if (this.isError != otherLog.isError) return false;
        if (this.time != otherLog.time) return false;
        return true;
    }

    /**
     * Combines the nine field hashes in declaration order with multiplier 31, counting null
     * optional strings as 0, so objects that are equal under equals get the same value.
     */
    @Override
    public final int hashCode() {
        int rType = this.type.hashCode();
        int rUrl = this.url.hashCode();

        String body = this.requestBody;
        int rBody = body == null ? 0 : body.hashCode();

        String requestId = this.requestId;
        int rRequestId = requestId == null ? 0 : requestId.hashCode();

        int rCode = this.responseCode.hashCode();

        String respBody = this.responseBody;
        int rRespBody = respBody == null ? 0 : respBody.hashCode();

        String respRequestId = this.responseRequestId;
        int rRespRequestId = respRequestId == null ? 0 : respRequestId.hashCode();

        return (((((((rType * 31 + rUrl) * 31 + rBody) * 31 + rRequestId) * 31 +
                rCode) * 31 + rRespBody) * 31 + rRespRequestId) * 31 + Boolean.hashCode(this.isError)) * 31
                + Long.hashCode(this.time);
    }

    @Override
    @NotNull
    public final String toString() {
        String type = this.type;
        String url = this.url;
        String body = this.requestBody;
        String requestId = this.requestId;
        String code = this.responseCode;
        String respBody = this.responseBody;
        String respRequestId = this.responseRequestId;
        boolean flag = this.isError;
        long time = this.time;

        // Produces text such as NetworkLog(type=GET, url=/a, requestBody=null, ..., isError=false,
        // time=5), printing null fields as null.
        return new StringBuilder("NetworkLog(type=").append(type).append(", url=").append(url).append(", requestBody=")
                .append(body).append(", requestId=").append(requestId).append(", responseCode=").append(code)
                .append(", responseBody=").append(respBody).append(", responseRequestId=").append(respRequestId)
                .append(", isError=").append(flag).append(", time=").append(time).append(")").toString();
    }

    /**
     * Leaves every field at its default (null strings, false, 0) for the JSON reader to fill in.
     */
    public NetworkLog() {
    }
    
}
