package app.fetch;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Forwards each request unchanged.
 */
public final class PassthroughInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Checks.checkParameter(chain, "");
        // Neither request nor response is altered; only chain must be non-null.
        return chain.proceed(chain.request());
    }
}
