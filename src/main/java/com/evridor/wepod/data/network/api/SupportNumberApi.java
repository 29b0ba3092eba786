/*
 * Fetches the support number from a URL the caller supplies, since @GET has no path and @Url fills
 * it in.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.SupportNumberResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SupportNumberApi {
    @GET
    Object getSupportNumber(@Url String telephoneSupportUrl,
                            Continuation<? super SupportNumberResponse> continuation);
}
