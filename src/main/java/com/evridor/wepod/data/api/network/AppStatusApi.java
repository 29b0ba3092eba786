/*
 * Fetches the app status, the client version list and the subdomain configuration from addresses
 * the caller passes in whole. Each is a suspend call that returns the parsed model or the
 * suspension marker.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.AppStatusConfigResponse;
import com.evridor.core.data.model.ClientVersionResponse;
import com.evridor.core.data.model.SubdomainConfigResponse;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface AppStatusApi {
    @GET
    Object getAppStatusConfig(
            @Url String url,
            Continuation<? super AppStatusConfigResponse> $completion
    );

    @GET
    Object getClientVersionList(
            @Url String url,
            Continuation<? super ArrayList<ClientVersionResponse>> $completion
    );

    @GET
    Object getSubdomainConfig(
            @Url String url,
            Continuation<? super SubdomainConfigResponse> $completion
    );
}
