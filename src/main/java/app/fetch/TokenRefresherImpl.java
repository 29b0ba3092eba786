/*
 * Answers the chat library's token refresh with the token held in the shared UserDataHolder.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.common.util.UserDataHolder;
import com.fennolin.podchat.notification.TokenRefresher;

public final class TokenRefresherImpl implements TokenRefresher {
    TokenRefresherImpl() {
    }

    @Override
    public final Object refreshToken(Continuation<? super String> continuation) {
        // Returning a value rather than suspending completes the suspend call at once.
        return UserDataHolder.Companion.getInstance().getToken();
    }
}
