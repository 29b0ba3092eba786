package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds an authentication header to requests that don't already have it.
 *
 * If the outgoing request already carries the configured header, it is sent unchanged.
 * Otherwise the header is added with the configured value.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    private final String headerValue;
    private final String headerName;

    /**
     * Creates an interceptor that sets the "Authorization" header.
     *
     * @param token The value to use for the Authorization header
     */
    public AuthHeaderInterceptor(String token) {
        this(token, "Authorization");
    }

    /**
     * Both values must be non-null. The public constructor always passes "Authorization" as the
     * name.
     */
    private AuthHeaderInterceptor(String headerValue, String headerName) {
        Intrinsics.checkNotNullParameter(headerValue, "");
        Intrinsics.checkNotNullParameter(headerName, "");
        this.headerValue = headerValue;
        this.headerName = headerName;
    }

    /**
     * Intercepts the outgoing request and adds the authentication header if it's not already present.
     * If the request already contains the configured authentication header, no changes are made.
     *
     * @param chain The interceptor chain
     * @return The response from the server
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "");
        Request request = chain.request();
        // A header already set by the caller wins, so a per-request value is never overwritten by
        // the configured one.
        if (request.header(this.headerName) != null) {
            return chain.proceed(request);
        } else {
            // The header is absent here, so header() adds a single value rather than replacing
            // one.
            Request authorizedRequest = request.newBuilder().header(this.headerName, this.headerValue).build();
            return chain.proceed(authorizedRequest);
        }
    }

}
