/*
 * OkHttp interceptor that adds default headers only when the request lacks them, leaves any value
 * the caller set, and passes the rebuilt request down the chain.
 */
package app.fetch;

import android.os.Build;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DefaultHeadersInterceptor implements Interceptor {
    private final String acceptKey = "Accept";
    private final String cacheControlKey = "Cache-Control";
    private final String contentTypeKey = "Content-Type";
    private final String userAgentKey = "User-Agent";

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "");
        final Request request = chain.request();

        final Request.Builder builder = request.newBuilder();

        // The value takes the form Podlytics-Android/<OS release> (<manufacturer> <model>), read
        // from android.os.Build.
        if (request.header(userAgentKey) == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Podlytics-Android/");
            sb.append(Build.VERSION.RELEASE);
            sb.append(" (");
            sb.append(Build.MANUFACTURER);
            sb.append(" ");
            sb.append(Build.MODEL);
            sb.append(")");
            builder.addHeader(userAgentKey, sb.toString());
        }

        // The default Accept value is application/json. An explicit Accept header, even a
        // different one, is kept as is.
        if (request.header(acceptKey) == null) {
            builder.addHeader(acceptKey, "application/json");
        }

        // Content-Type is added only to POST or PUT requests that carry a body, so a POST without
        // a body gets none.
        if ((Intrinsics.areEqual(request.method(), "POST") || Intrinsics.areEqual(request.method(), "PUT")) == true) {
            if (request.header(contentTypeKey) == null && request.body() != null) {
                builder.addHeader(contentTypeKey, "application/json; charset=utf-8");
            }
        }

        // Only GET requests get no-cache, and only when the caller set no Cache-Control.
        if (Intrinsics.areEqual(request.method(), "GET") == true) {
            if (request.header(cacheControlKey) == null) {
                builder.addHeader(cacheControlKey, "no-cache");
            }
        }

        return chain.proceed(builder.build());
    }
}
