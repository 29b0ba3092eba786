/*
 * A user profile record that can travel between Android components inside a Parcel. writeToParcel
 * flattens the fields in constructor order, and every nullable number, nested object and boolean
 * is preceded by an int flag: 1 means a value follows, 0 means null. Strings go straight through
 * writeString, which records null on its own. The nested Creator reads that same sequence back by
 * position into the constructor, so both methods must keep the same order and flag scheme.
 * fullName builds a display name from the mutable name fields.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so callers may fill in any subset. The var properties can
 * change after construction, and because this is a data class, that also changes equals and
 * hashCode.
 */
data class UserProfileModel(
    val id: Long?= null,
    var firstName: String?= null,
    var lastName: String?= null,
    val mobileNumber: String?= null,
    val joinDate: String? = null,
    val email: String?= null,
    val name: String?= null,
    var profileImage: String?= null,
    val cellphoneNumber: String?= null,
    val userId: Long?= null,
    val identificationNumber: Long?= null,
    val gender: Int?= null,
    val username: String?= null,
    val ssoId: Long?= null,
    var photo: String?= null,
    val birthDate: String?= null,
    val birthDateShamsi: String?= null,
    val legalInfo: ProfileLegalInfo?= null,
    val phoneNumber: String?= null,
    val nationalCode: String?= null,
    val nationalCodeVerified: String?= null,
    val pasargadCustomerNumber: String?= null,
    val financialLevelSrv: ProfileFinancialLevel?= null,
    val address: String?= null,
    var allowCallingAutoCardRequestStatusService: Boolean?= null,
    var allowCallingAutoCardRequestInitInfoService: Boolean?= null
) : Parcelable {
    /**
     * Emptiness is checked before trimming, so a part made only of spaces still counts as present.
     * For example, firstName "  x" with lastName "" gives "x". Both parts null or empty give
     * "---".
     */
    fun fullName(): String {
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()){
            "${firstName?.trim()} ${lastName?.trim()}"
        } else if (!firstName.isNullOrEmpty()){
            "${firstName?.trim()}"
        } else if (!lastName.isNullOrEmpty()){
            "${lastName?.trim()}"
        } else {
            "---"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes first, so the reader knows whether a long follows. For example, id
        // 5 is written as 1 then 5, and null is written as 0 alone.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(joinDate)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(profileImage)
        parcel.writeString(cellphoneNumber)
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } else {
            parcel.writeInt(0)
        }
        if (identificationNumber != null) {
            parcel.writeInt(1)
            parcel.writeLong(identificationNumber)
        } else {
            parcel.writeInt(0)
        }
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(username)
        if (ssoId != null) {
            parcel.writeInt(1)
            parcel.writeLong(ssoId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(photo)
        parcel.writeString(birthDate)
        parcel.writeString(birthDateShamsi)
        // After the flag, the nested object writes its own fields inline. Its layout must
        // therefore match what its own creator reads at the same point.
        if (legalInfo != null) {
            parcel.writeInt(1)
            legalInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(phoneNumber)
        parcel.writeString(nationalCode)
        parcel.writeString(nationalCodeVerified)
        parcel.writeString(pasargadCustomerNumber)
        if (financialLevelSrv != null) {
            parcel.writeInt(1)
            financialLevelSrv.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        if (allowCallingAutoCardRequestStatusService != null) {
            parcel.writeInt(1)
            // A boolean takes two ints: a presence flag, then 1 or 0. For example, false is
            // written as 1,0 and null as 0.
            parcel.writeInt(if (allowCallingAutoCardRequestStatusService == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (allowCallingAutoCardRequestInitInfoService != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowCallingAutoCardRequestInitInfoService == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The arguments are read in exactly the order writeToParcel wrote them. Each flag read decides
     * whether the following value is consumed, so swapping any two lines would misalign every
     * later field.
     */
    class Creator : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            return UserProfileModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ProfileLegalInfo>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ProfileFinancialLevel>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * The framework fills the null slots itself when it unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileModel> = Creator()
    }
}
