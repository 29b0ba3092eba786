/*
 * Contract for a connection that is opened with a registration config, closed by disconnect, and
 * reports its events to one listener.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

public interface AsyncNotification {
  void connect(RegistrationConfig registrationConfig);

  void disconnect();

  void setListener(AsyncNotificationListener listener);
}
