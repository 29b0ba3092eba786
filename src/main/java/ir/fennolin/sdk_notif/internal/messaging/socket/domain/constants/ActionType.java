/*
 * Action type strings, held in a source-retention annotation that may mark String fields and
 * parameters as holding one of these values. The annotation is discarded at compile time, so
 * nothing checks those values at runtime.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.constants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface ActionType {
  String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
  String STATUS_UPDATE = "STATUS_UPDATE";
  String SUBSCRIBE = "SUBSCRIBE";
  String ERROR = "ERROR";
  String HEART_BEAT = "HEART_BEAT";

  // Repeats each value as a public static final field for callers that use this nested class; both
  // copies must stay identical.
  final class Companion {
    public static final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
    public static final String STATUS_UPDATE = "STATUS_UPDATE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String ERROR = "ERROR";
    public static final String HEART_BEAT = "HEART_BEAT";

    private Companion() {
    }
  }
}
