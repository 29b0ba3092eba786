/*
 * Holds sixteen immutable values, from id and token fields to idle and auto-logout settings. It is
 * both the entity UserDataInsertAdapter writes and a Parcelable restored through UserDataCreator.
 * The constructor arguments, the parcel layout and the insert columns list the same sixteen values
 * in the same sequence, so a new field must go in at the same position in all three. Changes are
 * made by building a new instance, as withTwoFactorAuthEnabled does.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserData implements Parcelable {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<UserData> CREATOR = (Creator) new UserDataCreator();
    public static final int VERSION = 8;
    public final boolean autoLogoutEnabled;
    public final long autoLogoutTime;
    public final int autoLogoutThresholdDays;
    public final boolean biometricEnabled;
    /**
     * Nullable, like flowType and tokenType, so null stays distinct from 0 both in the parcel and
     * in the database.
     */
    public final Integer activeUserDeviceCountLimit;
    public final long id;
    public final long idleExpireTime;
    public final int idleThresholdSeconds;
    public final String keyId;
    public final boolean loggedIn;
    public final String mobileNumber;
    public final Integer flowType;
    public final String token;
    public final long tokenExpireTime;
    public final Integer tokenType;
    public final boolean twoFactorAuthEnabled;

    /**
     * Arguments follow the parcel and insert-column order; no value is validated or defaulted.
     */
    public UserData(long j, boolean z, String str, long j2, String str2, Integer num, Integer num2, Integer num3, String str3, boolean z2, boolean z3, long j3, int i, boolean z4, long j4, int i2) {
        this.id = j;
        this.loggedIn = z;
        this.token = str;
        this.tokenExpireTime = j2;
        this.mobileNumber = str2;
        this.flowType = num;
        this.tokenType = num2;
        this.activeUserDeviceCountLimit = num3;
        this.keyId = str3;
        this.twoFactorAuthEnabled = z2;
        this.biometricEnabled = z3;
        this.idleExpireTime = j3;
        this.idleThresholdSeconds = i;
        this.autoLogoutEnabled = z4;
        this.autoLogoutTime = j4;
        this.autoLogoutThresholdDays = i2;
    }

    public final boolean getTwoFactorAuthEnabled() {
        return this.twoFactorAuthEnabled;
    }

    /**
     * Copies every field unchanged except twoFactorAuthEnabled, which is forced to true. The input
     * is not modified, and an input that already has the flag on yields an equal copy.
     */
    public static UserData withTwoFactorAuthEnabled(UserData userData) {
        return new UserData(userData.id, userData.loggedIn, userData.token, userData.tokenExpireTime, userData.mobileNumber, userData.flowType, userData.tokenType, userData.activeUserDeviceCountLimit, userData.keyId, true, userData.biometricEnabled, userData.idleExpireTime, userData.idleThresholdSeconds, userData.autoLogoutEnabled, userData.autoLogoutTime, userData.autoLogoutThresholdDays);
    }

    /**
     * Compares all sixteen fields. The nullable String and Integer fields go through
     * Intrinsics.areEqual, so two nulls count as equal and null never equals a value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData)) {
            return false;
        }
        UserData userData = (UserData) other;
        if (this.id != userData.id) {
            return false;
        }
        if (this.loggedIn != userData.loggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.token, (Object) userData.token)) {
            return false;
        }
        if (this.tokenExpireTime != userData.tokenExpireTime) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) userData.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flowType, userData.flowType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, userData.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeUserDeviceCountLimit, userData.activeUserDeviceCountLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.keyId, (Object) userData.keyId)) {
            return false;
        }
        if (this.twoFactorAuthEnabled != userData.twoFactorAuthEnabled) {
            return false;
        }
        if (this.biometricEnabled != userData.biometricEnabled) {
            return false;
        }
        if (this.idleExpireTime != userData.idleExpireTime) {
            return false;
        }
        if (this.idleThresholdSeconds != userData.idleThresholdSeconds) {
            return false;
        }
        if (this.autoLogoutEnabled != userData.autoLogoutEnabled) {
            return false;
        }
        if (this.autoLogoutTime != userData.autoLogoutTime) {
            return false;
        }
        return this.autoLogoutThresholdDays == userData.autoLogoutThresholdDays;
    }

    @Override
    public final int hashCode() {
        // Combines the fields equals compares, in the same order, by multiplying by 31 and adding
        // each field's hash, so equal instances hash equally; a null field adds 0. For example, id
        // 2 and loggedIn true give 2 * 31 + Boolean.hashCode(true) = 62 + 1231 = 1293 before the
        // next field is folded in.
        int idHash = Long.hashCode(this.id);
        int loggedInHash = Boolean.hashCode(this.loggedIn);
        String str = this.token;
        int tokenHash = str == null ? 0 : str.hashCode();
        int tokenExpireTimeHash = Long.hashCode(this.tokenExpireTime);
        String str2 = this.mobileNumber;
        int mobileNumberHash = str2 == null ? 0 : str2.hashCode();
        Integer num = this.flowType;
        int flowTypeHash = num == null ? 0 : num.hashCode();
        Integer num2 = this.tokenType;
        int tokenTypeHash = num2 == null ? 0 : num2.hashCode();
        Integer num3 = this.activeUserDeviceCountLimit;
        int deviceCountLimitHash = num3 == null ? 0 : num3.hashCode();
        String str3 = this.keyId;
        return ((((((((((((((idHash * 31 + loggedInHash) * 31 + tokenHash) * 31 + tokenExpireTimeHash) * 31 + mobileNumberHash) * 31 + flowTypeHash) * 31 + tokenTypeHash)
                * 31 + deviceCountLimitHash) * 31 + (str3 != null ? str3.hashCode() : 0)) * 31 + Boolean.hashCode(this.twoFactorAuthEnabled)) * 31
                + Boolean.hashCode(this.biometricEnabled)) * 31 + Long.hashCode(this.idleExpireTime)) * 31 + Integer.hashCode(this.idleThresholdSeconds)) * 31
                + Boolean.hashCode(this.autoLogoutEnabled)) * 31 + Long.hashCode(this.autoLogoutTime)) * 31 + Integer.hashCode(this.autoLogoutThresholdDays);
    }

    @Override
    public final String toString() {
        long j = this.id;
        boolean z = this.loggedIn;
        String str = this.token;
        long j2 = this.tokenExpireTime;
        String str2 = this.mobileNumber;
        Integer num = this.flowType;
        Integer num2 = this.tokenType;
        Integer num3 = this.activeUserDeviceCountLimit;
        String str3 = this.keyId;
        boolean z2 = this.twoFactorAuthEnabled;
        boolean z3 = this.biometricEnabled;
        long j3 = this.idleExpireTime;
        int i = this.idleThresholdSeconds;
        boolean z4 = this.autoLogoutEnabled;
        long j4 = this.autoLogoutTime;
        int i2 = this.autoLogoutThresholdDays;
        StringBuilder sb = new StringBuilder();
        // The labels isLogin, isTwoFactorAuthEnabled and isBiometricEnabled differ from the field
        // names and match the user_data_cache column names used by the insert adapter.
        sb.append("UserData(id=").append(j).append(", isLogin=").append(z).append(", token=");
        sb.append(str).append(", tokenExpireTime=").append(j2).append(", mobileNumber=").append(str2);
        sb.append(", flowType=").append(num).append(", tokenType=").append(num2);
        sb.append(", activeUserDeviceCountLimit=").append(num3).append(", keyId=").append(str3);
        sb.append(", isTwoFactorAuthEnabled=").append(z2).append(", isBiometricEnabled=").append(z3);
        sb.append(", idleExpireTime=").append(j3).append(", idleThresholdSeconds=").append(i);
        sb.append(", autoLogoutEnabled=").append(z4).append(", autoLogoutTime=").append(j4);
        sb.append(", autoLogoutThresholdDays=").append(i2).append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order must match createFromParcel's read order exactly, because a Parcel stores
     * values by position with no names.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        dest.writeLong(this.id);
        // Booleans travel as 1 or 0 and are read back with a nonzero test.
        dest.writeInt(this.loggedIn ? 1 : 0);
        dest.writeString(this.token);
        dest.writeLong(this.tokenExpireTime);
        dest.writeString(this.mobileNumber);
        // Each nullable Integer is written as a presence flag followed, only when present, by its
        // value: null writes 0, while 5 writes 1 and then 5.
        if (this.flowType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.flowType.intValue());
        }
        if (this.tokenType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.tokenType.intValue());
        }
        if (this.activeUserDeviceCountLimit == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.activeUserDeviceCountLimit.intValue());
        }
        // writeString accepts null and readString returns it, so nullable strings need no separate
        // flag.
        dest.writeString(this.keyId);
        dest.writeInt(this.twoFactorAuthEnabled ? 1 : 0);
        dest.writeInt(this.biometricEnabled ? 1 : 0);
        dest.writeLong(this.idleExpireTime);
        dest.writeInt(this.idleThresholdSeconds);
        dest.writeInt(this.autoLogoutEnabled ? 1 : 0);
        dest.writeLong(this.autoLogoutTime);
        dest.writeInt(this.autoLogoutThresholdDays);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final class UserDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it, and each presence flag is read before deciding whether to
            // read the Integer. The third test is written as != 0 but means the same as the two
            // before it.
            return new UserData(parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserData[size];
        }
    }
}
