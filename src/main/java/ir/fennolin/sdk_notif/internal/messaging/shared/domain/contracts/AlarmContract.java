/*
 * Contract to schedule or cancel the API pulling alarm, or to cancel all alarms.
 */
package ir.fennolin.sdk_notif.internal.messaging.shared.domain.contracts;

public interface AlarmContract {
  public void scheduleApiPullingAlarm();

  public void cancelApiPullingAlarm();

  public void cancelAllAlarms();
}
