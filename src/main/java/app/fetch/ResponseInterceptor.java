/*
 * OkHttp interceptor that passes each chain to the static ApiClient.interceptRequest and returns
 * its response unchanged.
 */
package app.fetch;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ResponseInterceptor implements Interceptor {
    private ApiClient apiClient;

    public ResponseInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) {
        return ApiClient.interceptRequest(chain);
    }
}
