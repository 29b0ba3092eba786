/*
 * Declares the user data operations. All but observeUserData are coroutine calls that take a
 * Continuation and return either the suspension marker or their result. observeUserData returns a
 * Flow of UserData for callers to collect.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserDataDao {
    Object clearSession(Continuation<? super Unit> continuation);

    Object clearUserData(Continuation<? super Unit> continuation);

    Object logout(Continuation<? super Unit> continuation);

    /**
     * Not a suspending call: it takes no Continuation and returns the Flow directly.
     */
    Flow<UserData> observeUserData();

    Object saveUserData(UserData userData, Continuation<? super Unit> continuation);

    Object setAutoLogoutTime(long j, Continuation<? super Unit> continuation);

    Object setLoggedIn(boolean z, Continuation<? super Unit> continuation);

    Object setTwoFactorEnabled(boolean z, Continuation<? super Unit> continuation);

    Object updateAutoLogout(boolean z, long j, int i, Continuation<? super Unit> continuation);

    Object updateSession(int i, String str, String str2, Continuation<? super Unit> continuation);

    Object updateSettings(String str, int i, int i2, long j, long j2, int i3, Continuation<? super Unit> continuation);
}
