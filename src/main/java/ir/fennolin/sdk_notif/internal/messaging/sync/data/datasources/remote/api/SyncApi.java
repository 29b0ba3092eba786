/*
 * Retrofit suspend endpoint that fetches the notifications a client missed. The client id fills
 * the path segment, and the Continuation receives the coroutine result, a wrapped list of
 * missed-notification models.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.api;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.BaseResponseModel;
import ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.models.MissedNotificationResponseModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface SyncApi {

    @GET("push/clients/{clientId}/missed-messages")
    Object getMissedNotifications(
            @Path("clientId") long clientId,
            Continuation<? super BaseResponseModel<List<MissedNotificationResponseModel>>> continuation
    );
}
