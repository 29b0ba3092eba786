/*
 * Saves a device's push registration in encrypted preferences and subscribes the device with the
 * push server. subscribeDevice builds a JSON body and sends either an anonymous or a
 * token-authenticated request, depending on whether ssoId is given. The request goes out
 * asynchronously, and SubscribeCallback handles the reply. The server's base URL comes from the
 * native getBasePath, keyed by the ServerType value. Failures before sending go to the view.
 */
package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;

import ir.fennolin.sdk_notif.view.RegisterApp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import androidx.security.crypto.MasterKey.Builder;
import common.MasterKeyScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import common.RegisterRequestLogger;
import androidx.security.crypto.EncryptedSharedPreferences;
import common.SecurePreferencesEditor;
import common.ServerType;
import common.SubscribeCallback;

public class RegisterPresenterImpl {

    // Loads the native 'sdk-config' library that provides getBasePath.
    static {
        System.loadLibrary("sdk-config");
    }

    private static native String getBasePath(int server);

    public RegisterApp view;

    /**
     * Writes the tokens, ssoId and appId into the encrypted 'notif-data' preferences, using the
     * key names that sendMessageStatus reads through NotifStorage; any exception is printed and
     * the method simply returns.
     */
    public final void saveRegistrationData(Context context, String apiToken, String token, Long ssoId, String appId) {
        try {

            Builder masterKeyBuilder = new Builder(context, 0);
            masterKeyBuilder.setKeyScheme(MasterKeyScheme.AES256_GCM);

            SecurePreferencesEditor editor = (SecurePreferencesEditor) EncryptedSharedPreferences.create(context, "notif-data", masterKeyBuilder.build(), PrefKeyEncryptionScheme.AES256_SIV, PrefValueEncryptionScheme.AES256_GCM).edit();
            editor.putString("token", apiToken);
            editor.putString("fcmToken", token);
            // A null ssoId is stored as 0, so readers can't tell it apart from a real ssoId of 0.
            editor.putLong("ssoId", (ssoId == null) ? 0 : ssoId);
            editor.putString("appId", appId);

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view must be assigned before this is called, because errors raised while building the
     * request are passed to it.
     */
    public final void subscribeDevice(String apiToken, String registrationToken, String appId, String deviceId, Long ssoId, String packageName, ServerType server) {

        try {

            JSONObject subscribeJson = new JSONObject();
            subscribeJson.put("registrationToken", registrationToken);
            subscribeJson.put("appId", appId);
            subscribeJson.put("platform", "ANDROID");
            subscribeJson.put("isSubscriptionRequest", true);
            subscribeJson.put("deviceId", deviceId);
            subscribeJson.put("packageName", packageName);


            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RegisterRequestLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            Request subscribeRequest;

            // Without an ssoId the request carries neither an ssoId field nor an apiToken header;
            // with one, both are added.
            if (ssoId == null) {
                RequestBody subscribeBody = RequestBody.create(JSON, subscribeJson.toString());
                // The path is appended to getBasePath's result with no separator added, so the
                // base has to end in one, e.g. 'X/' gives 'X/push/device/subscribe'.
                subscribeRequest = new Request.Builder()
                        .url(getBasePath(server.getValue()) + "push/device/subscribe")
                        .header("content-type", "application/json")
                        .post(subscribeBody)
                        .build();
            } else {
                subscribeJson.put("ssoId", ssoId);
                RequestBody subscribeBody = RequestBody.create(JSON, subscribeJson.toString());
                subscribeRequest = new Request.Builder()
                        .url(getBasePath(server.getValue()) + "push/device/subscribe")
                        .header("content-type", "application/json")
                        .header("apiToken", apiToken)
                        .post(subscribeBody)
                        .build();
            }

            // The call returns at once; the reply is handed to SubscribeCallback on an OkHttp
            // worker thread, together with the registration token, ssoId and appId.
            client.newCall(subscribeRequest).enqueue(new SubscribeCallback(this, registrationToken, ssoId, appId));

        } catch (Exception e) {
            view.reportError(e);
        }
    }
}
