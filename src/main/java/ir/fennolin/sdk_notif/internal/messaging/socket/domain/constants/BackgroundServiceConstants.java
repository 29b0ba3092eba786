/*
 * Two long interval values for the background service: a default of 120000 and a minimum of 30000.
 * The default is four times the minimum, so it already meets that floor.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants;

public final class BackgroundServiceConstants {
  public static final long DEFAULT_BACKGROUND_SERVICE_INTERVAL = 120000L;
  public static final ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants.BackgroundServiceConstants INSTANCE = new ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants.BackgroundServiceConstants();
  public static final long MINIMUM_BACKGROUND_SERVICE_INTERVAL = 30000L;

  private BackgroundServiceConstants() {
  }
}
