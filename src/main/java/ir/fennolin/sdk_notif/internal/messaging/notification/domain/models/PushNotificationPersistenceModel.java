package ir.fennolin.sdk_notif.internal.messaging.notification.domain.models;

/**
 * Chat SDK model as the server sends it; the fields are the ones PushNotificationPersistenceModelTypeAdapter reads and writes.
 */
public class PushNotificationPersistenceModel {
    public String id;
    public long receivedAt;

    public PushNotificationPersistenceModel() {
    }

    public PushNotificationPersistenceModel(String id, long receivedAt) {
        this.id = id;
        this.receivedAt = receivedAt;
    }

    public long getReceivedAt() {
        return receivedAt;
    }
}
