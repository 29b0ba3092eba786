/*
 * Fetches the onboarding configuration from the URL passed in, which Retrofit uses in place of a
 * route, and decodes it as OnBoardingConfigResponse.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.OnBoardingConfigResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OnBoardingApi {
    @GET
    Object getConfigFile(@Url String baseUrl,Continuation<? super OnBoardingConfigResponse> continuation);
}
