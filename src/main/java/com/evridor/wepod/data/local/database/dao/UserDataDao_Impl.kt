/*
 * Keeps one cached user session in the SQLite table user_data_cache through Room. Each write runs
 * inside performSuspending with a writable transaction. insert writes or replaces a whole UserData
 * row through the insert adapter. Every other write is an UPDATE that touches only the row chosen
 * by "SELECT id FROM user_data_cache LIMIT 1". getUserData maps that same first row into a Flow
 * that re-runs whenever the table changes. While the table is empty, the subquery yields NULL, "id
 * = NULL" matches nothing and every UPDATE is a silent no-op, so insert must run before any of
 * them.
 */
package com.evridor.wepod.data.local.database.dao

import com.evridor.wepod.data.local.database.model.UserData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
public class UserDataDao_Impl(
  private val __db: RoomDatabase,
) : UserDataDao {
  /**
   * Reused by insert. It holds the SQL text and the code that copies a UserData into the 16
   * numbered placeholders.
   */
  private val __insertAdapterOfUserData: EntityInsertAdapter<UserData> = object : EntityInsertAdapter<UserData>() {
    // With OR REPLACE, a row that clashes with an existing row on a unique key makes SQLite delete
    // the old row and insert this one, so calling insert again does not fail.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `user_data_cache` (`id`,`isLogin`,`token`,`tokenExpireTime`,`mobileNumber`,`flowType`,`tokenType`,`activeUserDeviceCountLimit`,`keyId`,`isTwoFactorAuthEnabled`,`isBiometricEnabled`,`idleExpireTime`,`idleThresholdSeconds`,`autoLogoutEnabled`,`autoLogoutTime`,`autoLogoutThresholdDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes start at 1 and follow the column list in createQuery. Adding, removing
    // or reordering a column means changing both places together, or values land in the wrong
    // column.
    public override fun bind(statement: SQLiteStatement, entity: UserData) {
      statement.bindLong(1, entity.id.toLong())
      // Booleans are stored as INTEGER 1 or 0. getUserData turns them back by treating any nonzero
      // value as true.
      val _isLoginValue: Int = if (entity.isLogin) 1 else 0
      statement.bindLong(2, _isLoginValue.toLong())
      val _tmpToken: String? = entity.token
      // Nullable fields bind SQL NULL rather than a placeholder value, and getUserData checks
      // isNull before reading them back.
      if (_tmpToken == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpToken)
      }
      // Time fields are non-null Longs bound directly, so this column never receives NULL from
      // this adapter.
      statement.bindLong(4, entity.tokenExpireTime)
      val _tmpMobileNumber: String? = entity.mobileNumber
      if (_tmpMobileNumber == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpMobileNumber)
      }
      val _tmpFlowType: Int? = entity.flowType
      if (_tmpFlowType == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpFlowType.toLong())
      }
      val _tmpTokenType: Int? = entity.tokenType
      if (_tmpTokenType == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpTokenType.toLong())
      }
      val _tmpActiveUserDeviceCountLimit: Int? = entity.activeUserDeviceCountLimit
      if (_tmpActiveUserDeviceCountLimit == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpActiveUserDeviceCountLimit.toLong())
      }
      val _tmpKeyId: String? = entity.keyId
      if (_tmpKeyId == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpKeyId)
      }
      val _twoFactorValue: Int = if (entity.isTwoFactorAuthEnabled) 1 else 0
      statement.bindLong(10, _twoFactorValue.toLong())
      val _biometricValue: Int = if (entity.isBiometricEnabled) 1 else 0
      statement.bindLong(11, _biometricValue.toLong())
      statement.bindLong(12, entity.idleExpireTime)
      statement.bindLong(13, entity.idleThresholdSeconds.toLong())
      val _autoLogoutValue: Int = if (entity.autoLogoutEnabled) 1 else 0
      statement.bindLong(14, _autoLogoutValue.toLong())
      statement.bindLong(15, entity.autoLogoutTime)
      statement.bindLong(16, entity.autoLogoutThresholdDays.toLong())
    }
  }

  /**
   * Arguments false and true ask performSuspending for a writable connection inside a transaction.
   * The adapter prepares, binds and steps the INSERT on that connection.
   */
  public override suspend fun insert(data: UserData): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserData.insert(_connection, data)
  }

  /**
   * Also sets isLogin to 1 as a side effect. Only the six listed columns change; mobileNumber,
   * keyId and the flags stay as they were.
   */
  public override suspend fun updateToken(
    token: String,
    tokenType: Int,
    activeUserDeviceCountLimit: Int,
    tokenExpireTime: Long,
    idleExpireTime: Long,
    idleThresholdSeconds: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET isLogin = 1, token = ?, tokenType = ?, tokenExpireTime = ?, idleExpireTime = ? , idleThresholdSeconds = ?, activeUserDeviceCountLimit = ? WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      // Indexes follow the placeholder order in the SQL, not the parameter order. For example,
      // activeUserDeviceCountLimit is the third parameter but binds to placeholder 6.
      _stmt.bindText(1, token)
      _stmt.bindLong(2, tokenType.toLong())
      _stmt.bindLong(3, tokenExpireTime)
      _stmt.bindLong(4, idleExpireTime)
      _stmt.bindLong(5, idleThresholdSeconds.toLong())
      _stmt.bindLong(6, activeUserDeviceCountLimit.toLong())
      // One step runs the UPDATE to completion; it returns no rows to read.
      _stmt.step()
    } finally {
      // The finally block releases the prepared statement even when bind or step throws, and the
      // exception still reaches the caller.
      _stmt.close()
    }
  }

  /**
   * Changes only idleExpireTime, leaving tokenExpireTime and the rest of the row untouched.
   */
  public override suspend fun updateIdleTime(idleExpireTime: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET idleExpireTime = ? WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.bindLong(1, idleExpireTime)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes the flag as 1 or 0 in place, with no other column changed.
   */
  public override suspend fun changeTwoFactorEnabled(isTwoFactorAuthEnabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET isTwoFactorAuthEnabled = ? WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.bindLong(1, (if (isTwoFactorAuthEnabled) 1 else 0).toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Zeroes both expiry times but keeps token, tokenType and isLogin as they are. No placeholders
   * are bound because the values are fixed in the SQL.
   */
  public override suspend fun resetTokenExpireTime(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET tokenExpireTime = 0 , idleExpireTime = 0 WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Updates the three auto-logout columns together in one statement, so a reader never sees some
   * of them changed and others not.
   */
  public override suspend fun updateAutoLogoutTime(
    autoLogoutEnabled: Boolean,
    autoLogoutTime: Long,
    autoLogoutThresholdDays: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET autoLogoutEnabled = ?, autoLogoutTime = ? , autoLogoutThresholdDays = ? WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.bindLong(1, (if (autoLogoutEnabled) 1 else 0).toLong())
      _stmt.bindLong(2, autoLogoutTime)
      _stmt.bindLong(3, autoLogoutThresholdDays.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same pattern as changeTwoFactorEnabled, applied to the biometric column.
   */
  public override suspend fun changeBiometricEnabled(isBiometricEnabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET isBiometricEnabled = ? WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.bindLong(1, (if (isBiometricEnabled) 1 else 0).toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears isLogin and mobileNumber, sets the session columns to NULL, and zeroes every number and
   * flag except id. The row itself stays, so later login or updateToken calls still find a target.
   */
  public override suspend fun logout(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET isLogin = 0, flowType = null, mobileNumber = null, token = null, tokenType = null, tokenExpireTime = 0, idleExpireTime = 0, keyId = null, flowType = null, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0 , idleExpireTime = 0 , idleThresholdSeconds = 0  , autoLogoutThresholdDays = 0  , autoLogoutTime = 0, autoLogoutEnabled = 0, activeUserDeviceCountLimit = 0 WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isLogin to 1 and resets both the two-factor and biometric flags to 0. Token, expiry and
   * auto-logout columns keep their earlier values until updateToken or updateAutoLogoutTime writes
   * them.
   */
  public override suspend fun login(
    flowType: Int,
    mobileNumber: String,
    keyId: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET isLogin = 1, flowType = ?, mobileNumber = ?, keyId = ?, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0 WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.bindLong(1, flowType.toLong())
      _stmt.bindText(2, mobileNumber)
      _stmt.bindText(3, keyId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike logout, this keeps isLogin and mobileNumber and writes flowType = 1 instead of NULL.
   * All other session and auto-logout columns are cleared the same way logout clears them.
   */
  public override suspend fun breakLogin(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE user_data_cache SET token = null, tokenType = null, tokenExpireTime = 0, idleExpireTime = 0, keyId = null, flowType = 1, isTwoFactorAuthEnabled = 0, isBiometricEnabled = 0, idleExpireTime = 0 , idleThresholdSeconds = 0  , autoLogoutThresholdDays = 0  , autoLogoutTime = 0  , autoLogoutEnabled = 0  , activeUserDeviceCountLimit = 0 WHERE id = (SELECT id FROM user_data_cache LIMIT 1)")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the same first row that the UPDATEs target. There is no ORDER BY, so which row comes
   * first is up to SQLite if more than one exists.
   */
  public override fun getUserData(): Flow<UserData?> {
    val _sql: String = "SELECT * FROM user_data_cache LIMIT 1"
    // createFlow reruns the block each time user_data_cache is invalidated, which includes after
    // every write in this class. It then emits the fresh result; false means the read is not
    // wrapped in a transaction.
    return createFlow(__db, false, arrayOf("user_data_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looks indexes up by name because the query uses SELECT *. A missing column throws
        // instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsLogin: Int = getColumnIndexOrThrow(_stmt, "isLogin")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfTokenExpireTime: Int = getColumnIndexOrThrow(_stmt, "tokenExpireTime")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
        val _columnIndexOfFlowType: Int = getColumnIndexOrThrow(_stmt, "flowType")
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "tokenType")
        val _columnIndexOfActiveUserDeviceCountLimit: Int = getColumnIndexOrThrow(_stmt, "activeUserDeviceCountLimit")
        val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, "keyId")
        val _columnIndexOfIsTwoFactorAuthEnabled: Int = getColumnIndexOrThrow(_stmt, "isTwoFactorAuthEnabled")
        val _columnIndexOfIsBiometricEnabled: Int = getColumnIndexOrThrow(_stmt, "isBiometricEnabled")
        val _columnIndexOfIdleExpireTime: Int = getColumnIndexOrThrow(_stmt, "idleExpireTime")
        val _columnIndexOfIdleThresholdSeconds: Int = getColumnIndexOrThrow(_stmt, "idleThresholdSeconds")
        val _columnIndexOfAutoLogoutEnabled: Int = getColumnIndexOrThrow(_stmt, "autoLogoutEnabled")
        val _columnIndexOfAutoLogoutTime: Int = getColumnIndexOrThrow(_stmt, "autoLogoutTime")
        val _columnIndexOfAutoLogoutThresholdDays: Int = getColumnIndexOrThrow(_stmt, "autoLogoutThresholdDays")
        // step returns true only when a row exists; otherwise the result is null.
        val _result: UserData? = if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsLogin: Boolean
          val _isLoginValue: Int
          // INTEGER columns come back as Long and are cut to Int with toInt. Values outside the
          // Int range would wrap rather than fail.
          _isLoginValue = _stmt.getLong(_columnIndexOfIsLogin).toInt()
          _tmpIsLogin = _isLoginValue != 0
          // Nullable columns are checked with isNull first, because a NULL read with getText or
          // getLong would not give back a Kotlin null.
          val _tmpToken: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken)
          }
          val _tmpTokenExpireTime: Long
          _tmpTokenExpireTime = _stmt.getLong(_columnIndexOfTokenExpireTime)
          val _tmpMobileNumber: String?
          if (_stmt.isNull(_columnIndexOfMobileNumber)) {
            _tmpMobileNumber = null
          } else {
            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
          }
          val _tmpFlowType: Int?
          if (_stmt.isNull(_columnIndexOfFlowType)) {
            _tmpFlowType = null
          } else {
            _tmpFlowType = _stmt.getLong(_columnIndexOfFlowType).toInt()
          }
          val _tmpTokenType: Int?
          if (_stmt.isNull(_columnIndexOfTokenType)) {
            _tmpTokenType = null
          } else {
            _tmpTokenType = _stmt.getLong(_columnIndexOfTokenType).toInt()
          }
          val _tmpActiveUserDeviceCountLimit: Int?
          if (_stmt.isNull(_columnIndexOfActiveUserDeviceCountLimit)) {
            _tmpActiveUserDeviceCountLimit = null
          } else {
            _tmpActiveUserDeviceCountLimit = _stmt.getLong(_columnIndexOfActiveUserDeviceCountLimit).toInt()
          }
          val _tmpKeyId: String?
          if (_stmt.isNull(_columnIndexOfKeyId)) {
            _tmpKeyId = null
          } else {
            _tmpKeyId = _stmt.getText(_columnIndexOfKeyId)
          }
          val _tmpIsTwoFactorAuthEnabled: Boolean
          val _twoFactorValue: Int
          _twoFactorValue = _stmt.getLong(_columnIndexOfIsTwoFactorAuthEnabled).toInt()
          _tmpIsTwoFactorAuthEnabled = _twoFactorValue != 0
          val _tmpIsBiometricEnabled: Boolean
          val _biometricValue: Int
          _biometricValue = _stmt.getLong(_columnIndexOfIsBiometricEnabled).toInt()
          _tmpIsBiometricEnabled = _biometricValue != 0
          val _tmpIdleExpireTime: Long
          _tmpIdleExpireTime = _stmt.getLong(_columnIndexOfIdleExpireTime)
          val _tmpIdleThresholdSeconds: Int
          _tmpIdleThresholdSeconds = _stmt.getLong(_columnIndexOfIdleThresholdSeconds).toInt()
          val _tmpAutoLogoutEnabled: Boolean
          val _autoLogoutValue: Int
          _autoLogoutValue = _stmt.getLong(_columnIndexOfAutoLogoutEnabled).toInt()
          _tmpAutoLogoutEnabled = _autoLogoutValue != 0
          val _tmpAutoLogoutTime: Long
          _tmpAutoLogoutTime = _stmt.getLong(_columnIndexOfAutoLogoutTime)
          val _tmpAutoLogoutThresholdDays: Int
          _tmpAutoLogoutThresholdDays = _stmt.getLong(_columnIndexOfAutoLogoutThresholdDays).toInt()
          UserData(
            id = _tmpId,
            isLogin = _tmpIsLogin,
            token = _tmpToken,
            tokenExpireTime = _tmpTokenExpireTime,
            mobileNumber = _tmpMobileNumber,
            flowType = _tmpFlowType,
            tokenType = _tmpTokenType,
            activeUserDeviceCountLimit = _tmpActiveUserDeviceCountLimit,
            keyId = _tmpKeyId,
            isTwoFactorAuthEnabled = _tmpIsTwoFactorAuthEnabled,
            isBiometricEnabled = _tmpIsBiometricEnabled,
            idleExpireTime = _tmpIdleExpireTime,
            idleThresholdSeconds = _tmpIdleThresholdSeconds,
            autoLogoutEnabled = _tmpAutoLogoutEnabled,
            autoLogoutTime = _tmpAutoLogoutTime,
            autoLogoutThresholdDays = _tmpAutoLogoutThresholdDays,
          )
        } else {
          // Emits null for an empty table, so collectors must handle the case where no row has
          // been inserted yet.
          null
        }
        _result
      } finally {
        // Closes the statement after each emission's query, including when a column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Get the required converters.
   *
   * @return A list of required converter type classes.
   */
  public companion object {
    /**
     * Returns an empty list because every column maps to a Long, Int, Boolean or String handled
     * directly above, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
