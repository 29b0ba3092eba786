/*
 * Contract for storing the most recent received notification as a
 * PushNotificationPersistenceModel. It offers a Flow to observe it, a suspending save of the
 * latest one, and a suspending call that wipes the store.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.data.datsources.local.preferences;

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface NotificationDatastore {
    public abstract Flow<PushNotificationPersistenceModel> getLatestNotification();

    public abstract Object saveLatestNotification(PushNotificationPersistenceModel pushNotificationPersistenceModel, Continuation<? super Unit> continuation);

    public abstract Object clearDatastore(Continuation<? super Unit> continuation);
}
