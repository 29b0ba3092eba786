package ir.fennolin.sdk_notif.internal.messaging.notification.domain.repositories;

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;
import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationPersistenceModel;

import app.fetch.uql;
import app.fetch.utq;

/**
 * Each method hands its result to the trailing $completion parameter and declares Object as its
 * return type.
 */
public interface NotificationRepository {
  public Object savePushNotification(PushNotificationModel notification,
      utq<? super uql> $completion);

  public Object getLatestPushNotification(
      utq<? super PushNotificationPersistenceModel> $completion);

  public Object clearSdkData(utq<? super uql> $completion);
}
