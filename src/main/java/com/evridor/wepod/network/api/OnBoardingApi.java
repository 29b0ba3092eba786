/*
 * Fetches the onboarding config from a URL given per call. An absolute @Url bypasses the Retrofit
 * base URL entirely.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.OnBoardingConfigResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface OnBoardingApi {
    @GET
    Object getConfigFile(@Url String fileUrl, Continuation<? super OnBoardingConfigResponse> continuation);
}
