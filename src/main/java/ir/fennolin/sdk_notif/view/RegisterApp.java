/*
 * Sets up a FirebaseApp for push messaging and requests a push token as soon as it is constructed.
 * The Firebase option strings come from native functions in the sdk-config library, selected by
 * the ConfigType value. A flag in encrypted preferences chooses between a dedicated named
 * FirebaseApp and the default or first existing one. The token result goes to a TokenListener that
 * holds this object. subscribe() then saves the registration through the presenter and passes the
 * token to the listener. Failures caught here go to reportError.
 */
package ir.fennolin.sdk_notif.view;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl;

import java.util.ArrayList;

import org.json.JSONObject;

import com.google.firebase.FirebaseOptions;
import com.google.android.gms.common.internal.Preconditions;
import lib.ConfigType;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey.KeyScheme;
import androidx.security.crypto.MasterKey.Builder;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import com.google.firebase.FirebaseApp;
import lib.SubscribeListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import lib.TokenFetchTask;
import lib.TokenListener;

public class RegisterApp   {


    public final String senderKey;

    public final Context context;
    public final String appName;
    public final Long pushId;
    public final SubscribeListener listener;

    public final RegisterPresenterImpl presenter;
    public FirebaseApp firebaseApp;
    public final ConfigType options;

    /**
     * Each native getter takes the ConfigType value and returns one Firebase option string.
     */
    private static native String getApplicationId(int value);

    private static native String getApiKey(int value);

    private static native String getDatabaseUrl(int value);

    private static native String getProjectId(int value);

    static {
        // The library is loaded in the static initializer, so the native getters resolve before
        // any constructor runs.
        System.loadLibrary("sdk-config");
    }

    public RegisterApp(Context context, String appName, String senderKey, SubscribeListener listener, Long pushId, ConfigType options) {
        this.context = context;
        this.appName = appName;
        this.senderKey = senderKey;
        this.listener = listener;
        this.pushId = pushId;
        this.options = options;

        presenter = new RegisterPresenterImpl();
        presenter.view = this;

        try {

            String applicationId = getApplicationId(options.getValue());
            String apiKey = getApiKey(options.getValue());
            String databaseUrl = getDatabaseUrl(options.getValue());
            String projectId = getProjectId(options.getValue());


            // Only the application id and API key are checked. An empty value throws, and the
            // outer catch sends that exception to reportError.
            Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
            Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");


            FirebaseOptions firebaseOptions = new FirebaseOptions(applicationId, apiKey, databaseUrl, null, null, null, projectId);

            // This flag defaults to false, so a missing preference or a failure to open the
            // encrypted store selects the default-app path.
            boolean isSecondary = false;

            try {

                Builder keySpecBuilder = new Builder(context, 0);
                keySpecBuilder.setKeyScheme(KeyScheme.AES256_GCM);
                isSecondary = EncryptedSharedPreferences.create(
                        context, "notif-data",
                        keySpecBuilder.build(),
                        PrefKeyEncryptionScheme.AES256_SIV,
                        PrefValueEncryptionScheme.AES256_GCM).getBoolean("isSecondary", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isSecondary) {

                boolean findNotifSdkInstance = false;

                ArrayList<FirebaseApp> allAppsList = FirebaseApp.getApps();

                // Scans the registered apps for the named instance. checkNotDeleted throws for a
                // deleted app, which aborts setup through the outer catch.
                for (FirebaseApp instance : allAppsList) {
                    instance.checkNotDeleted();
                    if (instance.name.equals("POD-NTF-PSH-SDK")) {
                        findNotifSdkInstance = true;
                        break;
                    }
                }

                // The named app is created only if the scan found none; otherwise the existing one
                // is fetched by the same name.
                if (!findNotifSdkInstance) {
                    this.firebaseApp = FirebaseApp.initializeApp(context,
                            firebaseOptions,
                            "POD-NTF-PSH-SDK"
                    );
                } else {
                    this.firebaseApp = FirebaseApp.getInstance("POD-NTF-PSH-SDK");
                }

            } else {

                // Without the flag, a default app is created only when no FirebaseApp exists at
                // all; otherwise the first registered app is reused, whatever its name.
                if (FirebaseApp.getApps().isEmpty()) {
                    this.firebaseApp = FirebaseApp.initializeApp(context,
                            firebaseOptions,
                            "[DEFAULT]"
                    );
                } else {
                    this.firebaseApp = (FirebaseApp) FirebaseApp.getApps().get(0);
                }

            }

            FirebaseMessaging firebaseMessaging = this.firebaseApp.get(FirebaseMessaging.class);

            // fetch the push token; TokenListener receives the result
            TaskCompletionSource tokenSource = new TaskCompletionSource();
            // The token fetch runs on the messaging object's executor, and the listener is
            // attached to the task afterwards.
            firebaseMessaging.li.execute(new TokenFetchTask(firebaseMessaging, tokenSource, 0));
            tokenSource.task.addListener(new TokenListener(this, 24, applicationId));
        } catch (Exception e) {
            e.getMessage();
            reportError(e);
        }


    }


    /**
     * Receives the fetched token as registrationId and saves it together with the app name, push
     * id and sender key.
     */
    public final void subscribe(String appName, String registrationId, Long pushId, String senderKey) {
        SubscribeListener listener = this.listener;
        try {

            // If saving throws, onSubscribe is skipped and the exception goes to reportError
            // instead.
            presenter.saveRegistrationData(context, appName, registrationId, pushId, senderKey);

            try {

                JSONObject result = new JSONObject();
                // The listener gets a JSON object whose only key, fcmToken, holds the registration
                // id.
                result.put("fcmToken", registrationId);
                listener.onSubscribe(result);

            } catch (Exception e) {

                reportError(e);
            }

        } catch (Exception e) {

            reportError(e);
        }
    }

    public final void reportError(Exception e) {

        SubscribeListener listener = this.listener;

        // A null listener turns any reported error into a RuntimeException. When this runs from
        // the constructor's catch, that exception escapes construction.
        if (listener == null)
            throw new RuntimeException("Listener can not be null");

        listener.onError(e);
    }


}
