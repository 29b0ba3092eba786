package app.fetch;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the user_data_cache table (one row), in the form of StoryCacheDaoImpl: each call runs its
 * statement through DBUtil.performSuspending on the database passed in. The queries are those of
 * the same table's DAO in wepod/data/local/database/dao (UserDataDao_Impl.kt): saveUserData = insert,
 * observeUserData = getUserData, updateSettings = updateToken, setTwoFactorEnabled =
 * changeTwoFactorEnabled, updateAutoLogout = updateAutoLogoutTime, updateSession = login, logout,
 * clearSession = breakLogin; clearUserData, setLoggedIn and setAutoLogoutTime set what their names say.
 */
public final class UserDataDaoImpl implements UserDataDao {

    public static final Companion Companion = new Companion();
    private static final String ROW = " WHERE id = (SELECT id FROM user_data_cache LIMIT 1)";
    private final RoomDatabase database;

    public UserDataDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** Runs one write statement; binder binds its parameters. */
    private Object write(String sql, Function1<SQLiteStatement, Unit> binder, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                binder.invoke(statement);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object clearSession(Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET token = null, tokenType = null, tokenExpireTime = 0, idleExpireTime = 0, keyId = null, flowType = 1, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0, idleExpireTime = 0 , idleThresholdSeconds = 0  , autoLogoutThresholdDays = 0  , autoLogoutTime = 0  , autoLogoutEnabled = 0  , activeUserDeviceCountLimit = 0" + ROW, statement -> Unit.INSTANCE, continuation);
    }

    @Override
    public Object clearUserData(Continuation<? super Unit> continuation) {
        return write("DELETE FROM user_data_cache", statement -> Unit.INSTANCE, continuation);
    }

    @Override
    public Object logout(Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET isLogin = 0, flowType = null, mobileNumber = null, token = null, tokenType = null, tokenExpireTime = 0, idleExpireTime = 0, keyId = null, flowType = null, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0 , idleExpireTime = 0 , idleThresholdSeconds = 0  , autoLogoutThresholdDays = 0  , autoLogoutTime = 0, autoLogoutEnabled = 0, activeUserDeviceCountLimit = 0" + ROW, statement -> Unit.INSTANCE, continuation);
    }

    @Override
    public Flow<UserData> observeUserData() {
        return FlowUtil.createFlow(database, false, new String[]{"user_data_cache"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM user_data_cache LIMIT 1");
            try {
                if (!statement.step()) {
                    return null;
                }
                return new UserData(
                        statement.getLong(index(statement, "id")),
                        statement.getLong(index(statement, "isLogin")) != 0,
                        text(statement, "token"),
                        statement.getLong(index(statement, "tokenExpireTime")),
                        text(statement, "mobileNumber"),
                        integer(statement, "flowType"),
                        integer(statement, "tokenType"),
                        integer(statement, "activeUserDeviceCountLimit"),
                        text(statement, "keyId"),
                        statement.getLong(index(statement, "isTwoFactorAuthEnabled")) != 0,
                        statement.getLong(index(statement, "isBiometricEnabled")) != 0,
                        statement.getLong(index(statement, "idleExpireTime")),
                        (int) statement.getLong(index(statement, "idleThresholdSeconds")),
                        statement.getLong(index(statement, "autoLogoutEnabled")) != 0,
                        statement.getLong(index(statement, "autoLogoutTime")),
                        (int) statement.getLong(index(statement, "autoLogoutThresholdDays")));
            } finally {
                statement.close();
            }
        });
    }

    private static int index(SQLiteStatement statement, String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    private static String text(SQLiteStatement statement, String column) {
        int i = index(statement, column);
        return statement.isNull(i) ? null : statement.getText(i);
    }

    private static Integer integer(SQLiteStatement statement, String column) {
        int i = index(statement, column);
        return statement.isNull(i) ? null : (int) statement.getLong(i);
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    @Override
    public Object saveUserData(UserData userData, Continuation<? super Unit> continuation) {
        return write("INSERT OR REPLACE INTO `user_data_cache` (`id`,`isLogin`,`token`,`tokenExpireTime`,`mobileNumber`,`flowType`,`tokenType`,`activeUserDeviceCountLimit`,`keyId`,`isTwoFactorAuthEnabled`,`isBiometricEnabled`,`idleExpireTime`,`idleThresholdSeconds`,`autoLogoutEnabled`,`autoLogoutTime`,`autoLogoutThresholdDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", statement -> {
            statement.bindLong(1, userData.id);
            statement.bindLong(2, userData.loggedIn ? 1 : 0);
            bindText(statement, 3, userData.token);
            statement.bindLong(4, userData.tokenExpireTime);
            bindText(statement, 5, userData.mobileNumber);
            Integer[] numbers = {userData.flowType, userData.tokenType, userData.activeUserDeviceCountLimit};
            for (int i = 0; i < numbers.length; i++) {
                if (numbers[i] == null) {
                    statement.bindNull(6 + i);
                } else {
                    statement.bindLong(6 + i, numbers[i]);
                }
            }
            bindText(statement, 9, userData.keyId);
            statement.bindLong(10, userData.twoFactorAuthEnabled ? 1 : 0);
            statement.bindLong(11, userData.biometricEnabled ? 1 : 0);
            statement.bindLong(12, userData.idleExpireTime);
            statement.bindLong(13, userData.idleThresholdSeconds);
            statement.bindLong(14, userData.autoLogoutEnabled ? 1 : 0);
            statement.bindLong(15, userData.autoLogoutTime);
            statement.bindLong(16, userData.autoLogoutThresholdDays);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object setAutoLogoutTime(long time, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET autoLogoutTime = ?" + ROW, statement -> {
            statement.bindLong(1, time);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object setLoggedIn(boolean loggedIn, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET isLogin = ?" + ROW, statement -> {
            statement.bindLong(1, loggedIn ? 1 : 0);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object setTwoFactorEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET isTwoFactorAuthEnabled = ?" + ROW, statement -> {
            statement.bindLong(1, enabled ? 1 : 0);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateAutoLogout(boolean enabled, long time, int thresholdDays, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET autoLogoutEnabled = ?, autoLogoutTime = ? , autoLogoutThresholdDays = ?" + ROW, statement -> {
            statement.bindLong(1, enabled ? 1 : 0);
            statement.bindLong(2, time);
            statement.bindLong(3, thresholdDays);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateSession(int flowType, String mobileNumber, String keyId, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET isLogin = 1, flowType = ?, mobileNumber = ?, keyId = ?, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0" + ROW, statement -> {
            statement.bindLong(1, flowType);
            bindText(statement, 2, mobileNumber);
            bindText(statement, 3, keyId);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateSettings(String token, int tokenType, int activeUserDeviceCountLimit, long tokenExpireTime, long idleExpireTime, int idleThresholdSeconds, Continuation<? super Unit> continuation) {
        return write("UPDATE user_data_cache SET isLogin = 1, token = ?, tokenType = ?, tokenExpireTime = ?, idleExpireTime = ? , idleThresholdSeconds = ?, activeUserDeviceCountLimit = ?" + ROW, statement -> {
            bindText(statement, 1, token);
            statement.bindLong(2, tokenType);
            statement.bindLong(3, tokenExpireTime);
            statement.bindLong(4, idleExpireTime);
            statement.bindLong(5, idleThresholdSeconds);
            statement.bindLong(6, activeUserDeviceCountLimit);
            return Unit.INSTANCE;
        }, continuation);
    }

    public static final class Companion {
    }
}
