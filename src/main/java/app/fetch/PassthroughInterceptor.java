/*
 * Hands each request to the rest of the OkHttp chain unchanged and returns that response as is.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Forwards each request unchanged.
 */
public final class PassthroughInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "");
        return chain.proceed(chain.request());
    }
}
