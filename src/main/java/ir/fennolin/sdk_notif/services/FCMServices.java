/*
 * Handles incoming Firebase messages. When a message carries a data payload, its messageId is read
 * and a received status is reported through a status presenter. The message is then given a
 * Notification object built from its raw bundle when the bundle holds notification keys, and the
 * notification body is read.
 */
package ir.fennolin.sdk_notif.services;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import java.util.Objects;

import org.json.JSONObject;

import androidx.collection.ArrayMap;
import lib.DefaultOwnerPresenter;
import lib.MessagingContract;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage.Notification;
import lib.OwnerPresenter;
import com.google.firebase.messaging.RemoteMessage;

public class FCMServices extends FirebaseMessagingService implements MessagingContract {

    /**
     * This status code is passed to sendMessageStatus to mark a delivered push.
     */
    public static final int PUSH_RECEIVED = 25;
    private static final String TAG = "FCMService";
    private OwnerPresenter ownerPresenter;


    public FCMServices() {
        // The owner presenter is created once per service instance, when the service is
        // constructed.
        ownerPresenter = new DefaultOwnerPresenter(22);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        BaseBundle baseBundle = remoteMessage.bundle;
        Bundle data = remoteMessage.bundle;
        String message = baseBundle.getString("from");

        // The size comes from the ArrayMap behind getData(); an empty data map skips the status
        // report entirely.
        if (((ArrayMap) remoteMessage.getData()).size > 0) {
            Objects.toString(remoteMessage.getData());
            try {
                JSONObject jsonObjectData = new JSONObject(remoteMessage.getData());
                // optString returns a default instead of throwing when messageId is absent, so the
                // status is still sent.
                String uniqueId = jsonObjectData.optString("messageId");
                StatusPresenterImpl statusPresenter = new StatusPresenterImpl(FCMServices.this);
                statusPresenter.sendMessageStatus(this, uniqueId, PUSH_RECEIVED);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }

        }

        // Builds a Notification for a message that has none yet but whose bundle holds
        // notification keys, so the next check sees it.
        if (remoteMessage.notification == null && NotificationParams.isNotification(data)) {
            remoteMessage.notification = new Notification(new NotificationParams(data));
        }

        if (remoteMessage.notification != null) {

            if (remoteMessage.notification == null && NotificationParams.isNotification(data)) {
                remoteMessage.notification = new Notification(new NotificationParams(data));
            }
            Notification notification = remoteMessage.notification;
            String notificationBody = notification.body;
        }
    }

    @Override
    public void onNewToken(String token) {

    }
}
