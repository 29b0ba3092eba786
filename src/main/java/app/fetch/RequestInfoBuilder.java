/*
 * Builds a JSON object holding client issuer, client IP, a random message id and a client version
 * string. buildRequestInfo is static, so INSTANCE is not needed to call it.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestInfoBuilder {
    public static final RequestInfoBuilder INSTANCE = new RequestInfoBuilder();

    private RequestInfoBuilder() {}

    public static JSONObject buildRequestInfo(String clientIssuer, String clientIp, String appVersion) throws JSONException {
        Intrinsics.checkNotNullParameter(appVersion, "");
        JSONObject json = new JSONObject();
        // Only appVersion is null-checked; org.json removes the key when put is given a null
        // value, so a null issuer or IP leaves that field out.
        json.put("clientIssuer", clientIssuer);
        json.put("clientIp", clientIp);
        // A new random UUID on every call gives each built object its own messageRequestId.
        json.put("messageRequestId", UUID.randomUUID().toString());
        // For example, an appVersion of "abc" yields "Android abc".
        json.put("clientVersion", "Android " + appVersion);
        return json;
    }
}
