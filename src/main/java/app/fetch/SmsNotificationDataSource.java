package app.fetch;

import com.evridor.feature.settings.common.data.model.SmsNotificationResponse;

import org.json.JSONException;

import app.fetch.utq;

public interface SmsNotificationDataSource {
  Object getSmsNotification(utq<? super SmsNotificationResponse> continuation);

  /**
   * Only the update declares JSONException, and both calls are bound to SmsNotificationResponse.
   */
  Object updateSmsNotification(boolean enabled, utq<? super SmsNotificationResponse> continuation) throws JSONException;
}
