/*
 * Implements NotificationRepository on top of a NotificationDatastore, keeping only the message id
 * and receive time of the latest notification. Saving and clearing forward to the datastore and
 * turn its result into Unit. Reading takes the first value emitted by the datastore's
 * latest-notification Flow.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.data.repositories;

import ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences.NotificationDatastore;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories.NotificationRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NotificationRepositoryImpl implements NotificationRepository {
    private final NotificationDatastore datastore;

    public NotificationRepositoryImpl(NotificationDatastore datastore) {
        Intrinsics.checkNotNullParameter(datastore, "");
        this.datastore = datastore;
    }

    @Override
    public Object savePushNotification(PushNotificationModel pushNotification, Continuation<? super Unit> $completion) {
        // Only messageId and receivedAt are persisted; the data map, payload and routing fields of
        // the notification are dropped.
        Object result = this.datastore.saveLatestNotification(new PushNotificationPersistenceModel(pushNotification.getMessageId(), pushNotification.getReceivedAt()), $completion);
        // When the datastore call suspends, the COROUTINE_SUSPENDED marker must be returned as is
        // so the caller resumes later through the continuation; otherwise the save has finished
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getLatestPushNotification(Continuation<? super PushNotificationPersistenceModel> $completion) {
        // first suspends until the Flow emits once and then stops collecting, so this returns the
        // currently stored value and does not follow later changes.
        return FlowKt.first(this.datastore.getLatestNotification(), $completion);
    }

    @Override
    public Object clearSdkData(Continuation<? super Unit> $completion) {
        Object result = this.datastore.clearDatastore($completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
