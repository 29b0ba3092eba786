/*
 * Reads and sets the SMS notification flag through NotificationStatusApi. The read takes no
 * arguments, the update posts a one-field JSON body, and both return the same response type.
 */
package app.fetch;

import com.evridor.feature.settings.common.data.api.NotificationStatusApi;
import com.evridor.wepod.data.model.SmsNotificationResponse;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class NotificationStatusRepositoryImpl implements SmsNotificationDataSource {

    private final NotificationStatusApi notificationStatusApi;

    @Inject
    public NotificationStatusRepositoryImpl(NotificationStatusApi notificationStatusApi) {
        this.notificationStatusApi = notificationStatusApi;
    }

    @Override
    public Object getSmsNotification(Continuation<? super SmsNotificationResponse> continuation) {
        return this.notificationStatusApi.getSmsNotificationStatus(continuation);
    }

    /**
     * The active flag is a primitive boolean, so the body is always either {"active":true} or
     * {"active":false}.
     */
    @Override
    public Object updateSmsNotification(boolean active, Continuation<? super SmsNotificationResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("active", active);
        return this.notificationStatusApi.setSmsNotificationStatus(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }
}
