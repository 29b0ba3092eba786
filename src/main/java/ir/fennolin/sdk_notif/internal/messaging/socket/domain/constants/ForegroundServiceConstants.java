package ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants;

/**
 * Holds the cap of three on foreground service actions as an int constant, which Java inlines at
 * every place that uses it.
 */
public final class ForegroundServiceConstants {
  public static final ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants.ForegroundServiceConstants INSTANCE = new ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants.ForegroundServiceConstants();
  public static final int MAX_ACTIONS_ON_FOREGROUND_SERVICE = 3;

  private ForegroundServiceConstants() {
  }
}
