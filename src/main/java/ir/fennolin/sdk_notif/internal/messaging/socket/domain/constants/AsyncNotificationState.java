/*
 * Connection state names, held as string constants in a source-retention annotation. The
 * annotation has no @Target restriction and leaves nothing behind at runtime.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AsyncNotificationState {
  String CONNECTED = "CONNECTED";
  String CONNECTING = "CONNECTING";
  String RECONNECTING = "RECONNECTING";
  String ASYNC_CONNECTED = "ASYNC_CONNECTED";
  String DISCONNECT = "DISCONNECT";
  String IDLE = "IDLE";

  /**
   * Mirrors the constants above for callers that use this nested class; add any new state to both
   * places with the same value.
   */
  final class Companion {
    public static final String CONNECTED = "CONNECTED";
    public static final String CONNECTING = "CONNECTING";
    public static final String RECONNECTING = "RECONNECTING";
    public static final String ASYNC_CONNECTED = "ASYNC_CONNECTED";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String IDLE = "IDLE";

    private Companion() {
    }
  }
}
