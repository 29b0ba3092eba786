/*
 * Storage contract for push notifications in the Kotlin coroutine calling form. Each method takes
 * a Continuation and returns Object, which carries either the result or a suspension marker.
 */
package ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories;

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationRepository {
  public Object savePushNotification(PushNotificationModel notification,
      Continuation<? super Unit> $completion);

  public Object getLatestPushNotification(
      Continuation<? super PushNotificationPersistenceModel> $completion);

  public Object clearSdkData(Continuation<? super Unit> $completion);
}
