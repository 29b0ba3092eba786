/*
 * Reports a push message's status, such as seen or dismissed, to the push server. It combines the
 * message id and status code with the device's ANDROID_ID and with the registration token, appId
 * and ssoId read from NotifStorage. The server is picked from the stored config, and the JSON is
 * posted asynchronously. StatusCallback handles the reply, and errors raised before sending go to
 * the listener.
 */
package ir.fennolin.sdk_notif.presenter.status;

import android.content.Context;
import android.provider.Settings;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import common.NotifStorage;
import common.ServerType;
import common.StatusCallback;
import common.StatusListener;
import common.StatusPresenter;

public class StatusPresenterImpl implements StatusPresenter {

    // Loads the native 'sdk-config' library that provides getBasePath.
    static {
        System.loadLibrary("sdk-config");
    }

    private static native String getBasePath(int server);

    public final StatusListener listener;

    public StatusPresenterImpl(StatusListener listener) {
        this.listener = listener;
    }

    public final void sendMessageStatus(Context context, String messageId, int status) {

        try {
            JSONObject jsonObject = NotifStorage.getNotifData(context);
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            JSONObject jsonData = new JSONObject();
            jsonData.put("status", status);
            jsonData.put("messageId", messageId);
            // Missing stored values don't stop the request; optString fills them in as empty
            // strings.
            jsonData.put("registrationToken", jsonObject.optString("fcmToken"));
            jsonData.put("deviceId", deviceId);
            jsonData.put("appId", jsonObject.optString("appId"));
            // ssoId is sent as a string here, while the subscribe and unsubscribe requests send it
            // as a number.
            jsonData.put("ssoId", jsonObject.optString("ssoId"));

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            // A missing or unrecognized server name makes valueOf throw, so nothing is sent and
            // the listener's onError runs.
            ServerType server = ServerType.valueOf(NotifStorage.getConfig(context).optString("server"));

            OkHttpClient client = new OkHttpClient();
            RequestBody subscribeBody = RequestBody.create(JSON, jsonData.toString());
            Request request = new Request.Builder()
                    .url(getBasePath(server.getValue()) + "push/device/status")
                    .post(subscribeBody)
                    .build();
            client.newCall(request).enqueue(new StatusCallback(18, this));
        } catch (Exception e) {
            listener.onError(e);
        }

    }

}
