/*
 * Retrofit suspend endpoint that asks the server which push provider to use. The app id and client
 * id are sent as query parameters, and Retrofit leaves a null clientId out of the query.
 */
package ir.fennolin.sdk_notif.internal.provider.data.datasources.remote.api;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.BaseResponseModel;
import ir.fennolin.sdk_notif.internal.provider.data.models.PushSdkProviderResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ProviderApiService {

    @GET("push/clients/providers")
    Object getPushSdkProvider(
            @Query("appId") String appId,
            @Query("clientId") Long clientId,
            Continuation<? super BaseResponseModel<PushSdkProviderResponseModel>> continuation
    );

}
