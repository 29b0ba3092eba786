/*
 * Declares operations on the stored user data. getUserData returns a Flow, so observers receive
 * UserData values over time. Every other method takes a Kotlin Continuation and is a suspend
 * function resolving to Unit.
 */
package com.evridor.wepod.data.local.database.dao;

import com.evridor.wepod.data.local.database.model.UserData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserDataDao {
    Object breakLogin(Continuation<? super Unit> continuation);

    Object changeBiometricEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object changeTwoFactorEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Flow<UserData> getUserData();

    Object insert(UserData userData, Continuation<? super Unit> continuation);

    Object login(int userId, String username, String token, Continuation<? super Unit> continuation);

    Object logout(Continuation<? super Unit> continuation);

    Object resetTokenExpireTime(Continuation<? super Unit> continuation);

    /**
     * The duration arrives in two units, a long of milliseconds and an int of minutes. For five
     * minutes a caller would pass 300000 and 5.
     */
    Object updateAutoLogoutTime(boolean isEnabled, long durationInMillis, int durationInMinutes, Continuation<? super Unit> continuation);

    Object updateIdleTime(long idleTime, Continuation<? super Unit> continuation);

    Object updateToken(String token, int tokenType, int expiresIn, long expireTime, long refreshTokenExpireTime, int refreshExpiresIn, Continuation<? super Unit> continuation);
}
