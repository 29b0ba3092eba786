/*
 * Asks the push server to stop sending to a device. It posts the same body shape to the same
 * subscribe endpoint as subscribeDevice, but with isSubscriptionRequest set to false. The
 * asynchronous reply goes to UnsubscribeCallback, and errors raised before sending go to the
 * callback field.
 */
package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import common.ServerType;
import common.UnsubscribeCallback;
import common.UnsubscribeListener;
import common.UnsubscribeRequestLogger;

public class UnsubscribePresenterImpl {

    // Loads the native 'sdk-config' library that provides getBasePath.
    static {
        System.loadLibrary("sdk-config");
    }

    private static native String getBasePath(int server);

    /**
     * Must be set before unsubscribeDevice runs, because exceptions raised while building the
     * request are passed to it.
     */
    public UnsubscribeListener callback;

    /**
     * mContext is not used while building the request; it is only passed on to
     * UnsubscribeCallback.
     */
    public final void unsubscribeDevice(Context mContext, String apiToken, String registrationToken, String appId, String deviceId, Long ssoId, String packageName, ServerType server) {

        try {

            JSONObject subscribeJson = new JSONObject();
            subscribeJson.put("registrationToken", registrationToken);
            subscribeJson.put("appId", appId);
            subscribeJson.put("platform", "ANDROID");
            // false is what marks this as an unsubscribe, since the URL is the same one used for
            // subscribing.
            subscribeJson.put("isSubscriptionRequest", false);
            subscribeJson.put("deviceId", deviceId);
            subscribeJson.put("packageName", packageName);


            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new UnsubscribeRequestLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            Request subscribeRequest;

            // As for subscribing, an ssoId adds both the ssoId field and the apiToken header;
            // without one, apiToken is not sent.
            if (ssoId == null) {
                RequestBody subscribeBody = RequestBody.create(JSON, subscribeJson.toString());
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

            // Returns before the server answers; the context is passed along to
            // UnsubscribeCallback.
            client.newCall(subscribeRequest).enqueue(new UnsubscribeCallback(this, 29, mContext));

        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
