/*
 * Integer request codes for three alarm kinds. The three values must stay distinct, because alarms
 * sharing a code could not be told apart by it.
 */
package ir.fennolin.sdk_notif.internal.messaging.shared.platform.constants;

public final class AlarmRequestCodes {

  public static final AlarmRequestCodes INSTANCE = new AlarmRequestCodes();
  public static final int API_PULLING_ALARM_REQUEST_CODE = 40003;
  public static final int BACKGROUND_SERVICE_ALARM_REQUEST_CODE = 40002;
  public static final int FOREGROUND_SERVICE_ALARM_REQUEST_CODE = 40001;

  private AlarmRequestCodes() {
  }
}
