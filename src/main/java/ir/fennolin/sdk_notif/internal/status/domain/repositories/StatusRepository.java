package ir.fennolin.sdk_notif.internal.status.domain.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Continuation-style signature: the result is either the finished value or a suspension marker,
 * with completion resuming the caller later.
 */
public interface StatusRepository {
    /**
     * Sends the status of the notifications to the PushServer
     *
     * @param messageIds List of messageIds that we want to send theirs status
     * @param status New status that we want to give to the notifications
     * */
    Object sendPushNotificationStatus(
        List<String> messageIds,
        int status,
        String trackingId,
        String consumerId,
        String token,
        Continuation<? super Unit> completion);
}
