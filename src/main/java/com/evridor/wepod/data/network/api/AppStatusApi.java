/*
 * Fetches the app status configuration as a suspend call, from a URL supplied with each request
 * through @Url rather than from a fixed path.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.AppStatusConfigResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AppStatusApi {
    @GET
    Object getAppStatusConfig(@Url String url, Continuation<? super AppStatusConfigResponse> continuation);
}
