/*
 * Domain source of missed notifications as a suspend call. It takes a timestamp and returns an
 * ApiResult wrapping domain push notification models rather than raw responses.
 */
package ir.fennolin.sdk_notif.internal.messaging.sync.domain.repositories;

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SyncRepository {

    Object getMissedNotifications(
            long lastManuallyTimeStamp,
            Continuation<? super ApiResult<? extends List<PushNotificationModel>>> continuation
    );

}
