/*
 * Room entity holding the signed-in user's session state, such as the token with its expiry,
 * security flags and idle and auto-logout timing. It is also Parcelable: writeToParcel and the
 * Parcel constructor must agree field by field on order and encoding. Booleans travel as 1/0 ints,
 * and each nullable Int travels as a presence flag followed by its value. defaultValue builds a
 * logged-out placeholder row.
 */
package com.evridor.wepod.data.local.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserData(
    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "isLogin")
    val isLogin: Boolean,

    @ColumnInfo(name = "token")
    val token: String?,

    @ColumnInfo(name = "tokenExpireTime")
    val tokenExpireTime: Long,

    @ColumnInfo(name = "mobileNumber")
    val mobileNumber: String?,

    @ColumnInfo(name = "flowType")
    val flowType: Int?,

    @ColumnInfo(name = "tokenType")
    val tokenType: Int?,

    @ColumnInfo(name = "activeUserDeviceCountLimit")
    val activeUserDeviceCountLimit: Int?,

    @ColumnInfo(name = "keyId")
    val keyId: String?,

    @ColumnInfo(name = "isTwoFactorAuthEnabled")
    val isTwoFactorAuthEnabled: Boolean,

    @ColumnInfo(name = "isBiometricEnabled")
    val isBiometricEnabled: Boolean,

    @ColumnInfo(name = "idleExpireTime")
    val idleExpireTime: Long,

    @ColumnInfo(name = "idleThresholdSeconds")
    val idleThresholdSeconds: Int,

    @ColumnInfo(name = "autoLogoutEnabled")
    val autoLogoutEnabled: Boolean,

    @ColumnInfo(name = "autoLogoutTime")
    val autoLogoutTime: Long,

    @ColumnInfo(name = "autoLogoutThresholdDays")
    val autoLogoutThresholdDays: Int) : Parcelable {
    /**
     * Each nullable Int reads its flag first and reads the value only when the flag is nonzero.
     * For example, a null flowType was written as a single 0, so the next readInt is tokenType's
     * flag. idleThresholdSeconds and autoLogoutThresholdDays are plain Ints and are read without a
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeString(token)
        parcel.writeLong(tokenExpireTime)
        parcel.writeString(mobileNumber)
        // Nullable ints are written as a presence flag followed by the value
        flowType?.let {
            parcel.writeInt(1)
            parcel.writeInt(flowType)
        }?: parcel.writeInt(0)
        tokenType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        activeUserDeviceCountLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(keyId)
        parcel.writeInt(if (isTwoFactorAuthEnabled) 1 else 0)
        parcel.writeInt(if (isBiometricEnabled) 1 else 0)
        parcel.writeLong(idleExpireTime)
        parcel.writeInt(idleThresholdSeconds)
        parcel.writeInt(if (autoLogoutEnabled) 1 else 0)
        parcel.writeLong(autoLogoutTime)
        parcel.writeInt(autoLogoutThresholdDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                return UserData(parcel)
            }

            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The getter builds a new instance on every access. It has id 0, is logged out, has no
         * token, and all flags, times and thresholds are false or zero. flowType and tokenType are
         * null, while activeUserDeviceCountLimit is 0 rather than null.
         */
        val defaultValue: UserData get() =
            UserData(0, false, null, 0L, null, null, null, 0, null, false, false, 0, 0, false, 0, 0)
    }
}
