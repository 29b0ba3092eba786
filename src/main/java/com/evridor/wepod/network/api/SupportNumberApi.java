/*
 * A single Retrofit suspend GET whose whole address comes from the caller through @Url.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.SupportNumberResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SupportNumberApi {

    @GET
    Object getSupportNumber(@Url String postUrl, Continuation<? super SupportNumberResponse> continuation);
}
