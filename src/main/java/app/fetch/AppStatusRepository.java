/*
 * Serves app status configuration, client version lists and subdomain configuration by passing
 * each request straight to the injected AppStatusApi. The caller's coroutine continuation goes
 * along with each request, so the suspending API call resumes the caller directly. The class keeps
 * no state beyond that reference and adds no caching, mapping or error handling.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.data.model.AppStatusConfigResponse;
import com.evridor.core.data.model.ClientVersionResponse;
import com.evridor.core.data.model.SubdomainConfigResponse;
import com.evridor.wepod.data.api.network.AppStatusApi;

import java.util.ArrayList;
import javax.inject.Inject;

public final class AppStatusRepository implements ConfigDataSource {
    private final AppStatusApi appStatusApi;

    @Inject
    public AppStatusRepository(AppStatusApi appStatusApi) {
        // Fails at construction if the injector supplies null, so every later call can use
        // appStatusApi without a check.
        Intrinsics.checkNotNullParameter(appStatusApi, "");
        this.appStatusApi = appStatusApi;
    }

    @Override
    public final Object getAppStatusConfig(String version, Continuation<? super AppStatusConfigResponse> continuation) {
        return appStatusApi.getAppStatusConfig(version, continuation);
    }

    @Override
    public final Object getClientVersions(String packageName, Continuation<? super ArrayList<ClientVersionResponse>> continuation) {
        // The interface name differs from the API call it forwards to; the API's list is returned
        // unchanged.
        return appStatusApi.getClientVersionList(packageName, continuation);
    }

    @Override
    public final Object getSubdomainConfig(String name,Continuation<? super SubdomainConfigResponse> continuation) {
        return appStatusApi.getSubdomainConfig(name, continuation);
    }
}
