package ir.fennolin.sdk_notif.api.contracts;

import org.json.JSONObject;

/**
 * An interface for listening to subscription events.
 */
public interface SubscriptionListener {

    /**
     * Called when a subscription is successful.
     *
     * @param content A JSONObject containing the subscription details.
     */
    void onSubscribe(JSONObject content);

    /**
     * Called when an unsubscription is successful.
     */
    void onUnsubscribe();

    /**
     * Called when an error occurs during a subscription or unsubscription operation.
     *
     * @param e An Exception representing the error.
     */
    void onError(Exception e);
}
