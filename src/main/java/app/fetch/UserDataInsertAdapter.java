/*
 * Turns a UserData into one user_data_cache row for Room's EntityInsertAdapter, which prepares the
 * text from createQuery and calls bind once per entity. Placeholder positions 1 to 16 follow the
 * column list in that query and the UserData constructor order, so the three must change together.
 */
package app.fetch;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataInsertAdapter extends EntityInsertAdapter {
    UserDataInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // The cast throws ClassCastException if anything other than a UserData is passed.
        UserData userData = (UserData) value;
        Intrinsics.checkNotNullParameter(statement, "");
        Intrinsics.checkNotNullParameter(userData, "");
        statement.bindLong(1, userData.id);
        // Booleans are stored as 1 or 0; for example, loggedIn true binds 1 at position 2.
        statement.bindLong(2, (long) (userData.loggedIn ? 1 : 0));
        // Nullable strings bind SQL NULL when absent.
        String str = userData.token;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, str);
        }
        statement.bindLong(4, userData.tokenExpireTime);
        String str2 = userData.mobileNumber;
        if (str2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, str2);
        }
        Integer num = userData.flowType;
        // Nullable Integers bind NULL when absent and are otherwise widened to long, so null stays
        // distinct from 0 in the row.
        if (num == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) num.intValue());
        }
        Integer num2 = userData.tokenType;
        if (num2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, (long) num2.intValue());
        }
        Integer num3 = userData.activeUserDeviceCountLimit;
        if (num3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) num3.intValue());
        }
        String str3 = userData.keyId;
        if (str3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, str3);
        }
        statement.bindLong(10, (long) (userData.twoFactorAuthEnabled ? 1 : 0));
        statement.bindLong(11, (long) (userData.biometricEnabled ? 1 : 0));
        statement.bindLong(12, userData.idleExpireTime);
        // int fields are widened to long because the statement binds integers only through
        // bindLong.
        statement.bindLong(13, (long) userData.idleThresholdSeconds);
        statement.bindLong(14, (long) (userData.autoLogoutEnabled ? 1 : 0));
        statement.bindLong(15, userData.autoLogoutTime);
        statement.bindLong(16, (long) userData.autoLogoutThresholdDays);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, saving a UserData that conflicts with an existing row on a uniqueness
        // constraint overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `user_data_cache` (`id`,`isLogin`,`token`,`tokenExpireTime`,`mobileNumber`,`flowType`,`tokenType`,`activeUserDeviceCountLimit`,`keyId`,`isTwoFactorAuthEnabled`,`isBiometricEnabled`,`idleExpireTime`,`idleThresholdSeconds`,`autoLogoutEnabled`,`autoLogoutTime`,`autoLogoutThresholdDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
