/*
 * Declares the Retrofit endpoint that sends notification statuses in bulk as a PUT body, with the
 * wrapped response delivered through the coroutine continuation.
 */
package ir.fennolin.sdk_notif.internal.status.data.datasources.remote.api;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.BaseResponseModel;
import ir.fennolin.sdk_notif.internal.status.data.datasources.remote.models.PushStatusRequestModel;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StatusApiService {
    @PUT("push/device/status/bulk")
    Object sendStatus(@Body PushStatusRequestModel request, Continuation<? super BaseResponseModel<Unit>> continuation);
}
