package ir.fennolin.sdk_notif.api.contracts;

import kotlin.coroutines.Continuation;

/**
 * A contract for refreshing the access token using Kotlin coroutines.
 */
public interface RefreshAccessTokenContract {

    /**
     * Refreshes the access token.
     *
     * @param continuation A continuation to be used with Kotlin coroutines.
     * @return The new access token as a String.
     */
    Object refreshAccessToken(Continuation<? super String> continuation);
}
