/*
 * Declares a Retrofit endpoint that POSTs a prebuilt request body to the MCP join path and yields
 * a JoinServiceResponse.
 */
package com.evridor.feature.assistant.common.data.api;

import com.evridor.core.data.model.JoinServiceResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface McpApi {

    /**
     * The trailing Continuation makes Retrofit handle this as a Kotlin suspend call, so Kotlin
     * callers await the response.
     */
    @POST("thirdParty/api/v1/mcp/join")
    Object joinService(@Body RequestBody body, Continuation<? super JoinServiceResponse> continuation);
}
