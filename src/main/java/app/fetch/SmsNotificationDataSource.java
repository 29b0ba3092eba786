/*
 * Declares a coroutine-style read and a boolean update, both yielding SmsNotificationResponse;
 * only the update declares JSONException.
 */
package app.fetch;

import com.evridor.wepod.data.model.SmsNotificationResponse;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface SmsNotificationDataSource {
  Object getSmsNotification(Continuation<? super SmsNotificationResponse> continuation);

  Object updateSmsNotification(boolean enabled, Continuation<? super SmsNotificationResponse> continuation) throws JSONException;
}
