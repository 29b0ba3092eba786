/*
 * Callbacks for connection events: state changes as strings, incoming messages one at a time or as
 * a list, and reconnect timeouts with retry counts.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts;

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel;

import java.util.List;

public interface AsyncNotificationListener {

  void onStateChange(String state);

  void onNewMessage(PushNotificationModel pushNotification);

  void onNewMessage(List<PushNotificationModel> pushNotificationList);

  /**
   * Both arguments are boxed Longs, so either may be null.
   */
  void onReconnectTimeout(Long timeout, Long retryCount);

}
