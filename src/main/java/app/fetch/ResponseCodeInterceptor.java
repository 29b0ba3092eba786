/*
 * Passes each request on, then posts an EventBus event for status 401 or 402 before returning the
 * response untouched.
 */
package app.fetch;

import org.greenrobot.eventbus.EventBus;

import com.evridor.core.common.util.AppEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import javax.inject.Inject;

public final class ResponseCodeInterceptor implements Interceptor {

    @Inject
    public ResponseCodeInterceptor() {
    }
    
    /**
     * Inspects HTTP response codes and posts matching app events.
     *
     * - 401 Unauthorized → [AppEvent.RefreshTokenRequestEvent].
     * - 402 → [AppEvent.PodSpaceLimitErrorEvent].
     *
     * The response itself is always returned unchanged.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The request proceeds first, so events fire only after a response arrives; a call that
        // fails throws before any event is posted.
        Response response = chain.proceed(chain.request());

        int responseCode = response.code();

        if (responseCode != 401) {

            if (responseCode == 402) {
                EventBus.getDefault().post(AppEvent.PodSpaceLimitErrorEvent.INSTANCE);
            }

            return response;
        }

        // Events go to EventBus.getDefault() on the thread running this interceptor.
        EventBus.getDefault().post(AppEvent.RefreshTokenRequestEvent.INSTANCE);
        return response;
    }
}
